/*
 * Shows the member's identity verification QR code. onCreate binds the views, builds the Dagger
 * component from an IdentifyCodeModel and the application's net component, injects the presenter
 * and asks it for the member code. The presenter reports back through showData, which turns the
 * result into a QR bitmap. Tapping textView2 repeats the fetch, and the back button closes the
 * screen.
 */
package com.seltatix.mvp.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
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

import com.google.zxing.WriterException;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.components.DaggerIdentifyCodeComponent;
import com.seltatix.mvp.contract.IdentifyCodeContract;
import com.seltatix.mvp.model.IdentifyCodeModel;
import com.seltatix.mvp.presenter.IdentifyCodePresenter;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.LogUtils;

import javax.inject.Inject;

public class identifyCodeActivity extends BaseActivity implements IdentifyCodeContract.View {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.img_qcode)
    ImageView imgQcode;
    @Inject
    IdentifyCodePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_code);
        // Views must be bound first, since initInjection writes to tvTitle and later callbacks
        // draw into imgQcode.
        ButterKnife.bind(this);
        initInjection();
    }

    private void initInjection() {
        tvTitle.setText("身份验证二维码");
        // The presenter field stays null until inject runs, so the fetch below has to come after
        // it.
        DaggerIdentifyCodeComponent.builder()
                .identifyCodeModel(new IdentifyCodeModel(this))
                .netComponent(MyApplication.get(this).getNetComponent())
                .build()
                .inject(this);
        presenter.fetchMemberCode();
    }

    /**
     * The loading and failure callbacks do nothing, so requests run with no progress or error
     * display on this screen.
     */
    public void setPresenter(Object presenter) {

    }

    public void showLoading() {

    }

    @Override
    public void showData(BaseResult baseResult) {
        // an error answer carries no code
        if (baseResult.isIsError()) {
            return;
        }
        try {
            LogUtils.logDebug(baseResult.getResult().toString());
            // The result's toString text is encoded as a 400-pixel QR image; if encoding throws
            // WriterException the trace is printed and the previous image stays.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(baseResult.getResult().toString(), 400);
            imgQcode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public void showOnFailure() {

    }

    public void dismissLoading() {

    }


    @OnClick({R.id.btn_left, R.id.tv_title, R.id.textView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                break;
            // Tapping textView2 fetches the code again, and the new result replaces the image
            // through showData.
            case R.id.textView2:
                presenter.fetchMemberCode();
                break;
        }
    }

}
