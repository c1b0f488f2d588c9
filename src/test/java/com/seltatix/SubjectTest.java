package com.seltatix;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.CanBindSubjectLisrActivity;
import com.seltatix.activity.main.GetBindSubjectActivity;
import com.seltatix.activity.main.SubjectDetailActivity;
import com.seltatix.activity.main.SubjectListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's subjects: the list, a subject's detail, and binding another one with the desk's code,
 * which its club's class pickers then offer.
 */
public class SubjectTest extends AppTestSupport {

    /** The list as the home grid's "my subjects" tile opens it. */
    private SubjectListActivity subjects() {
        asMember();
        return Robolectric.buildActivity(SubjectListActivity.class).setup().get();
    }

    private static ListView rows(SubjectListActivity list) {
        return (ListView) list.findViewById(R.id.rv_subjects);
    }

    @Test
    public void subjectDetailShowsItsCode() {
        SubjectListActivity list = subjects();
        // The seeded member has four subjects. The adapter fills only after the reply, so the
        // count is awaited.
        waitFor("four subjects", () -> rows(list).getAdapter().getCount() == 4);
        // Clicking position 0 opens the first subject's detail, whose fields are also awaited
        // before being read.
        rows(list).performItemClick(null, 0, 0);
        SubjectDetailActivity detail = waitForNext(list, SubjectDetailActivity.class);
        waitFor("detail", () -> text(detail.getWindow().getDecorView(), R.id.txt_v2).equals("100201"));
        assertEquals("500.0", text(detail.getWindow().getDecorView(), R.id.txt_v4));
        assertNotNull(((ImageView) detail.findViewById(R.id.img_qcode)).getDrawable());
    }

    @Test
    public void aSubjectBoundWithTheDeskCodeIsOfferedAndBookedInItsClub() {
        asMember();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tile index 3 of the home grid opens the subject list.
        SubjectListActivity list = BookingTest.tile(home, 3, SubjectListActivity.class);
        click(list, R.id.btn_right_txt);
        GetBindSubjectActivity find = waitForNext(list, GetBindSubjectActivity.class);
        click(find, R.id.btn_ok);
        waitForToast("手机号或验证码不能为空");
        type(find, R.id.et_nowPwd1, "13800000001");
        type(find, R.id.et_nowPwd2, "111111");
        click(find, R.id.btn_ok);
        // 111111 is refused as a wrong code. 246810 is accepted and lists the subjects that can be
        // bound.
        waitForToast("验证码错误");
        type(find, R.id.et_nowPwd2, "246810");
        click(find, R.id.btn_ok);
        CanBindSubjectLisrActivity bindable = waitForNext(find, CanBindSubjectLisrActivity.class);
        ListView candidates = (ListView) bindable.findViewById(R.id.rv_subjects);
        assertEquals(1, candidates.getAdapter().getCount());
        // The click listener sits on the row's layout_item, so a row is built from the adapter and
        // that view is clicked directly.
        candidates.getAdapter().getView(0, null, candidates).findViewById(R.id.layout_item).performClick();
        // The bind result comes as an AlertDialog reporting success. Clicking its view's first
        // child returns to a refreshed subject list.
        waitFor("bind result", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("绑定成功", shadowOf(dialog).getMessage().toString());
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0).performClick();
        SubjectListActivity again = waitForNext(bindable, SubjectListActivity.class);
        waitFor("five subjects", () -> rows(again).getAdapter().getCount() == 5);

        // Booking that club's class with the new subject must store a booking whose SubjectId is
        // S02.
        BookingTest.bookWith(BookingTest.tomorrowAtWestLake(home, 1, "搏击操", "15人（剩余：15人）"), 2, R.id.txt_subject_name, "张小明");
        assertNotNull(backend.store.find("Bookings", "SubjectId", "S02"));
    }
}
