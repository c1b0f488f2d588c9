/*
 * Receives results that WeChat sends back to this app through the WeChat SDK. onCreate builds the
 * API object and passes it the launching intent, and the SDK then calls onReq or onResp on this
 * activity. onResp turns the error code and command type into a message. A share result shows that
 * message as a toast and closes the activity. A login result passes the auth code to the rest of
 * the app as a local broadcast and then closes the activity.
 */
package com.seltatix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.ToastUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	

	// IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    
	@Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false);
        // handleIntent reads the intent and calls back onReq or onResp on this handler. The
        // activity stays open until onResp calls finish.
        api.handleIntent(getIntent(), this);
    }

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp baseResp) {
		int type = baseResp.getType();
		
		Log.e("onResp", "errCode:"+baseResp.errCode);
		
		// Stays empty when the error code matches a case but the type is neither login nor share.
		String sendString = "";
		switch (baseResp.errCode) { 
		case BaseResp.ErrCode.ERR_OK: 
			if (type == ConstantsAPI.COMMAND_SENDAUTH) {
				sendString = "登录授权成功!";	
			}else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
				//可以把下面的文字换成分享成功之后干的事
				sendString = "微信分享成功!";
			}
			break; 
		case BaseResp.ErrCode.ERR_USER_CANCEL: 
			if (type == ConstantsAPI.COMMAND_SENDAUTH) {
				sendString = "用户取消!";	
			}else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
				//可以把下面的文字换成取消分享之后干的事
				sendString = "用户取消分享!";
			}	
			break; 
		case BaseResp.ErrCode.ERR_AUTH_DENIED: 
			if (type == ConstantsAPI.COMMAND_SENDAUTH) {
				sendString = "微信登录授权失败!";	
			}else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
				//可以把下面的文字换成分享失败之后干的事
				sendString = "微信分享授权失败!";
			}	break; 
		// Any other error code ends here, whatever the type.
		default: 
			//可以把下面的文字换成在其他情况导致失败之后干的事
			sendString = "其他错误!";
			break;
		}
		
		// Only share results are shown to the user; the login message is built but not shown.
		if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
			//推荐使用弹出式提醒用户操作结果
			ToastUtil.showToast(this, sendString);
		}
		
		if (type == ConstantsAPI.COMMAND_SENDAUTH) {
			//这里我做微信登录。使用广播传送消息。
			String code = ((SendAuth.Resp) baseResp).code;
			 Intent mIntent = new Intent();
	          mIntent.setAction("com.mc.action.WEIXIN");
	          mIntent.setPackage(getPackageName());
	          mIntent.putExtra("weixin_code", code);
	          // Local broadcasts stay inside this process. A receiver registered for action
	          // "com.mc.action.WEIXIN" reads the code from the "weixin_code" extra.
	          LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent);
	          finish();	
		}else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
		//这里我做微信分享结果关闭页面。
			finish();	
		}          

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
