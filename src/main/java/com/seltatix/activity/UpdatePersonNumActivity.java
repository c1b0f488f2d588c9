/*
 * Lets staff submit the current number of people for a shop. onCreate builds a numeric text field
 * and a submit button in code. The button sends the field's text, the shop id from the "Id" extra
 * and the stored guid and token through the app's API service. The request runs on an io thread,
 * and its result is delivered on the main thread, where the returned message is toasted.
 */
package com.seltatix.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.Constant;
import com.seltatix.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the number of people now in the shop whose id comes in the "Id" extra; the server's
 * message is shown, and a success closes the screen.
 */
public class UpdatePersonNumActivity extends BaseActivity {

    private String shopId;
    private EditText txtCurrentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the extra is missing; it is sent as is with the request.
        shopId = getIntent().getStringExtra("Id");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        txtCurrentNum = new EditText(this);
        txtCurrentNum.setHint("当前人数");
        // Restricts the keyboard to digits; the text itself is passed to the request exactly as
        // entered, including an empty string.
        txtCurrentNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(txtCurrentNum);
        Button btnSubmit = new Button(this);
        btnSubmit.setText("提交");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCurrentNum(txtCurrentNum.getText().toString());
            }
        });
        layout.addView(btnSubmit);
        setContentView(layout);
    }

    private void uploadCurrentNum(String currentNum) {
        MyApplication.get(this).getNetComponent().getApiService()
                .UploadCurrentNum(Constant.guid, Constant.token, shopId, currentNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(this) {
                    @Override
                    public void _onNext(BaseResult baseResult) {
                        // The message is toasted, with duration argument 1000, whether or not the
                        // server reported an error. Only a result without the error flag closes
                        // the screen.
                        ToastUtil.showToast(UpdatePersonNumActivity.this, baseResult.getMessage(), 1000);
                        if (!baseResult.isIsError()) {
                            finish();
                        }
                    }

                    // Nothing is done on completion; the outcome is handled entirely in _onNext.
                    @Override
                    public void _onCompleted() {

                    }
                });
    }
}
