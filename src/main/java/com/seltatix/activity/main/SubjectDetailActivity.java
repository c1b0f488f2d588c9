/*
 * Shows one subject's details: after binding views it labels ten caption/value rows, fetches the
 * subject record over HTTP by the id passed in the launching intent, and fills the value rows,
 * avatar, name and a QR code from the response. The network callback only parses the JSON into
 * subjectDetail and posts message 1002. messageHandler then reads that shared field, writes the
 * views and closes the loading indicator that loadSubjectDetail opened. Views must be bound before
 * initViews runs, because it writes to the bound fields and starts the request.
 */
package com.seltatix.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.seltatix.R;
import com.seltatix.bean.SubjectDetailBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SubjectDetailActivity extends BaseActivity {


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
    @Bind(R.id.txt_n1)
    TextView txtN1;
    @Bind(R.id.txt_v1)
    TextView txtV1;
    @Bind(R.id.txt_n2)
    TextView txtN2;
    @Bind(R.id.txt_v2)
    TextView txtV2;
    @Bind(R.id.txt_n3)
    TextView txtN3;
    @Bind(R.id.txt_v3)
    TextView txtV3;
    @Bind(R.id.txt_n4)
    TextView txtN4;
    @Bind(R.id.txt_v4)
    TextView txtV4;
    @Bind(R.id.txt_n5)
    TextView txtN5;
    @Bind(R.id.txt_v5)
    TextView txtV5;
    @Bind(R.id.txt_n6)
    TextView txtN6;
    @Bind(R.id.txt_v6)
    TextView txtV6;
    @Bind(R.id.txt_n7)
    TextView txtN7;
    @Bind(R.id.txt_v7)
    TextView txtV7;
    @Bind(R.id.txt_n8)
    TextView txtN8;
    @Bind(R.id.txt_v8)
    TextView txtV8;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.img_qcode)
    ImageView imgQcode;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.txt_n9)
    TextView txtN9;
    @Bind(R.id.txt_v9)
    TextView txtV9;
    @Bind(R.id.txt_n10)
    TextView txtN10;
    @Bind(R.id.txt_v10)
    TextView txtV10;
    /**
     * Read from the "SubjectId" intent extra and appended verbatim to the request URL, so a
     * missing extra puts the text "null" there.
     */
    private String subjectId;
    /**
     * Written in onSuccess and read by messageHandler; the handler treats a null value as a failed
     * request.
     */
    private SubjectDetailBean subjectDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, since the binder looks each view up in this layout
        // and throws when a required one is absent.
        setContentView(R.layout.activity_subject_detail);
        ButterKnife.bind(this);
        subjectId = getIntent().getStringExtra("SubjectId");
        // initViews runs last because it touches bound views and starts the load, which reads
        // subjectId.
        initViews();


    }

    /**
     * Sets the static captions first, so they show even if the request later fails, then starts
     * loading.
     */
    private void initViews() {
        if (toolBar != null) {
            // Top padding equals ScreenUtils.getStatusBarHeight, pushing the toolbar content
            // down by that amount.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_subject_detail);
        txtN1.setText("状态");
        txtN2.setText("系统编号");
        txtN3.setText("所属门店");
        txtN4.setText("储值余额");
        txtN5.setText("服务会籍顾问");
        txtN6.setText("服务私人教练");
        txtN7.setText("已绑个人帐号");
        txtN8.setText("创建时间");
        txtN9.setText("积分");
        txtN10.setText("信用豆");

        loadSubjectDetail();
    }

    /**
     * Builds the URL from Constant.guid, Constant.token and subjectId, shows the loading indicator
     * and hands the request to x.http().a with a callback. The indicator is closed in onError or
     * by messageHandler after success. onCancelled and onFinished do nothing, so a cancelled
     * request leaves it showing.
     */
    private void loadSubjectDetail() {
        String url = Constant.baseUrl + "api/FitClass/GetSubjectDetail?Guid=" + Constant.guid + "&Token=" + Constant.token + "&Id=" + subjectId;
        AndroidTools.showLoading(SubjectDetailActivity.this);
        // the token is masked so that it does not end up in the log
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        RequestParams entity = new RequestParams(url);
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logDebug(s);
                // Only parsing happens here; all view work is deferred to messageHandler through
                // message 1002.
                subjectDetail = JacksonUtil.fromJson(s, SubjectDetailBean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 1002;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Error path: shows a toast and closes the indicator, and the value rows are never
                // written.
                ToastUtil.showToast(SubjectDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(SubjectDetailActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * A Handler made with the no-argument constructor binds to the looper of the thread that
     * constructs the activity, so handleMessage runs there and may touch views. Only what == 1002
     * is handled.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    if (subjectDetail != null) {
                        // A parsed response flagged as an error shows the server's message instead
                        // of data.
                        if (subjectDetail.isIsError()) {
                            ToastUtil.showToast(SubjectDetailActivity.this, subjectDetail.getMessage(), 1000);
                        } else {
                            SubjectDetailBean.ResultEntity result = subjectDetail.getResult();
                            if (result != null) {
                                // States 0 and 1 map to the two fixed labels; any other value
                                // leaves txtV1 with whatever text it already had.
                                switch (result.getState()) {
                                    case 0:
                                        txtV1.setText("正常");
                                        break;
                                    case 1:
                                        txtV1.setText("不正常");
                                        break;
                                    default:
                                        break;
                                }
                                // Concatenating with "" turns any value into text; a null object
                                // becomes the four characters "null".
                                txtV2.setText("" + result.getUniqueid());
                                txtV3.setText(result.getClubName());
                                txtV4.setText("" + result.getBlance());
                                txtV5.setText("" + result.getConsultantName());
                                txtV6.setText("" + result.getTrainerName());
                                txtV7.setText("" + result.getMermberUniqueId());
                                // Every 'T' in the formatted time becomes a space, e.g.
                                // "yyyy-MM-ddTHH:mm:ss" would show as "yyyy-MM-dd HH:mm:ss".
                                txtV8.setText(TimeUtil.formatTime(result.getAddTime()).replace("T", " "));
                                Glide.with(SubjectDetailActivity.this)
                                        .load(result.getPhoto())
                                        .error(R.drawable.svg_default_avatar)
                                        .into(imgAvatar);
                                txtName.setText("" + result.getName());
                                // Falls back to "0" when StringUtil.isEmptyOrNull reports the
                                // concatenated score text as empty; the credit value below follows
                                // the same rule.
                                txtV9.setText(StringUtil.isEmptyOrNull("" + result.getScore()) ? "0" : "" + result.getScore());
                                txtV10.setText(StringUtil.isEmptyOrNull("" + result.getCreditBean()) ? "0" : "" + result.getCreditBean());
                                try {
                                    // The QR image encodes result.getId() with 400 as the second
                                    // argument; on WriterException the trace is printed and the
                                    // image is left unset.
                                    imgQcode.setImageBitmap(EncodingHandler.createQRCode(result.getId(), 400));
                                } catch (WriterException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtil.showToast(SubjectDetailActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        ToastUtil.showToast(SubjectDetailActivity.this, "数据请求异常", 1000);
                    }
                    // Reached after every outcome of message 1002, including null and error
                    // responses, so the indicator always closes on this path.
                    AndroidTools.dismissLoading(SubjectDetailActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both the back button and the title are wired here, but only btn_left has a case, which
     * finishes the activity; title clicks do nothing.
     */
    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
