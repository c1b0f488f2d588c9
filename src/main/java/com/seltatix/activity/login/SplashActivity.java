/*
 * Shows the launch screen and, after a delay of Constant.splashDelay, either goes straight to HomeActivity
 * or reveals the register and login choices. onCreate registers the activity with MyApplication,
 * binds the views and calls initChannel, which fills Constant.channel and Constant.channelId and schedules the
 * check of the saved id and token. Taps route through onViewClicked to the register or login
 * screens, or to shiftLanguage. shiftLanguage flips the app locale between Chinese and English and
 * restarts this activity through refreshSelf.
 */
package com.seltatix.activity.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.HomeActivity;
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

public class SplashActivity extends Activity {
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.iv_logo)
    RelativeLayout ivLogo;
    @Bind(R.id.v_logo)
    ImageView vLogo;
    @Bind(R.id.img_shift)
    ImageView imgShift;
    private ArrayList<String> items = new ArrayList<>();
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidTools.setTranslucentStatus(this);
        // 保存Activity实例
        MyApplication.addActivity(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        initChannel();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化渠道
     */
    private void initChannel() {
        // Constant.channel and Constant.channelId are set before the delayed check, so they are filled even when
        // the splash moves on at once to HomeActivity.
        Constant.channel = AndroidTools.getMetaData(this, "channel");
        Constant.channelId = AndroidTools.getChannelId(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The saved values reload Constant.guid and Constant.token with "" as the default; only
                // Constant.guid decides the branch below.
                Constant.guid = (String) SpUtils.get(SplashActivity.this, Constant.guidKey, "");
                Constant.token = (String) SpUtils.get(SplashActivity.this, Constant.tokenKey, "");
                // When Constant.guid passes StringUtil.isEmptyOrNull the user stays here and the animation
                // reveals the background; otherwise HomeActivity opens and this activity finishes,
                // so Back does not return to it.
                if (StringUtil.isEmptyOrNull(Constant.guid)) {
                    // 播放Logo动画
                    playLogoAnimation();
                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, Constant.splashDelay);
    }

    /**
     * 播放Logo动画
     */
    private void playLogoAnimation() {
        // The logo fades from 1 to 0 over 500 ms while rl_bg fades from 0 to 1 over 1000 ms, both
        // starting together, so the background is about half visible when the logo is gone.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivLogo, "alpha", 1F, 0F);
        alpha.setDuration(500);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlBg, "alpha", 0F, 1F);
        animator.setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, animator);
        set.start();
    }

    /**
     * 注册
     */
    public void goRegister() {

        Intent intent = new Intent(this, RegisterAccountActivity.class);
        startActivity(intent);
    }

    /**
     * 登录
     */
    public void goLogin() {
        Intent intent = new Intent(this, ShopLoginActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_register, R.id.tv_login, R.id.img_shift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                goRegister();
                break;
            case R.id.tv_login:
                goLogin();
                break;
            case R.id.img_shift:
                Locale locale = getResources().getConfiguration().locale;
                String language = locale.getLanguage();
                shiftLanguage(language);
                break;
        }

    }

    public void shiftLanguage(String language) {
        // Only an exact "zh" language switches to English; any other language, English included,
        // switches to Chinese, so repeated taps alternate between the two.
        if (language.equals("zh")) {
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = Locale.ENGLISH;
            // updateConfiguration changes the base context's resources, but views already inflated
            // keep their old text, hence the restart through refreshSelf.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            refreshSelf();
        } else {
            Locale.setDefault(Locale.CHINESE);
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = Locale.CHINESE;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            refreshSelf();
        }
    }

    public void refreshSelf() {
        Intent intent = new Intent(this, SplashActivity.class);
        // In the default launch mode, FLAG_ACTIVITY_CLEAR_TOP without FLAG_ACTIVITY_SINGLE_TOP
        // finishes the existing SplashActivity and creates a new one, whose onCreate inflates the
        // layout again in the new locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
