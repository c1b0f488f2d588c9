/*
 * Base RxJava subscriber for BaseResult responses that wraps shared UI handling around a request.
 * When built with an Activity, it shows loading in onStart, drops the request early when there is
 * no network, and dismisses loading on completion or error. onError maps the failure type to a
 * toast message. onNext runs handleResultValue on the result before handing it to the subclass's
 * _onNext.
 */
package com.seltatix.mvp.util.api;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.support.annotation.CallSuper;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ToastUtil;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T extends BaseResult> extends Subscriber<T> {

    /**
     * Null when the no-argument constructor is used; every loading and network-check step below is
     * then skipped.
     */
    private Context mContext;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Activity mContext) {
        this.mContext=mContext;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onCompleted() {
        if (mContext != null) {
            AndroidTools.dismissLoading(mContext);
        }

        LogUtils.logDebug("onCompleted");
    }

    @Override
    public void onStart() {
        if (mContext != null) {
            // RxJava calls onStart on the subscribing thread before the request begins, so the
            // loading display appears before the call is made.
            AndroidTools.showLoading((Activity) mContext);
            if (!NetUtils.isNetworkAvailable(mContext)) {
                ToastUtil.showToast((Activity) getContext(), "当前网络不可用，请检查网络情况", 1000);
                // When there is no network, the request is dropped before it starts. The loading
                // display shown just above is dismissed on this path.
                AndroidTools.dismissLoading(mContext);
                // Unsubscribing before the request starts means onNext, onError and onCompleted
                // never arrive, so the dismissLoading above is the only one on this path.
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            }
        }
    }

    /**
     * A subclass that overrides onError must call super, or the toast and the loading dismissal
     * are skipped.
     */
    @CallSuper
    @Override
    public void onError(Throwable e) {
        LogUtils.logDebug(e.getLocalizedMessage());
        // The checks run top to bottom and the first matching type picks the toast. For example,
        // an HTTP 404 logs the code and the reason phrase, such as 404---Not Found, then shows the
        // network error toast.
        if (e instanceof HttpException) {//httpE
            HttpException httpE = (HttpException) e;
            String msg = httpE.response().message();
            LogUtils.logDebug(httpE.response().code()+"---"+msg);
            ToastUtil.showToast((Activity) getContext(), "网络错误", 1000);
        } else if(e instanceof SSLHandshakeException) {
            ToastUtil.showToast((Activity) getContext(), "证书验证失败", 1000);
        } else if(e instanceof ConnectException) {
            ToastUtil.showToast((Activity) getContext(), "连接失败", 1000);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ToastUtil.showToast((Activity) getContext(), "解析错误", 1000);
        } else if (e instanceof ServerException) {
            ServerException serverE = (ServerException) e;
            ToastUtil.showToast((Activity) getContext(), serverE.message, 1000);
        } else {
            ToastUtil.showToast((Activity) getContext(), "未知错误", 1000);

        }

        if (mContext != null) {
            AndroidTools.dismissLoading((Activity) mContext);
        }
    }

    @Override
    public void onNext(T t) {
        // handleResultValue sees every result's value, error or not, before the subclass does.
        AndroidTools.handleResultValue(t.getValue(),(Activity)mContext);
        // Both branches call _onNext, and an error result only adds a toast of its message, so
        // subclasses must check isIsError themselves.
        if (!t.isIsError()) {
            _onNext(t);
        } else {
            ToastUtil.showToast((Activity) mContext,t.getMessage(),1000);
            _onNext(t);
        }
    }

    public abstract void _onNext(T t);

    /**
     * Abstract, so every concrete subclass must implement it alongside _onNext.
     */
    public abstract void _onCompleted();

}
