/*
 * Lets a member rate a booked class and write a review, then submits that rating to the server.
 * onCreate reads the reservation id and type from the launching Intent, looks up the views, and
 * wires the four rating bars, the review box and the buttons. Rating changes land in the shared
 * scores array, which submitScore reads when the upload button is pressed; a private class opened
 * from its booking detail (classGuid) is rated through the face check instead. A successful submit
 * posts an RxBus event and closes the screen, and a face-scan result delivered through
 * onActivityResult can also close it.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineCourseRankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns the most recently
     * created screen until it is destroyed.
     */
    private static MineCourseRankActivity instance;
    private RatingBar ratingBar1;
    private RatingBar ratingBar2;
    private RatingBar ratingBar3;
    private RatingBar ratingBar4;

    private ImageButton btnBack;
    private EditText etReview;
    private EditText etCode;
    private TextView tvCount;
    private Button btnUpload;
    private RelativeLayout layoutUserCode;
    /**
     * Request code matched in onActivityResult; a result is handled only when it carries this code
     * together with ScanFaceActivity.RESULTCODE.
     */
    private static int scanRequestCode = 1000;
    private String reservationId;
    /** The private class, passed by its booking detail: its rating goes through the face check. */
    private String classGuid;

    /**
     * One slot per rating bar, index 0 for rb_info1 through 3 for rb_info4; only index 1 is ever
     * sent by submitScore.
     */
    private double[] scores = new double[4];
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_course_rank);
        ButterKnife.bind(this);
        //滑动条默认5颗星
        scores[1] = 5;

        // Missing extras leave reservationId null and type 0; both are passed unchanged to the
        // server call.
        reservationId = getIntent().getStringExtra("reservationId");
        type = getIntent().getIntExtra("Type", 0);
        classGuid = getIntent().getStringExtra("classGuid");

        initViews();
        initListeners();

        instance = this;
    }

    public static MineCourseRankActivity getInstance() {
        return instance;
    }

    private void initListeners() {
        btnBack.setOnClickListener(this);

        etReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows how many of 500 characters remain, e.g. 120 typed characters give 380.
                tvCount.setText("还可以输入" + (500 - editable.length()) + "个字");
            }
        });

        ratingBar1.setOnRatingBarChangeListener(ratingChangeListener);
        ratingBar2.setOnRatingBarChangeListener(ratingChangeListener);
        ratingBar3.setOnRatingBarChangeListener(ratingChangeListener);
        ratingBar4.setOnRatingBarChangeListener(ratingChangeListener);
    }

    private RatingBar.OnRatingBarChangeListener ratingChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // Routes each change to its slot by the bar's view id, storing the new star value v; a
            // change from any other id is ignored.
            switch (ratingBar.getId()){
                case R.id.rb_info1:
                    scores[0] = v;
                    break;
                case R.id.rb_info2:
                    scores[1] = v;
                    break;
                case R.id.rb_info3:
                    scores[2] = v;
                    break;
                case R.id.rb_info4:
                    scores[3] = v;
                    break;
                default:
                    break;
            }
        }
    };

    private void initViews() {
        ratingBar1 = (RatingBar) findViewById(R.id.rb_info1);
        ratingBar2 = (RatingBar) findViewById(R.id.rb_info2);
        ratingBar3 = (RatingBar) findViewById(R.id.rb_info3);
        ratingBar4 = (RatingBar) findViewById(R.id.rb_info4);
        btnBack = (ImageButton) findViewById(R.id.btn_back);

        etReview = (EditText) findViewById(R.id.et_pingjia);
        etCode = (EditText) findViewById(R.id.etCode);
        tvCount = (TextView) findViewById(R.id.tv_count);
        layoutUserCode = (RelativeLayout) findViewById(R.id.layout_userCode);
        btnUpload = (Button) findViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_upload:
                if (classGuid != null) {
                    checkFace();
                } else {
                    submitScore();
                }
                break;
        }
    }

    // 人脸验证后提交打分，结果在onActivityResult
    private void checkFace() {
        Intent intent = new Intent(this, ScanFaceActivity.class);
        intent.putExtra("reservationId", reservationId);
        intent.putExtra("classGuid", classGuid);
        intent.putExtra("score", (int) (scores[1] * 20));
        intent.putExtra("evaluation", etReview.getText().toString());
        startActivityForResult(intent, scanRequestCode);
    }

    //提交打分请求
    private void submitScore() {
        LogUtils.logDebug(reservationId);
        // Sends guid and token from Constant with the reservation, type, review text and the
        // second bar's stars scaled by 20, so 5 stars becomes 100 and 3.5 stars becomes 70. If
        // that bar is never touched, the preset 5 is sent.
        MyApplication.get(this)
                .getNetComponent()
                .getApiService()
                .UpdateClassOrderFromScoreByMember(Constant.guid, Constant.token, reservationId,type,
                        etReview.getText().toString(), (int)(scores[1]*20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.logDebug("completed");
                    }

                    @Override
                    public void _onCompleted() {

                    }

                    @Override
                    public void _onNext(BaseResult baseResult) {
                        LogUtils.logDebug(baseResult.getMessage() + baseResult.getValue());
                        // Only a non-error result notifies RxBus listeners with this class's name
                        // and closes the screen; the server message is shown as a toast either
                        // way.
                        if(!baseResult.isIsError()){
                            RxBus.getInstance().postEvent("MineCourseRankActivity");
                            finish();
                        }
                        ToastUtil.showToast(MineCourseRankActivity.this,baseResult.getMessage(),1000);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code is ignored.
        if (requestCode == scanRequestCode && resultCode == ScanFaceActivity.RESULTCODE) {
            int result = data.getIntExtra("result", 0);
            // A zero or missing result counts as failure and shows the Message extra.
            if (result == 0)//失败
            {
                Toast.makeText(this, data.getStringExtra("Message"), Toast.LENGTH_SHORT).show();
            }
            else {
                // On success the screen closes after a 500 ms pause on a separate thread; if that
                // thread is interrupted, the screen stays open.
                new Thread() {
                    public void run() {
                        try {
                            sleep(500);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
