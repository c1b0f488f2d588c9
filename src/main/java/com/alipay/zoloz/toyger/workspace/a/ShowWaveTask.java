/*
 * Runnable that starts the wave animation on the workspace and then processes its pending result.
 */
package com.alipay.zoloz.toyger.workspace.a;

import com.alipay.biometrics.ui.widget.WaveView;

class ShowWaveTask implements Runnable {
    final FaceWorkspace activity;

    ShowWaveTask(FaceWorkspace activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The whole task is skipped once the state machine is finished, so neither the UI nor the
        // pending result is touched after that.
        if (!this.activity.stateMachine.isFinished()) {
            this.activity.roundView.setRoundColor(-1);
            this.activity.waveLayout.setVisibility(0);
            this.activity.waveView.setWaveColors(WaveView.DEFAULT_BEHIND_WAVE_COLOR, WaveView.DEFAULT_FRONT_WAVE_COLOR);
            this.activity.waveView.startWave();
            this.activity.views.getGuassianBackground().setVisibility(8);
            this.activity.handleResult(this.activity.pendingResult);
        }

    }
}
