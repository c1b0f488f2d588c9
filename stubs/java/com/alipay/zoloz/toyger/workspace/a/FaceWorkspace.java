// Stand-in for the Toyger face SDK's capture screen: only the members the SDK fragments use.
package com.alipay.zoloz.toyger.workspace.a;

import android.view.View;

import com.alipay.biometrics.ui.widget.WaveView;

abstract class FaceWorkspace {
    Views views;
    StateMachine stateMachine;
    RoundView roundView;
    View waveLayout;
    WaveView waveView;
    Object pendingResult;
    boolean actionLocked;
    boolean displayLocked;

    abstract void handleResult(Object result);

    interface Views {
        TitleBar getTitleBar();

        View getCircleUploadPattern();

        View getGuassianBackground();
    }

    interface TitleBar {
        void setSoundButton(int visibility);

        void setCloseButtonVisible(int visibility);
    }

    interface StateMachine {
        boolean isFinished();
    }

    interface RoundView {
        void setRoundColor(int color);
    }
}
