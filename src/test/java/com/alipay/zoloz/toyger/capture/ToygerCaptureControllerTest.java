/*
 * Runs the capture controller on an emulated front camera and records every CaptureFrame its
 * listener receives. startCapture gives camera 1 a view angle and lets the texture view open it
 * through onSurfaceTextureAvailable. It then initialises the controller on that view and pulls the
 * Camera out of the view by reflection. sendFrame pushes one preview buffer, then drains the
 * controller's camera looper and the main looper, so every frame it caused is in the list before
 * asserting.
 */
package com.alipay.zoloz.toyger.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.task.ActionFrame;
import com.alipay.mobile.security.faceauth.circle.protocol.FaceRemoteConfig;
import com.alipay.zoloz.toyger.algorithm.Toyger;
import com.alipay.zoloz.toyger.bean.CaptureFrame;
import com.alipay.zoloz.toyger.bean.FrameType;
import com.alipay.zoloz.toyger.d.CaptureState;
import com.drabelio.sharedcameraservice.DrabelioTextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToygerCaptureControllerTest {
    private final List<CaptureFrame> frames = new CopyOnWriteArrayList<>();
    private final ToygerCaptureController controller = new ToygerCaptureController();
    private Camera camera;

    @Before
    public void startCapture() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, info);
        Camera device = Camera.open(1);
        // The angle is set on the emulated device before the view opens it, and the device is
        // released so the view can open it itself.
        device.getParameters().set("vertical-view-angle", "45");
        device.release();
        Application app = RuntimeEnvironment.getApplication();
        DrabelioTextureView view = new DrabelioTextureView(app);
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        controller.mBioServiceManager = new BioServiceManager(app);
        controller.setFrameListener(new CaptureListener() {
            @Override
            public void onFrame(ActionFrame frame) {
                frames.add((CaptureFrame) frame.frame);
            }

            @Override
            public void onPreviewSize(int width, int height) {
            }
        });
        controller.init(view, FaceRemoteConfig::new);
        camera = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "camera"), "camera");
    }

    private void sendFrame() {
        // 640 * 480 * 3 / 2 = 460800 bytes, the size of a 640×480 YUV 4:2:0 frame.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        shadowOf(controller.cameraHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void frameWithNoFaceGivesNoFaceState() {
        sendFrame();

        // A frame with no face is expected to give two frames: a CAMERA frame holding the 640-wide
        // image, then a STATE frame whose face state has no face.
        assertEquals(2, frames.size());
        assertEquals(FrameType.CAMERA, frames.get(0).frameType);
        assertEquals(640, frames.get(0).tgFrame.width);
        assertEquals(FrameType.STATE, frames.get(1).frameType);
        assertFalse(frames.get(1).tgFaceState.hasFace);
        assertEquals(CaptureState.CAPTURE, controller.state);
        assertTrue(controller.processFinished);
    }

    @Test
    public void unansweredFrameHoldsFramesUntilLivenessTimeout() {
        // With Toyger released, the test expects the first frame to get no answer. processFinished
        // stays false, the second frame adds nothing, and only the first frame's CAMERA frame is
        // listed.
        Toyger.release();
        sendFrame();
        assertFalse(controller.processFinished);
        sendFrame();
        assertEquals(1, frames.size());

        // Running the camera looper's tasks due within one second is expected to reach the
        // liveness timeout, which finishes processing. The next frame is then taken again, adding
        // one more frame.
        shadowOf(controller.cameraHandler.getLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(controller.processFinished);
        sendFrame();
        assertEquals(2, frames.size());
        assertEquals(CaptureState.CAPTURE, controller.state);
    }
}
