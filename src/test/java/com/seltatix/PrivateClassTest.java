/*
 * Covers booking private classes as a member: from the card list to a day's schedule, then to a
 * class page, and from there to the card screen that places the booking. Helpers shared with
 * GroupClassTest open started activities, wait for list rows and carry results back to the class
 * page. Bookings are checked both on screen and in the backend store, whose rows are edited
 * mid-test to free a taken slot. A booking for a full slot goes into a queue that is polled on a
 * timer and shows a waiting dialog until the slot frees up or the member cancels.
 */
package com.seltatix;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.seltatix.activity.privateclass.CourseDetailPrivateActivity;
import com.seltatix.activity.privateclass.PrivateClassCardActivity;
import com.seltatix.activity.privateclass.PrivateClassCardTrainerActivity;
import com.seltatix.activity.privateclass.PrivateClassScheduleActivity;
import com.seltatix.bean.ClassOrderListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.seltatix.GroupClassTest.day;
import static com.seltatix.GroupClassTest.listed;
import static com.seltatix.GroupClassTest.returnTo;
import static com.seltatix.GroupClassTest.rows;
import static com.seltatix.GroupClassTest.started;
import static com.seltatix.GroupClassTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Private classes from the member home's "我的私教课" tile: the cards, a day's slots, the class page,
 * booking with the card, and the queue for a slot that is taken.
 */
public class PrivateClassTest extends AppTestSupport {

    /** The class page as the schedule opens it, after a member login. */
    private ActivityController<CourseDetailPrivateActivity> classPage(String classId, String name) {
        // Logs in as a member first, because the class page loads its details for the session's
        // account.
        asMember();
        ActivityController<CourseDetailPrivateActivity> page = Robolectric.buildActivity(CourseDetailPrivateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailPrivateActivity.class).putExtra("ClassId", classId)).setup();
        // Waiting on the shown name confirms the detail load for that ClassId has returned before
        // the caller goes on.
        waitFor("class " + name, () -> text(page.get().getWindow().getDecorView(), R.id.txt_name).equals(name));
        return page;
    }

    /** Books with the member's card CC03 (张三's second card in the club) on the card screen the class page opens. */
    private PrivateClassCardTrainerActivity bookWithTheCard(ActivityController<CourseDetailPrivateActivity> page) {
        click(page.get(), R.id.at_once_book);
        // The card screen is opened in card mode, given by its Type extra.
        PrivateClassCardTrainerActivity trainer = started(page.get(), PrivateClassCardTrainerActivity.class).get();
        assertEquals("Card", trainer.getIntent().getStringExtra("Type"));
        // The member has two cards here; the second row is picked, and its holder name is checked
        // before tapping it.
        ListView cards = rows(trainer, 2);
        assertEquals("张三", text(cards.getChildAt(1), R.id.txt_subject_name));
        tapRow(cards, 1);
        return trainer;
    }

    /** The dialog shown while the queued booking waits. */
    private static Dialog waitingDialog() {
        // The dialog is only accepted once it is showing and its tip view exists with the queue
        // message, so an earlier dialog that is still the latest one doesn't match; the null check
        // keeps text() from being called on a dialog without that view.
        waitFor("waiting dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tipTextView).equals("正在排队预约，请稍候..."));
        return ShadowDialog.getLatestDialog();
    }

    private ListView booked(ActivityController<CourseDetailPrivateActivity> page, int count) {
        // The list of members who booked the class; callers wait for an exact count before reading
        // rows.
        ListView list = (ListView) page.get().findViewById(R.id.lv_ordered_member);
        waitFor(count + " booked", () -> list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void aCardsSlotIsBookedWithTheCard() {
        asMember();
        PrivateClassCardActivity cards = Robolectric.buildActivity(PrivateClassCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateClassCardActivity.class)).setup().get();
        // The card list has 3 rows, and row 1 is the private class card with 8 classes and 8
        // bookings.
        ListView list = rows(cards, 3);
        assertEquals("私教课卡", text(list.getChildAt(1), R.id.txt_subject_name));
        assertEquals("课程8节", text(list.getChildAt(1), R.id.txt_end_time));
        assertEquals("预约8次", text(list.getChildAt(1), R.id.txt_order_times));
        tapRow(list, 1);

        PrivateClassScheduleActivity schedule = started(cards, PrivateClassScheduleActivity.class).get();
        // Tapping the card passes its id CC03 on to the schedule, which lists slots for that card.
        assertEquals("CC03", schedule.getIntent().getStringExtra("CardId"));
        listed(schedule, 0, "私教拉伸");

        // the filter panel: the open-time slider's lower thumb dragged to 08:30, then confirm closes it
        click(schedule, R.id.fl_filter);
        // The slider's width is 0 until the panel has been laid out, and the touch coordinates
        // below are computed from its size.
        waitFor("filter panel", () -> schedule.findViewById(R.id.rsb_last_contact) != null
                && schedule.findViewById(R.id.rsb_last_contact).getWidth() > 0);
        View slider = schedule.findViewById(R.id.rsb_last_contact);
        // The thumb radius is taken as a quarter of the slider height, and the thumb's centre runs
        // from radius to width minus radius.
        float radius = slider.getHeight() / 4f;
        // 17 of 48 half-hour steps across 24 hours is 8.5 hours, which is 08:30; for example width
        // 400 and height 40 give radius 10, track 380 and x = 10 + 380 × 17 / 48 ≈ 144.6.
        float x = radius + (slider.getWidth() - 2 * radius) * 17 / 48;
        // Pressing at x = 0 grabs the lower thumb at the left end; releasing at x moves it there,
        // and the upper end stays at 24:00.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, radius, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, radius, 0));
        assertEquals("08:30-24:00", text(schedule.getWindow().getDecorView(), R.id.txt_open_time));
        schedule.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, schedule.findViewById(R.id.fl_content).getVisibility());

        // Moves to the next day, whose first listed class is 私教减脂.
        click(schedule, R.id.ll_next_day);
        ListView slots = listed(schedule, 1, "私教减脂");
        // Only the first six characters of the shown date are compared with day(1).
        assertEquals(day(1), text(schedule.getWindow().getDecorView(), R.id.txt_current_date).substring(0, 6));
        tapRow(slots, 1);
        // getNextStartedActivity removes the intent from the shadow's queue, so the started() call
        // after tapping row 0 sees row 0's class rather than P102.
        assertEquals("P102", shadowOf(schedule).getNextStartedActivity().getStringExtra("ClassId"));
        tapRow(slots, 0);
        ActivityController<CourseDetailPrivateActivity> page = started(schedule, CourseDetailPrivateActivity.class);
        View detail = page.get().getWindow().getDecorView();
        // A limit of 1 with 1 place left means the class is still free to book.
        waitFor("class details", () -> text(detail, R.id.txt_limit_num).equals("1人（剩余1人）"));
        assertEquals("私教增肌", text(detail, R.id.txt_name));
        assertEquals("周教练", text(detail, R.id.txt_trainer_name));

        PrivateClassCardTrainerActivity trainer = bookWithTheCard(page);
        waitFor("booked", trainer::isFinishing);
        // Result code 1003 is the card screen's result for a placed booking.
        assertEquals(1003, shadowOf(trainer).getResultCode());
        returnTo(page, trainer);

        // Returning with that result switches the class page to its booked-members list.
        assertTrue(((RadioButton) page.get().findViewById(R.id.rb_order_list)).isChecked());
        assertEquals("张三", ((ClassOrderListBean.ResultEntity) booked(page, 1).getAdapter().getItem(0)).getName());
        waitFor("no place left", () -> text(detail, R.id.txt_limit_num).equals("1人（剩余0人）"));
        JsonObject card = backend.store.find("ClassCards", "Id", "CC03");
        // The card held 8 classes before booking and one was used, leaving 7.
        assertEquals(7, card.get("RemainClassNum").getAsInt());
        assertEquals(10.0, card.get("Coin").getAsDouble(), 0);
    }

    @Test
    public void aClassThatDoesNotLoadCannotBeBooked() {
        asMember();
        CourseDetailPrivateActivity page = Robolectric.buildActivity(CourseDetailPrivateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailPrivateActivity.class).putExtra("ClassId", "P999")).setup().get();
        // Class P999 isn't in the store, so the page reports the class as missing.
        waitForToast("课程不存在");
        click(page, R.id.at_once_book);
        // Booking is refused while the class failed to load.
        waitForToast("无法预约");
    }

    @Test
    public void aTakenSlotQueuesUntilItIsFreed() {
        // P102 is already booked by another member, so this booking is queued instead of placed.
        ActivityController<CourseDetailPrivateActivity> page = classPage("P102", "私教减脂");
        PrivateClassCardTrainerActivity trainer = bookWithTheCard(page);
        waitForToast("该时段已被预约，已为您排队");
        Dialog waiting = waitingDialog();
        // The booking placed the first ClassQueue row; its State stays 0 while it waits.
        JsonObject queued = backend.store.table("ClassQueue").get(0).getAsJsonObject();
        // 1200 ms is meant to cover at least one poll of the queue while the slot is still taken.
        long polled = SystemClock.uptimeMillis() + 1200;
        waitFor("a poll", () -> SystemClock.uptimeMillis() > polled);
        assertEquals(0, queued.get("State").getAsInt());
        // While queued, the card screen stays open behind the waiting dialog.
        assertFalse(trainer.isFinishing());

        // the other member's booking is cancelled: the place is free again
        backend.store.find("Bookings", "Id", "O9005").addProperty("Status", 4);
        backend.store.find("Classes", "Id", "P102").addProperty("BookedNum", 0);
        waitFor("the queued booking placed", trainer::isFinishing);
        assertFalse(waiting.isShowing());
        assertEquals(1003, shadowOf(trainer).getResultCode());
        // The placed booking reports the queue row's id back as CheckId.
        assertEquals(queued.get("Id").getAsString(), shadowOf(trainer).getResultIntent().getStringExtra("CheckId"));
        returnTo(page, trainer);
        // the list reloaded: the other member's booking gone, this one in its place
        waitFor("张三 booked", () -> "张三".equals(((ClassOrderListBean.ResultEntity) booked(page, 1).getAdapter().getItem(0)).getName()));
    }

    @Test
    public void aQueuedBookingCanBeCancelled() {
        ActivityController<CourseDetailPrivateActivity> page = classPage("P102", "私教减脂");
        PrivateClassCardTrainerActivity trainer = bookWithTheCard(page);
        Dialog waiting = waitingDialog();
        // Cancels from the waiting dialog itself.
        waiting.findViewById(R.id.tv_cancel).performClick();
        waitForToast("取消预约");
        JsonObject queued = backend.store.table("ClassQueue").get(0).getAsJsonObject();
        // A cancelled queue row has State 2.
        assertEquals(2, queued.get("State").getAsInt());

        backend.store.find("Classes", "Id", "P102").addProperty("BookedNum", 0);
        // After the place is freed, 2500 ms allows more polls; the cancelled row must stay at
        // State 2 and the class must stay unbooked.
        long later = SystemClock.uptimeMillis() + 2500;
        waitFor("two more seconds", () -> SystemClock.uptimeMillis() > later);
        assertEquals(2, queued.get("State").getAsInt());
        assertFalse(trainer.isFinishing());
        assertEquals(0, backend.store.find("Classes", "Id", "P102").get("BookedNum").getAsInt());
    }
}
