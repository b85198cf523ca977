/*
 * Checks the loyalty screens against the test server: the balance shown, a transfer of points to
 * the wallet, the history list and its empty state. The @Before step logs a user in and finishes
 * one ride, so each test starts with the points that ride earned. Those points are kept in the
 * server's extras and checked after each step. The screens are started directly by intent, and
 * each step follows the next intent the current screen starts.
 */
package com.ixnovik.dtccustomer.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.loyalty.AddLoyalityPointsToWallet;
import com.ixnovik.dtccustomer.views.loyalty.AddLoyaltyPointsActivity;
import com.ixnovik.dtccustomer.views.loyalty.LoyaltyHistoryActivity;
import com.ixnovik.dtccustomer.views.loyalty.PointsAddedFinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Extras;
import backend.State;

/** The rider's loyalty points, moved into the wallet (nothing in the app opens these screens). */
public class LoyaltyTest extends AppTest {
    private State.User user;
    private Extras x;
    /**
     * Points the setup ride earned; the tests compare the server's count and the screen's text
     * against it.
     */
    private int earned;

    /** A finished ride earns a point for every AED of its fare. */
    @Before
    public void pointsFromARide() throws Exception {
        user = loginUser("501234567", "Sara");
        x = server.state().extras;
        // The fare is rounded down before the cast, so a price of 23.75 gives 23 points, and the
        // server's count must match.
        earned = (int) Math.floor(ride(user, 0, 1, false).get("price").getAsDouble());
        assertEquals(earned, x.points(user.id));
    }

    /**
     * Waits until the activity starts another one and returns that intent; the array carries the
     * value out of the lambda.
     */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the transfer screen from the points screen, enters the amount and submits; the caller
     * checks the outcome, since a refused transfer leaves this screen open.
     */
    private AddLoyalityPointsToWallet redeem(Activity points, String amount) {
        points.findViewById(R.id.button11).performClick();
        Intent intent = next(points);
        assertEquals(AddLoyalityPointsToWallet.class.getName(), intent.getComponent().getClassName());
        AddLoyalityPointsToWallet add = Robolectric.buildActivity(AddLoyalityPointsToWallet.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_enter_amount_add_points_wallet)).setText(amount);
        add.findViewById(R.id.btn_add_points_wallet).performClick();
        return add;
    }

    @Test
    public void pointsShownRedeemedIntoWalletAndListed() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddLoyaltyPointsActivity.class);
        AddLoyaltyPointsActivity points = Robolectric.buildActivity(AddLoyaltyPointsActivity.class, start).setup().get();
        // The balance text arrives from the server after setup, so the test polls until it reads
        // the earned count.
        assertTrue(waitFor(() -> text(points, R.id.textView72).equals(earned + " points")));

        AddLoyalityPointsToWallet add = redeem(points, "10");
        assertEquals(PointsAddedFinishActivity.class.getName(), next(add).getComponent().getClassName());
        // Redeeming 10 points takes 10 off the count and puts 1.0 into the wallet balance.
        assertEquals(earned - 10, x.points(user.id));
        assertEquals(1.0, x.balance(user.id), 0.001);

        points.findViewById(R.id.button10).performClick();
        LoyaltyHistoryActivity history = Robolectric.buildActivity(LoyaltyHistoryActivity.class, next(points)).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_history);
        // Two history entries are expected after one ride and one transfer; the list fills after a
        // server call, hence the poll.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // A RecyclerView makes no child views until it is measured and laid out; a fixed 1080
        // width and at most 1920 height create the first rows so child 0 can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Child 0 must be the transfer, so the list shows the newest entry first.
        View newest = list.getChildAt(0);
        assertEquals("10", ((TextView) newest.findViewById(R.id.textView86)).getText().toString());
        assertEquals(history.getString(R.string.transfer_to_wallet),
                ((TextView) newest.findViewById(R.id.textView85)).getText().toString());
    }

    @Test
    public void redeemingMoreThanTheBalanceShowsTheServersMessage() {
        AddLoyaltyPointsActivity points = Robolectric.buildActivity(AddLoyaltyPointsActivity.class).setup().get();
        // One point more than the balance: the server refuses, and its message names the current
        // count.
        redeem(points, String.valueOf(earned + 1));
        assertTrue(waitFor(() -> ("You have only " + earned + " points").equals(ShadowToast.getTextOfLatestToast())));
        // A refused transfer leaves both the points and the wallet balance unchanged.
        assertEquals(earned, x.points(user.id));
        assertEquals(0.0, x.balance(user.id), 0.001);
    }

    /** A customer with no points earned or spent: the history page shows its empty label, not a blank list. */
    @Test
    public void historyWithoutEntriesShowsTheEmptyLabel() throws Exception {
        // A second user with no ride; the screens opened after this login show this user's empty
        // history.
        loginUser("502222222", "Omar");
        AddLoyaltyPointsActivity points = Robolectric.buildActivity(AddLoyaltyPointsActivity.class).setup().get();
        points.findViewById(R.id.button10).performClick();
        LoyaltyHistoryActivity history = Robolectric.buildActivity(LoyaltyHistoryActivity.class, next(points)).setup().get();
        assertTrue(waitFor(() -> history.findViewById(R.id.textView79).getVisibility() == View.VISIBLE));
        assertEquals(history.getString(R.string.no_loyalty_history), text(history, R.id.textView79));
        // The list is hidden while the empty label shows.
        assertEquals(View.GONE, history.findViewById(R.id.recycler_history).getVisibility());
    }
}
