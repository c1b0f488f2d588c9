/*
 * Reads course and grading data from the starting intent, and lets the user leave or confirm that
 * a course was completed. The back button closes the page. The commit button first checks the
 * network, then opens a confirmation dialog. On confirm, when a member guid is present, the typed
 * validation code must be non-empty and at least 6 characters long.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ToastUtil;

public class ScoreIdentifyActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.et_valid_code)
    EditText etValidCode;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * All of these are taken from the starting intent in onCreate; a missing string extra gives
     * null and a missing "score" gives 0.
     */
    private String activityFrom;
    private String classGuid;
    private String evaluation;
    private String groupClassGuid;
    private int score;
    private String memberGuid;
    private String courseType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_indentify);
        ButterKnife.bind(this);

        Intent i = getIntent();
        activityFrom = i.getStringExtra("activityFrom");
        classGuid = i.getStringExtra("classGuid");
        evaluation = i.getStringExtra("evaluation");
        groupClassGuid = i.getStringExtra("groupClassGuid");
        score = i.getIntExtra("score" , 0);
        memberGuid = i.getStringExtra("memberGuid");
        courseType = i.getStringExtra("course_type");

        // The activity itself handles both clicks, so onClick tells them apart by view id.
        btnBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                //点击完成时先弹出确认对话框
                System.out.println("评分m" +
                        "ClassGuid:" + classGuid + ",  score:" + score + ",  content:" + evaluation + ",   memberguid:" + memberGuid + ",  payCode:" + etValidCode.getText().toString() + ",   guid:" + Constant.guid);

                // When offline, a toast is shown and no confirmation dialog opens.
                if (!NetUtils.isNetworkAvailable(this)){
                    ToastUtil.showToast(ScoreIdentifyActivity.this, "网络连接错误,请检查网络连接状态");
                    return;
                }
                DialogUtil.showConfirmDialog(ScoreIdentifyActivity.this, "", "确定已上完该课程？", "", "", new DialogUtil.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // A null or empty memberGuid skips the code checks. courseType is then
                        // compared via Constant.courseTypeCode.equals, so a null courseType simply
                        // does not match.
                        if (memberGuid != null && !"".equals(memberGuid)) {
                            String validCode = etValidCode.getText().toString();
                            if(TextUtils.isEmpty(validCode)){
                                ToastUtil.showToast(ScoreIdentifyActivity.this, "请输入验证码!");
                                return;
                            }
                            // A 5-character code such as "12345" is rejected with a toast, while
                            // "123456" passes.
                            if(validCode.length()<6){
                                ToastUtil.showToast(ScoreIdentifyActivity.this, "验证码过短，请重新输入!");
                                return;
                            }
                        } else if (Constant.courseTypeCode.equals(courseType)) {
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }


}
