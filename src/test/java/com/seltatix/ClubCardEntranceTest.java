/*
 * Opens the club-card entrance the way a user reaches it, through the come-in dialog shown over a
 * bare activity. It checks the cards listed, the dialog of people on a card, and the empty view.
 * entrance() does the dialog step for both tests. The first test also changes the stored cards and
 * refreshes to see the list empty out.
 */
package com.seltatix;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.seltatix.activity.entrance.ClubCardEntranceActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.seltatix.GroupClassTest.rows;
import static com.seltatix.GroupClassTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The club-card entrance, from the "come in" dialog: the member's cards that let them in, and the
 * people on a card.
 */
public class ClubCardEntranceTest extends AppTestSupport {

    private ClubCardEntranceActivity entrance() {
        // A plain Activity hosts the dialog, and the entrance is expected to start from it, so
        // waitForNext watches this caller.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil.showComeInDialog(caller);
        Dialog comeIn = ShadowDialog.getLatestDialog();
        comeIn.findViewById(R.id.ll_my_subject).performClick();
        // The come-in dialog must be closed once ll_my_subject is tapped.
        assertFalse(comeIn.isShowing());
        return waitForNext(caller, ClubCardEntranceActivity.class);
    }

    @Test
    public void theCardsInUseAreListedAndACardsPeopleOffered() {
        asMember();
        ClubCardEntranceActivity entrance = entrance();
        ListView cards = rows(entrance, 3);
        assertEquals("游泳健身年卡", text(cards.getChildAt(0), R.id.txt_subject_name));
        assertEquals("西湖年卡", text(cards.getChildAt(1), R.id.txt_subject_name));
        assertEquals("西湖健身俱乐部", text(cards.getChildAt(1), R.id.txt_class_detail));
        assertEquals("可用199天", text(cards.getChildAt(1), R.id.txt_end_time));
        assertEquals("|已启用", text(cards.getChildAt(1), R.id.txt_use_state));
        // The third card is built from the adapter instead of being read as a laid-out child, and
        // its times and coin texts are checked.
        View timesCard = cards.getAdapter().getView(2, null, cards);
        assertEquals("滨江次卡", text(timesCard, R.id.txt_subject_name));
        assertEquals("可用20次", text(timesCard, R.id.txt_order_times));
        assertEquals("金币0", text(timesCard, R.id.txt_coin_num));

        // Tapping card 1 opens a dialog whose list_class_name list holds the card's two people;
        // choosing the second shows S2002 and closes the dialog.
        tapRow(cards, 1);
        waitFor("people dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.list_class_name) != null);
        Dialog people = ShadowDialog.getLatestDialog();
        ListView list = (ListView) people.findViewById(R.id.list_class_name);
        assertEquals(2, list.getAdapter().getCount());
        waitFor("rows laid out", () -> list.getChildCount() == 2);
        assertEquals("张小宝", text(list.getChildAt(1), R.id.tv_name));
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitForToast("S2002");
        assertFalse(people.isShowing());

        // the cards are stopped: a refresh finds none and clears the rows
        for (JsonElement card : backend.store.table("ClubCards")) {
            card.getAsJsonObject().addProperty("State", 1);
        }
        // The refresh callback is called directly with null, which starts the reload without a
        // pull gesture.
        entrance.onBGARefreshLayoutBeginRefreshing(null);
        waitFor("no cards left", () -> cards.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, entrance.findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void aMemberWithoutCardsSeesTheEmptyView() {
        // Member 3002 gets its own session from the store instead of going through asMember, and
        // holds no club cards.
        Constant.guid = "3002";
        Constant.token = backend.store.openSession("3002");
        ClubCardEntranceActivity entrance = entrance();
        waitFor("empty view", () -> entrance.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
    }
}
