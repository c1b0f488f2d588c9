/*
 * Runnable that switches the workspace UI to the upload pattern by making the circle upload
 * pattern visible and hiding the title bar's close button.
 */
package com.alipay.zoloz.toyger.workspace.a;

class ShowUploadPatternTask implements Runnable {
    final FaceWorkspace activity;

    ShowUploadPatternTask(FaceWorkspace activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.views.getTitleBar().setSoundButton(8);
        this.activity.views.getCircleUploadPattern().setVisibility(0);
        this.activity.views.getTitleBar().setCloseButtonVisible(8);
    }
}
