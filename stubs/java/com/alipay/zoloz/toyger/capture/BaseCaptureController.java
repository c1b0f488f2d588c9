// Stand-in for the Toyger face SDK's base capture controller: only the members the SDK fragments
// use.
package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.toyger.config.RemoteConfigSource;
import com.drabelio.sharedcameraservice.DrabelioTextureView;

public abstract class BaseCaptureController {
    public BioServiceManager mBioServiceManager;

    public abstract void init(DrabelioTextureView textureView, RemoteConfigSource configSource);

    public abstract void setFrameListener(CaptureListener listener);

    public abstract void pauseCamera();

    public abstract void resume();

    public abstract boolean needDarkScreen();

    public abstract void startDarkScreen();

    public abstract void release();
}
