package com.seltatix;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltatix.activity.main.MineCourseRankActivity;
import com.seltatix.activity.main.OrderBookClassDetailActivity;
import com.seltatix.activity.main.ResultCommActivity;
import com.seltatix.activity.main.ScanFaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rating a private class with a face check: the photo from the camera goes to OSS, then the rating
 * is graded with it.
 */
public class FaceCheckTest extends AppTestSupport {

    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the emulated front camera's sizes; the picture it takes has no bytes, decoded as a blank image
        Camera front = Camera.open(1);
        front.getParameters().set("picture-size-values", "640x480");
        front.getParameters().set("preview-size-values", "640x480");
        front.release();
        ShadowBitmapFactory.setAllowInvalidImageData(true);
    }

    /** The private booking's detail as the rating result opens it, then its rating with the face check. */
    private ScanFaceActivity faceCheck(String bookingId) {
        asMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBookClassDetailActivity.class);
        intent.putExtra("OrderId", bookingId);
        intent.putExtra("ClassId", "PC01");
        intent.putExtra("Type", "1");
        OrderBookClassDetailActivity detail = Robolectric.buildActivity(OrderBookClassDetailActivity.class, intent).setup().get();
        waitFor("detail", () -> "客户评分".equals(text(detail.getWindow().getDecorView(), R.id.txt_sure_score1)));
        click(detail, R.id.txt_sure_score1);
        MineCourseRankActivity rank = waitForNext(detail, MineCourseRankActivity.class);
        type(rank, R.id.et_pingjia, "动作讲解很细");
        click(rank, R.id.btn_upload);
        ScanFaceActivity face = waitForNext(rank, ScanFaceActivity.class);
        SurfaceView preview = (SurfaceView) face.findViewById(R.id.dcf_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(0, 640, 480);
        return face;
    }

    @Test
    public void photoIsUploadedAndTheRatingGraded() {
        ScanFaceActivity face = faceCheck("B103");
        click(face, R.id.btn_ok);
        ResultCommActivity result = waitForNext(face, ResultCommActivity.class);
        assertEquals("评分成功！", ((TextView) result.findViewById(R.id.txt_order_message)).getText().toString());
        assertEquals(100, backend.store.find("Bookings", "Id", "B103").get("VerifyScore").getAsInt());
        click(result, R.id.txt_see_detail);
        OrderBookClassDetailActivity rated = waitForNext(result, OrderBookClassDetailActivity.class);
        waitFor("rated", () -> "已评分".equals(text(rated.getWindow().getDecorView(), R.id.txt_sure_score1)));
    }

    @Test
    public void threeRefusedChecksEndTheFaceCheck() {
        ScanFaceActivity face = faceCheck("B102");
        for (int i = 0; i < 2; i++) {
            click(face, R.id.btn_ok);
            waitFor("refusal " + i, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("该预约尚未签到，不能评分", shadowOf(dialog).getMessage().toString());
            // "确定" takes another photo
            ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0).performClick();
        }
        click(face, R.id.btn_ok);
        waitForToast("验证失败次数超过三次，请使用其他验证方式");
        assertTrue(face.isFinishing());
        assertEquals(ScanFaceActivity.RESULTCODE, shadowOf(face).getResultCode());
        assertEquals(0, backend.store.find("Bookings", "Id", "B102").get("IsConfirm").getAsInt());
    }
}
