/*
 * Shows a single result screen after a booking or a rating, choosing its title and message from
 * the "from" extra. It then lets the user close the screen or move on to another one. onCreate
 * inflates the layout, binds the views, reads the classGuid, OrderId and from extras into fields,
 * and calls updateTitle. onViewClicked later uses those same fields to build the next Intent.
 * Every handled click ends with finish, so this screen does not stay on the back stack.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.privateclass.CourseDetailPrivateActivity;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;

/**
 * 预约和评分结果
 */

public class ResultCommActivity extends BaseActivity {


    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.txt_see_detail)
    TextView txtSeeDetail;
    @Bind(R.id.txt_see_list)
    TextView txtSeeList;
    @Bind(R.id.txt_order_message)
    TextView txtOrderMessage;

    /**
     * All three are set once in onCreate from intent extras, and each is null when its extra is
     * absent.
     */
    private String classGuid;
    private String orderId;
    private String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_comm);
        // Binding must come before updateTitle, which calls methods on tvTitle and
        // txtOrderMessage.
        ButterKnife.bind(this);
        classGuid = getIntent().getStringExtra("classGuid");
        orderId = getIntent().getStringExtra("OrderId");
        from = getIntent().getStringExtra("from");
        updateTitle();
    }

    private void updateTitle() {
        if (toolBar != null) {
            // Top padding equal to the status bar height pushes the toolbar content below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }

        // Only a from value equal to "OrderPrivateClassListActivity" gives the booking texts. A
        // null or any other value, such as when the extra is missing, gives the rating texts.
        // Calling equals on the literal tolerates a null from.
        if (!"OrderPrivateClassListActivity".equals(from)){
            tvTitle.setText("评分结果");
            txtOrderMessage.setText("评分成功！");
        }else {
            tvTitle.setText("预约结果");
            txtOrderMessage.setText("预约成功！");
        }



    }


    @OnClick({R.id.btn_left, R.id.txt_see_detail, R.id.txt_see_list})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick are handled, and any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_see_detail:
                // Closes without opening details when StringUtil.isEmptyOrNull reports the order id text
                // as empty.
                if (StringUtil.isEmptyOrNull(orderId + "")) {
                    finish();
                } else {
                    // Opens the order detail with the order id, the class id and Type "1", then
                    // closes this screen.
                    Intent intent = new Intent(this, OrderBookClassDetailActivity.class);
                    intent.putExtra("OrderId", orderId);
                    intent.putExtra("ClassId", classGuid);
                    intent.putExtra("Type", "1");
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.txt_see_list:
                // Opens the private-class course screen with "fragment" set to "seeList", and
                // needs only classGuid, not orderId.
                Intent intent = new Intent(this, CourseDetailPrivateActivity.class);
                intent.putExtra("classGuid", classGuid);
                intent.putExtra("fragment","seeList");
                startActivity(intent);
                finish();
                break;
        }
    }
}
