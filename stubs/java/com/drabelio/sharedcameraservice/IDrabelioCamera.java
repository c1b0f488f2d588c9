// Stand-in for the drabelio camera service's camera interface, as LegacyCamera implements it.
package com.drabelio.sharedcameraservice;

import android.content.Context;
import android.graphics.SurfaceTexture;

public interface IDrabelioCamera {
    <T> T getConfigurationValue(String key);

    <T> void setConfigurationValue(String key, T value);

    void startPreview(SurfaceTexture texture, Context context);

    void stopPreview();

    void release();
}
