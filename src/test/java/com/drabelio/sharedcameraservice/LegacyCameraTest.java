/*
 * Checks one cycle of the texture view on an emulated front camera. Making the surface available
 * opens camera 1 and starts preview at the configured 640×480. A preview buffer reaches the
 * delegate unchanged with no error, and stopCamera ends preview and releases the device.
 */
package com.drabelio.sharedcameraservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyCameraTest {

    @Test
    public void opensFrontCameraAndDeliversPreviewFrame() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A sensor mounted at 270 degrees; the test expects the view to report ImageRotation 90
        // for it.
        info.orientation = 270;
        ShadowCamera.addCameraInfo(1, info);
        // The emulated camera reports a view angle, as a device's does (LegacyCamera reads it).
        Camera device = Camera.open(1);
        device.getParameters().set("vertical-view-angle", "45");
        device.release();
        final List<byte[]> frames = new ArrayList<>();
        final List<DrabelioStatusMessage> errors = new ArrayList<>();
        DrabelioTextureView view = new DrabelioTextureView(RuntimeEnvironment.getApplication());
        view.setDelegate(new IDrabelioCameraDelegate() {
            @Override
            public void onPreviewFrame(byte[] data) {
                frames.add(data);
            }

            @Override
            public void onCameraError(DrabelioStatusMessage error) {
                errors.add(error);
            }
        });
        // The size is set before the surface becomes available, which is when the view opens the
        // camera, and is expected back unchanged afterwards.
        view.setConfigurationValue("PreviewWidth", 640);
        view.setConfigurationValue("PreviewHeight", 480);

        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);

        // The android Camera is held in a field of the view's camera object, so reflection fetches
        // it for the shadow calls.
        Camera camera = ReflectionHelpers.getField(view.camera, "camera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(640, (int) view.<Integer>getConfigurationValue("PreviewWidth"));
        assertEquals(480, (int) view.<Integer>getConfigurationValue("PreviewHeight"));
        assertEquals(90, (int) view.<Integer>getConfigurationValue("ImageRotation"));
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // One 460800-byte YUV 4:2:0 buffer. assertArrayEquals compares contents, so the check
        // passes whether the delegate gets this array or a copy.
        shadowOf(camera).invokePreviewCallback(frame);
        assertEquals(1, frames.size());
        assertArrayEquals(frame, frames.get(0));
        assertTrue(errors.isEmpty());

        // Stopping must release the device as well as end preview.
        view.stopCamera();
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
    }
}
