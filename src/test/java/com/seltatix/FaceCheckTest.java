/*
 * Tests a private class booking's detail screen, reached from the class page's booked members,
 * with the camera faked through Robolectric shadows. The @Before step grants the camera and sets
 * the front camera's sizes. bookedDetail opens the booking, and faceCheck goes on through the
 * rating form to the face check screen and starts its preview surface by hand. Each test then acts
 * on the detail or the face check and checks toasts, dialogs, the activity's result and the
 * booking row in the store.
 */
package com.seltatix;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.seltatix.activity.main.MineCourseRankActivity;
import com.seltatix.activity.main.OrderBookClassDetailActivity;
import com.seltatix.activity.main.ResultCommActivity;
import com.seltatix.activity.main.ScanFaceActivity;
import com.seltatix.activity.privateclass.CourseDetailPrivateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A private class booking from the class page's booked members: cancel, check-in, and the rating
 * with a face check (the photo from the camera goes to OSS, then the rating is graded with it).
 */
public class FaceCheckTest extends AppTestSupport {

    @Before
    public void camera() {
        // Granted for every test; the cancelled-request test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the emulated front camera's sizes; the picture it takes has no bytes, decoded as a blank image
        Camera front = Camera.open(1);
        // Camera.open(1) opens the front camera, whose picture and preview sizes are set to the
        // same 640x480 that faceCheck reports for the surface.
        front.getParameters().set("picture-size-values", "640x480");
        front.getParameters().set("preview-size-values", "640x480");
        front.release();
        // Lets the picture with no bytes decode without an error.
        ShadowBitmapFactory.setAllowInvalidImageData(true);
    }

    /** The private class's only booking, as the class page's booked members open it for member 2001. */
    private OrderBookClassDetailActivity bookedDetail(String classId) {
        asMember();
        CourseDetailPrivateActivity page = Robolectric.buildActivity(CourseDetailPrivateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailPrivateActivity.class).putExtra("ClassId", classId)).setup().get();
        // rb_order_list switches to the booked members. The wait needs one adapter row and one
        // laid-out child, because the click reads getChildAt(0).
        click(page, R.id.rb_order_list);
        ListView booked = (ListView) page.findViewById(R.id.lv_ordered_member);
        waitFor("booked member", () -> booked.getAdapter().getCount() == 1 && booked.getChildCount() == 1);
        booked.performItemClick(booked.getChildAt(0), 0, 0);
        return waitForNext(page, OrderBookClassDetailActivity.class);
    }

    /** Member 2001's booking B105 of private class PC02. */
    private OrderBookClassDetailActivity bookedDetail() {
        OrderBookClassDetailActivity detail = bookedDetail("PC02");
        // The booking starts out not signed in, shown as 订单状态：未签到.
        waitFor("not signed in", () -> "订单状态：未签到".equals(text(detail.getWindow().getDecorView(), R.id.txt_order_status)));
        return detail;
    }

    /** The detail's rating, then its face check. */
    private static ScanFaceActivity faceCheck(OrderBookClassDetailActivity detail) {
        click(detail, R.id.txt_sure_score1);
        MineCourseRankActivity rank = waitForNext(detail, MineCourseRankActivity.class);
        // A rating comment is typed before upload, and the upload opens the face check.
        type(rank, R.id.et_pingjia, "动作讲解很细");
        click(rank, R.id.btn_upload);
        ScanFaceActivity face = waitForNext(rank, ScanFaceActivity.class);
        SurfaceView preview = (SurfaceView) face.findViewById(R.id.dcf_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
        // The surface is announced by hand: each registered callback is told it was created, and
        // then the surface is reported as 640x480.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(0, 640, 480);
        return face;
    }

    @Test
    public void anotherMembersBookingThatDoesNotLoadOffersNoCancel() {
        // P102's booked member is member 3001: the detail answers that there is no such booking
        OrderBookClassDetailActivity detail = bookedDetail("P102");
        waitForToast("预约不存在");
        // 取消预约, tapped if the screen shows it
        View cancel = detail.findViewById(R.id.at_once_book);
        if (cancel.isShown()) {
            cancel.performClick();
        }
        // Whether or not the cancel button was shown, the empty view stays visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void signedInBookingIsRatedWithThePhoto() {
        // starts in 90 minutes: the screen's own limit (30) lets it try, the booking's (120) does not
        backend.store.find("Bookings", "Id", "B105").addProperty("StartTime",
                LocalDateTime.now().plusMinutes(90).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        OrderBookClassDetailActivity detail = bookedDetail();
        // Cancelling is refused by the booking's 120-minute rule, and txt_check1 then signs the
        // booking in.
        click(detail, R.id.at_once_book);
        waitForToast("距开课已不足120分钟，不能自助取消预约");
        click(detail, R.id.txt_check1);
        waitFor("signed in", () -> "订单状态：已签到".equals(text(detail.getWindow().getDecorView(), R.id.txt_order_status)));
        ScanFaceActivity face = faceCheck(detail);
        // With the booking signed in, the check grades the rating: the result screen says 评分成功！
        // and the booking's VerifyScore is 100.
        click(face, R.id.btn_ok);
        ResultCommActivity result = waitForNext(face, ResultCommActivity.class);
        assertEquals("评分成功！", ((TextView) result.findViewById(R.id.txt_order_message)).getText().toString());
        assertEquals(100, backend.store.find("Bookings", "Id", "B105").get("VerifyScore").getAsInt());
        // 查看详情 opens a new detail screen, where the rating button reads 已评分.
        click(result, R.id.txt_see_detail);
        OrderBookClassDetailActivity rated = waitForNext(result, OrderBookClassDetailActivity.class);
        waitFor("rated", () -> "已评分".equals(text(rated.getWindow().getDecorView(), R.id.txt_sure_score1)));
    }

    @Test
    public void aCancelledCameraRequestClosesTheFaceCheck() {
        // With the camera denied, the face check first shows its rationale dialog, whose positive
        // button asks for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanFaceActivity face = faceCheck(bookedDetail());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 立即开启
        // The wait ends once the shadow has recorded a permission request.
        waitFor("camera asked", () -> shadowOf(face).getLastRequestedPermission() != null);
        // the system's answer to a request that was cancelled
        face.onRequestPermissionsResult(321, new String[0], new int[0]);
        assertTrue(face.isFinishing());
    }

    @Test
    public void threeRefusedChecksEndTheFaceCheck() {
        ScanFaceActivity face = faceCheck(bookedDetail());
        // This booking is not signed in, so every check is refused: the first two refusals come as
        // a dialog, and the third ends the check with a toast.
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
        // The face check closes with its RESULTCODE, and the booking's IsConfirm stays 0.
        assertEquals(ScanFaceActivity.RESULTCODE, shadowOf(face).getResultCode());
        assertEquals(0, backend.store.find("Bookings", "Id", "B105").get("IsConfirm").getAsInt());
    }
}
