/*
 * Drives the card screens under Robolectric against the store reached through backend.store. Each
 * test enters from a list screen or a direct intent, moves forward with waitForNext, and checks
 * both the text on screen and the stored rows afterward. fromHome starts a list screen and list
 * waits for an exact adapter count. row and tapRow build and click rows from the adapter, shown
 * reads text from a window, and pickDate drives the date picker dialog. goldCard and
 * privateClassCard open the first club card detail and the first class card detail, and wait until
 * each has bound its card before a test goes on.
 */
package com.seltatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.seltatix.activity.card.ApplyStopCardActivity;
import com.seltatix.activity.card.ApplyStopClassCardActivity;
import com.seltatix.activity.card.ChangeOrderByObjectActivity;
import com.seltatix.activity.card.ClassCardCanUseTrainerActvity;
import com.seltatix.activity.card.ClassCardUseRecordActvity;
import com.seltatix.activity.card.ClubCardUseRecordActvity;
import com.seltatix.activity.card.PayOrderListActivity;
import com.seltatix.activity.card.ProductBycardActvity;
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.card.StopCardDetailActivity;
import com.seltatix.activity.card.StopCardListActivity;
import com.seltatix.activity.card.StopClassCardDetailActivity;
import com.seltatix.activity.card.StopClassCardListActivity;
import com.seltatix.activity.main.ClassCardDetailActivity;
import com.seltatix.activity.main.ClassCardListActivity;
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.activity.main.MemberShipCardDetailActivity;
import com.seltatix.activity.main.MemberShipCardListActivity;
import com.seltatix.activity.main.StopCardRecordActivity;
import com.seltatix.backend.Store;
import com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity;
import com.seltatix.mvp.view.activity.ClubCardTypeDetailActivity;
import com.seltatix.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The member's club and class cards, from the home grid's list screens on: details, card types,
 * stops, use records, trainers and the card's orders.
 */
public class CardsTest extends AppTestSupport {

    /** A list screen started with the intent the home grid builds for it. */
    private <T extends Activity> T fromHome(Class<T> type) {
        // setup() takes the activity through create, start and resume; the intent names only the
        // class and carries no extras.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    static ListView list(Activity activity, int id, int rows) {
        ListView list = (ListView) activity.findViewById(id);
        // The wait needs an exact count, so a list that loads more rows than expected keeps
        // failing the check; the cast assumes the id names a ListView.
        waitFor(rows + " rows", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a new row view with nothing to recycle instead of reading a
        // laid-out child, so any position can be checked whether or not it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static void tapRow(ListView list, int position) {
        // The position doubles as the item id passed to the click listener.
        list.performItemClick(row(list, position), position, position);
    }

    private static String shown(Activity activity, int id) {
        // Searches the whole window's decor view, so the id is found wherever it sits in the
        // layout.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void waitForText(Activity activity, int id, String value) {
        // equals is called on the expected value, so a field that reads null or different text
        // keeps the wait going.
        waitFor(value, () -> value.equals(shown(activity, id)));
    }

    /** Taps the date field and picks the day in the picker dialog it opens. */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        // The click on the field is expected to open the picker, which getLatestDialog then
        // returns as the newest dialog.
        click(activity, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 (February) is passed as 1.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is already true, so this checks nothing and only passes through waitFor
        // after the positive button's click.
        waitFor("picked", () -> true);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first: the view itself is tested first, then each child in order, and the first
        // match wins; null comes back when no view of the type exists below it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private MemberShipCardDetailActivity goldCard() {
        MemberShipCardListActivity cards = fromHome(MemberShipCardListActivity.class);
        // The club card list must hold five rows, and row 0 is the card that the detail checks are
        // written for.
        tapRow(list(cards, R.id.rv_subjects, 5), 0);
        MemberShipCardDetailActivity detail = waitForNext(cards, MemberShipCardDetailActivity.class);
        // The type field reading 100201 shows that the detail has bound this card, so later reads
        // of its fields do not come too early.
        waitForText(detail, R.id.txt_class_type, "100201");
        return detail;
    }

    private ClassCardDetailActivity privateClassCard() {
        ClassCardListActivity cards = fromHome(ClassCardListActivity.class);
        // Six class cards; row 0's detail is confirmed by its type code 200101.
        tapRow(list(cards, R.id.rv_subjects, 6), 0);
        ClassCardDetailActivity detail = waitForNext(cards, ClassCardDetailActivity.class);
        waitForText(detail, R.id.txt_class_type, "200101");
        return detail;
    }

    @Test
    public void clubCardsListTheMembersCardsAndOpenTheirDetailAndType() {
        asMember();
        MemberShipCardListActivity cards = fromHome(MemberShipCardListActivity.class);
        ListView list = list(cards, R.id.rv_subjects, 5);
        // Row 0's name and row 1's usable count are read from fresh adapter views, not from the
        // laid-out list.
        assertEquals("游泳健身年卡", text(row(list, 0), R.id.txt_subject_name));
        assertEquals("可用32次", text(row(list, 1), R.id.txt_coin_num));

        MemberShipCardDetailActivity detail = goldCard();
        assertEquals("停卡次数余额", shown(detail, R.id.txt_name4));
        assertEquals("2", shown(detail, R.id.txt_value2));
        assertEquals("50", shown(detail, R.id.txt_value5));
        assertEquals("0", shown(detail, R.id.txt_sign_bean));

        // The type row opens the club card type screen, which lists the usable weekdays, the time
        // spans and a see-more count of 2.
        click(detail, R.id.rl_class_type);
        ClubCardTypeDetailActivity type = waitForNext(detail, ClubCardTypeDetailActivity.class);
        waitForText(type, R.id.txt_card_title, "金卡");
        assertEquals("周一 | 周三 | 周五 | 周日 ", shown(type, R.id.txt_can_useday));
        assertEquals("06:00 ~ 12:00 、14:00 ~ 22:00", shown(type, R.id.txt_time_queen));
        assertEquals("查看更多(共2个)", shown(type, R.id.txt_see_more));
    }

    @Test
    public void aListWithoutAValidSessionShowsTheServersMessage() {
        asMember();
        // Replacing the token after asMember makes the session invalid, so the list must show
        // Store.BAD_SESSION as a toast and fall back to its empty view.
        Constant.token = "expired";
        ClassCardListActivity cards = fromHome(ClassCardListActivity.class);
        waitForToast(Store.BAD_SESSION);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void classCardDetailShowsItsCountsAndOpensTypeCategoryTrainersAndUseRecords() {
        asMember();
        ClassCardDetailActivity detail = privateClassCard();
        assertEquals("剩余课程节数", shown(detail, R.id.txt_name3));
        assertEquals("12", shown(detail, R.id.txt_value1));
        assertEquals("15", shown(detail, R.id.txt_value2));

        click(detail, R.id.rl_class_type);
        ClassCardTypeDetailActivity type = waitForNext(detail, ClassCardTypeDetailActivity.class);
        ListView categories = (ListView) type.findViewById(R.id.lv_class_type);
        waitFor("a category", () -> categories.getAdapter().getCount() == 1);
        // The click goes to the rl_type view inside the category row, not to the row through
        // performItemClick.
        row(categories, 0).findViewById(R.id.rl_type).performClick();
        ClassProgressTypeDetailActivity category = waitForNext(type, ClassProgressTypeDetailActivity.class);
        waitForText(category, R.id.txt_card_title, "私教一对一");
        assertEquals("正常", shown(category, R.id.txt1_v2));

        // An always-true wait between screens; each later click goes back to the same detail
        // object that opened the earlier screens.
        waitFor("idle", () -> true);
        click(detail, R.id.rl_select_trainer);
        ClassCardCanUseTrainerActvity trainers = waitForNext(detail, ClassCardCanUseTrainerActvity.class);
        // Two trainers; only the second row's name is checked.
        assertEquals("王教练", text(row(list(trainers, R.id.rv_subjects, 2), 1), R.id.tv_name));

        waitFor("idle", () -> true);
        click(detail, R.id.ll_use_record);
        ClassCardUseRecordActvity uses = waitForNext(detail, ClassCardUseRecordActvity.class);
        // Only the count is checked: the card has one use record.
        list(uses, R.id.rv_subjects, 1);
    }

    @Test
    public void aCardWithoutTypeSaysSoAndAnotherMembersCardIsRefused() {
        asMember();
        ClassCardListActivity cards = fromHome(ClassCardListActivity.class);
        // Row 1 is the class card with type code 200102, which has no type detail, so tapping its
        // type row gives a toast.
        tapRow(list(cards, R.id.rv_subjects, 6), 1);
        ClassCardDetailActivity detail = waitForNext(cards, ClassCardDetailActivity.class);
        waitForText(detail, R.id.txt_class_type, "200102");
        click(detail, R.id.rl_class_type);
        waitForToast("暂无相关种类详情");

        // CC2002A is opened straight from an intent, and the test treats it as another member's
        // card; the detail must answer with the 卡片不存在 toast.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), MemberShipCardDetailActivity.class).putExtra("CardId", "CC2002A");
        Robolectric.buildActivity(MemberShipCardDetailActivity.class, other).setup();
        waitForToast("卡片不存在");
    }

    @Test
    public void clubCardUseRecordsAndStopRecordsOpenFromTheDetail() {
        asMember();
        MemberShipCardDetailActivity detail = goldCard();
        click(detail, R.id.ll_use_record);
        ClubCardUseRecordActvity uses = waitForNext(detail, ClubCardUseRecordActvity.class);
        ListView list = list(uses, R.id.rv_subjects, 2);
        // Row 0 has no exit time and shows 暂未离场 in the time field, while row 1 shows its stored
        // time.
        assertEquals("暂未离场", text(row(list, 0), R.id.tv_time2));
        assertEquals("2026-11-02 11:00:00", text(row(list, 1), R.id.tv_time2));

        waitFor("idle", () -> true);
        // rl_show2 opens the stop records, which list one stop, TK1001, marked 未撤销.
        click(detail, R.id.rl_show2);
        StopCardRecordActivity records = waitForNext(detail, StopCardRecordActivity.class);
        ListView stops = list(records, R.id.rv_subjects, 1);
        assertEquals("TK1001", text(row(stops, 0), R.id.txt_unique_id));
        assertEquals("未撤销", text(row(stops, 0), R.id.txt_stop_num));
    }

    @Test
    public void applyingForAClubCardStopChecksTheDatesStoresItAndLowersTheStopsLeft() {
        asMember();
        MemberShipCardDetailActivity detail = goldCard();
        // The detail's stop list holds one stop, and its right title button opens the apply form,
        // which states the card's 2 remaining stops and 50 remaining days.
        click(detail, R.id.ll_stop_card_record);
        StopCardListActivity stops = waitForNext(detail, StopCardListActivity.class);
        list(stops, R.id.rv_subjects, 1);
        click(stops, R.id.btn_right_txt);
        ApplyStopCardActivity apply = waitForNext(stops, ApplyStopCardActivity.class);
        assertEquals("该卡片剩余2次停卡机会，还可停卡50天", shown(apply, R.id.tv_option_text));

        pickDate(apply, R.id.stop_card_end_date, 2027, 2, 11);
        // Submitting with only the end date set gives the empty-time toast.
        click(apply, R.id.btnUpload);
        waitForToast("时间不能为空");
        // A start of 20 February after the 11 February end is refused, and the start field is
        // cleared.
        pickDate(apply, R.id.stop_card_start_date, 2027, 2, 20);
        waitForToast("起始时间不能早于终止时间");
        assertEquals("", shown(apply, R.id.stop_card_start_date));
        // A start of 1 February with an end of 11 February gives 11 − 1 = 10 days shown.
        pickDate(apply, R.id.stop_card_start_date, 2027, 2, 1);
        assertEquals("10天", shown(apply, R.id.stop_card_stop_day));
        type(apply, R.id.et_remarks, "出国");
        click(apply, R.id.btnUpload);
        waitForToast("停卡申请提交成功");
        assertTrue(apply.isFinishing());

        // The stored card has lost one stop and the ten days: 2 − 1 = 1 stop and 50 − 10 = 40 days
        // left. The new stop is stored with both dates at midnight.
        JsonObject card = backend.store.find("ClubCards", "Id", "CC2001A");
        assertEquals(1, card.get("RemainStopTimes").getAsInt());
        assertEquals(40, card.get("RemainStopDays").getAsInt());
        JsonObject stored = backend.store.find("CardStops", "Reason", "出国");
        assertEquals("2027-02-01T00:00:00", stored.get("StartDate").getAsString());
        assertEquals("2027-02-11T00:00:00", stored.get("EndDate").getAsString());

        // A fresh list built from the same intent shows the earlier stop and the new one, and row
        // 0 is the new one with its ten days.
        StopCardListActivity again = Robolectric.buildActivity(StopCardListActivity.class, stops.getIntent()).setup().get();
        ListView rows = list(again, R.id.rv_subjects, 2);
        assertEquals("停卡：10天", text(row(rows, 0), R.id.txt_stop_num));
    }

    @Test
    public void aStopOverlappingAStoredOneIsRefusedAndNothingChanges() {
        asMember();
        // The form is started straight from an intent, with the card id, the stop count and the
        // stop days all passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyStopCardActivity.class)
                .putExtra("CardId", "CC2001A").putExtra("Times", "2").putExtra("Days", "50");
        ApplyStopCardActivity apply = Robolectric.buildActivity(ApplyStopCardActivity.class, intent).setup().get();
        // 10 to 20 March 2026 overlaps the stored stop TK1001, so the submission is refused.
        pickDate(apply, R.id.stop_card_start_date, 2026, 3, 10);
        pickDate(apply, R.id.stop_card_end_date, 2026, 3, 20);
        click(apply, R.id.btnUpload);
        waitForToast("该时间段与已有停卡（TK1001）重叠");
        // After the refusal the form stays open, the card still has 2 stops, and CardStops still
        // holds the two rows it started with.
        assertTrue(!apply.isFinishing());
        assertEquals(2, backend.store.find("ClubCards", "Id", "CC2001A").get("RemainStopTimes").getAsInt());
        assertEquals(2, backend.store.table("CardStops").size());
    }

    @Test
    public void endingAClubCardStopEarlyStoresTheCancelDate() {
        asMember();
        // The stored stop's end date is changed to 15 March 2027 before any screen loads, so every
        // screen below reads that date.
        backend.store.find("CardStops", "Id", "ST-CC2001A-1").addProperty("EndDate", "2027-03-15T00:00:00");
        MemberShipCardDetailActivity detail = goldCard();
        click(detail, R.id.ll_stop_card_record);
        StopCardListActivity stops = waitForNext(detail, StopCardListActivity.class);
        tapRow(list(stops, R.id.rv_subjects, 1), 0);
        StopCardDetailActivity stop = waitForNext(stops, StopCardDetailActivity.class);
        waitForText(stop, R.id.txt1_v1, "TK1001");
        assertEquals("-", shown(stop, R.id.txt1_v8));
        // Ending the stop early shows a toast and closes the detail; the stored row gets State 1
        // and a CancelDate that starts with today's date.
        click(stop, R.id.txt_stop_card);
        waitForToast("已终止停卡");
        assertTrue(stop.isFinishing());
        JsonObject stored = backend.store.find("CardStops", "Id", "ST-CC2001A-1");
        assertEquals(1, stored.get("State").getAsInt());
        assertTrue(stored.get("CancelDate").getAsString().startsWith(java.time.LocalDate.now().toString()));

        // Reopened from the same intent, the detail shows 暂停 and the stored cancel date with its T
        // separator replaced by a space.
        StopCardDetailActivity again = Robolectric.buildActivity(StopCardDetailActivity.class, stop.getIntent()).setup().get();
        waitForText(again, R.id.txt1_v2, "暂停");
        assertEquals(stored.get("CancelDate").getAsString().replace("T", " "), shown(again, R.id.txt1_v7));
    }

    @Test
    public void classCardStopsApplyAndEndEarlyFromTheCardDetail() {
        asMember();
        ClassCardDetailActivity detail = privateClassCard();
        click(detail, R.id.ll_stop_card_record);
        StopClassCardListActivity stops = waitForNext(detail, StopClassCardListActivity.class);
        list(stops, R.id.rv_subjects, 1);
        click(stops, R.id.btn_right_txt);
        ApplyStopClassCardActivity apply = waitForNext(stops, ApplyStopClassCardActivity.class);
        // 1 February to 15 March 2027 is 27 + 15 = 42 days, over the card's 30-day limit, so it is
        // refused. Moving the end to 11 February (10 days) is accepted.
        pickDate(apply, R.id.stop_card_start_date, 2027, 2, 1);
        pickDate(apply, R.id.stop_card_end_date, 2027, 3, 15);
        click(apply, R.id.btnUpload);
        waitForToast("停卡天数超过剩余可停卡天数（30天）");
        pickDate(apply, R.id.stop_card_end_date, 2027, 2, 11);
        click(apply, R.id.btnUpload);
        waitForToast("停卡申请提交成功");
        // After the accepted stop the class card's RemainStopTimes reads 0.
        assertEquals(0, backend.store.find("ClassCards", "Id", "KC2001A").get("RemainStopTimes").getAsInt());

        StopClassCardListActivity again = Robolectric.buildActivity(StopClassCardListActivity.class, stops.getIntent()).setup().get();
        ListView rows = list(again, R.id.rv_subjects, 2);
        // Row 1 of the refreshed list is the stop TK1002, which is ended early here.
        tapRow(rows, 1);
        StopClassCardDetailActivity stop = waitForNext(again, StopClassCardDetailActivity.class);
        waitForText(stop, R.id.txt1_v1, "TK1002");
        click(stop, R.id.txt_stop_card);
        waitForToast("已终止停卡");
        assertTrue(stop.isFinishing());
        // The row ST-KC2001A-1 gains a CancelDate while the stop TK1003 still has none, so ending
        // one stop leaves the other untouched.
        assertTrue(Store.str(backend.store.find("CardStops", "Id", "ST-KC2001A-1"), "CancelDate") != null);
        assertNull(Store.str(backend.store.find("CardStops", "UniqueId", "TK1003"), "CancelDate"));
    }

    @Test
    public void aCardsOrdersOpenTheirDetailPaymentsAndChangeOrders() {
        asMember();
        ClassCardDetailActivity detail = privateClassCard();
        // The card's product orders list one order, a 课程卡. Its detail is order DD0002, marked 待付款,
        // with the pay section visible.
        click(detail, R.id.ll_product_order);
        ProductBycardActvity orders = waitForNext(detail, ProductBycardActvity.class);
        ListView list = list(orders, R.id.rv_subjects, 1);
        assertEquals("课程卡", text(row(list, 0), R.id.txt_name));
        tapRow(list, 0);
        ProductOrderDetailActivity order = waitForNext(orders, ProductOrderDetailActivity.class);
        waitForText(order, R.id.txt3_v1, "DD0002");
        assertEquals("待付款", shown(order, R.id.txt3_value3));
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_pay).getVisibility());

        // ll_pay lists the order's payments (one, 已付款), and ll_change lists its change orders
        // (one, 待审核).
        click(order, R.id.ll_pay);
        PayOrderListActivity pays = waitForNext(order, PayOrderListActivity.class);
        assertEquals("已付款", text(row(list(pays, R.id.rv_subjects, 1), 0), R.id.txt_state));

        waitFor("idle", () -> true);
        click(order, R.id.ll_change);
        ChangeOrderByObjectActivity changes = waitForNext(order, ChangeOrderByObjectActivity.class);
        assertEquals("待审核", text(row(list(changes, R.id.rv_subjects, 1), 0), R.id.txt_state));

        waitFor("idle", () -> true);
        // The card detail's own change-order list is waited on for zero rows, so it must load
        // empty.
        click(detail, R.id.ll_change_order);
        ChangeOrderByObjectActivity cardChanges = waitForNext(detail, ChangeOrderByObjectActivity.class);
        list(cardChanges, R.id.rv_subjects, 0);
    }
}
