/*
 * Drives the subscription screens end to end against the test backend, with the wallet as the
 * payment method. Each test logs in a user and credits the wallet, then buys through
 * payWithWallet, which opens the page from the home drawer and hands the tap sequence to pay.
 * Assertions then read both the screen and the server's stored state: the wallet balance and the
 * subscription record's "valid_till" and "status". One test replaces the cancel endpoint to check
 * which plan the app names. Another recreates the activity while the congratulations dialog is up.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.AddNewCardSubscriptionDialogFragment;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.CongratulationSubscriptionDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Locale;

import backend.BackendServer;
import backend.Envelope;
import backend.State;

/**
 * A plan bought with the wallet, shown active, its renewal and payment on the manage page, cancelled
 * (the page then shows no plan) and bought again; too little balance shows the server's message.
 */
public class SubscriptionTest extends ExtrasTest {
    /** From the drawer's Subscription entry: subscribe, pick the wallet, confirm. */
    private ActivityController<SubscriptionActivity> payWithWallet() throws Exception {
        // home() and drawer() come from ExtrasTest; tapping the "Subscription" row starts an
        // activity rather than swapping a fragment, so the test catches the started Intent.
        BookingProcessActivity main = home();
        drawer(main, "Subscription");
        // A one-slot array lets the lambda store the Intent it finds, because a lambda cannot
        // assign a captured local variable.
        Intent[] open = new Intent[1];
        assertTrue(waitFor(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(SubscriptionActivity.class.getName(), open[0].getComponent().getClassName());
        // The page is built from the exact Intent the drawer started, so any extras it carries
        // reach the activity; setup() runs it through create, start and resume.
        ActivityController<SubscriptionActivity> page = Robolectric.buildActivity(SubscriptionActivity.class, open[0]).setup();
        SubscriptionActivity a = page.get();
        // the plain layout shows the button from the start: wait for the plan the page loads
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_subscribe_now))
                && ((TextView) a.findViewById(R.id.tv_subscribe_name)).getText().length() > 0));
        // The title is also the assertion message, so a failure prints the whole title.
        String title = ((TextView) a.findViewById(R.id.tv_subscribe_name)).getText().toString();
        // indexOf and lastIndexOf can only agree when the text appears at most once; a second copy
        // would push lastIndexOf higher and fail.
        assertEquals(title, title.indexOf("DTC"), title.lastIndexOf("DTC"));   // the brand once
        // pay() only taps; it does not wait for the purchase result, so each caller waits for the
        // congratulations dialog or a toast itself.
        pay(a, a.findViewById(R.id.btn_subscribe_now));
        return page;
    }

    /** Subscribes from the page's button with the wallet. */
    private void pay(SubscriptionActivity a, View subscribe) {
        // The subscribe button opens the purchase dialog, and that dialog's change-card text opens
        // the payment picker on top of it; both are looked up as fragments of the activity.
        subscribe.performClick();
        AddNewCardSubscriptionDialogFragment[] buy = new AddNewCardSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (buy[0] = dialog(a, AddNewCardSubscriptionDialogFragment.class)) != null));
        buy[0].requireView().findViewById(R.id.tv_change_card_subscription).performClick();
        PaymentFullOptionsFragment[] pick = new PaymentFullOptionsFragment[1];
        assertTrue(waitFor(() -> (pick[0] = dialog(a, PaymentFullOptionsFragment.class)) != null));
        View wallet = pick[0].requireView().findViewById(R.id.switch_wallet_payment_full);
        // Marks the switch as pressed before clicking, as a finger would, so the click arrives the
        // way a real touch delivers it.
        wallet.setPressed(true);
        wallet.performClick();
        // Done closes the picker with the wallet chosen; only then is confirm tapped in the
        // purchase dialog, which is still open underneath.
        pick[0].requireView().findViewById(R.id.tv_done_payment_full).performClick();
        buy[0].requireView().findViewById(R.id.btn_confirm_pay_card_subsc).performClick();
    }

    @Test
    public void buyWithWalletThenCancel() throws Exception {
        // Buying sends each test through the same steps: log in, put 100 in the wallet, then buy.
        State.User u = loginUser("501234567", "Sara");
        server.state().extras.credit(u.id, 100, "Top-up");
        SubscriptionActivity a = payWithWallet().get();

        CongratulationSubscriptionDialogFragment[] done = new CongratulationSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (done[0] = dialog(a, CongratulationSubscriptionDialogFragment.class)) != null));
        // The balance is read straight from the server: 100 credited minus a 49 plan leaves 51.
        assertEquals(51.0, server.state().extras.balance(u.id), 1e-9);
        done[0].requireView().findViewById(R.id.go_to_benifits).performClick();
        TextView cost = a.findViewById(R.id.tv_amount_cost);
        // The active plan's panel shows the same 49 that was charged, formatted with two decimals
        // and the currency.
        assertTrue(waitFor(() -> cost.getText().toString().equals("49.00 AED")));   // the active plan's panel
        assertTrue(shown(a.findViewById(R.id.cl_subscription_plan)));

        a.findViewById(R.id.btn_mnanage_plan).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_cancel_subscription))));
        // the manage page: the renewal date and the current payment
        String till = server.state().extras.subscriptions.get(u.id).get("valid_till").getAsString();
        // The server stores "yyyy-MM-dd HH:mm", parsed in English; the page shows "dd MMM yyyy" in
        // the device locale, so the expected text is rebuilt the same way.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(till)),
                ((TextView) a.findViewById(R.id.btn_renewal_date_in_cancel)).getText().toString());
        assertEquals("Paid from your wallet", ((TextView) a.findViewById(R.id.tv_paytext_cancel_subscription)).getText().toString());
        a.findViewById(R.id.btn_cancel_subscription).performClick();
        // Cancel asks for confirmation first; the cancelled panel appears only after the confirm
        // button.
        a.findViewById(R.id.btn_confirm_cancel).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subsc_canceled))));
        // In the server's record, "1" marks a cancelled plan and "0" an active one.
        assertEquals("1", server.state().extras.subscriptions.get(u.id).get("status").getAsString());
        // back on the page once the manage page has closed: no active plan
        assertTrue(waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_cancel_subscription) == null
                && !shown(a.findViewById(R.id.cl_subscription_plan)) && shown(a.findViewById(R.id.cl_no_active_plan))));
        // The condition only turns true on its twenty-first check, so the page keeps running
        // between checks before the next line looks again. Any late reload that brought the plan
        // panel back would fail there.
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 20);
        assertTrue(shown(a.findViewById(R.id.cl_no_active_plan)));

        // and buying again from it goes through
        pay(a, a.findViewById(R.id.tv_no_plan_subscribe_now));
        assertTrue(waitFor(() -> dialog(a, CongratulationSubscriptionDialogFragment.class) != null));
        // The second purchase charges another 49, leaving 51 - 49 = 2, and the same record is set
        // back to "0".
        assertEquals(2.0, server.state().extras.balance(u.id), 1e-9);
        assertEquals("0", server.state().extras.subscriptions.get(u.id).get("status").getAsString());
    }

    /** The cancel names the plan shown on the manage page: a server that cancels by plan cancels it. */
    @Test
    public void cancelNamesThePlan() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        server.state().extras.credit(u.id, 100, "Top-up");
        // This replaces the server's cancel handler for this test. It answers status 201 with a
        // message unless the "sub_id" the app sends equals the server's plan id, so the cancelled
        // panel appears only if the app names the right plan.
        server.api("subscription/cancel", BackendServer.Enc.SESSION, r -> {
            if (!server.state().extras.planId.equals(r.str("sub_id"))) return Envelope.status(201, "Please choose the plan to cancel");
            // The record is keyed by the session's customer, as the purchase stored it, and is set
            // to "1" just as the built-in cancel does.
            server.state().extras.subscriptions.get(r.customerId()).addProperty("status", "1");
            return Envelope.ok("Your plan has been cancelled", "");
        });
        SubscriptionActivity a = payWithWallet().get();
        CongratulationSubscriptionDialogFragment[] done = new CongratulationSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (done[0] = dialog(a, CongratulationSubscriptionDialogFragment.class)) != null));
        done[0].requireView().findViewById(R.id.go_to_benifits).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subscription_plan))));

        a.findViewById(R.id.btn_mnanage_plan).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_cancel_subscription))));
        a.findViewById(R.id.btn_cancel_subscription).performClick();
        a.findViewById(R.id.btn_confirm_cancel).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subsc_canceled))));
        assertEquals("1", server.state().extras.subscriptions.get(u.id).get("status").getAsString());
    }

    /** Turned while the purchase's congratulations show, the dialog still closes on its button and the plan shows. */
    @Test
    public void congratulationsCloseAfterATurn() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        server.state().extras.credit(u.id, 100, "Top-up");
        // The controller is kept rather than just the activity, because recreate() needs it.
        ActivityController<SubscriptionActivity> page = payWithWallet();
        assertTrue(waitFor(() -> dialog(page.get(), CongratulationSubscriptionDialogFragment.class) != null));
        // recreate() tears down the activity and builds a new one, as a screen turn does. The
        // fragment manager restores the dialog into the new instance.
        page.recreate();
        // The activity is fetched again after recreate(); the earlier instance is destroyed and
        // its views are no longer on screen.
        SubscriptionActivity a = page.get();
        CongratulationSubscriptionDialogFragment[] done = new CongratulationSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (done[0] = dialog(a, CongratulationSubscriptionDialogFragment.class)) != null));
        done[0].requireView().findViewById(R.id.go_to_benifits).performClick();
        // The dialog must actually leave the new activity's fragment manager. A restored dialog
        // whose button did nothing would keep this condition false.
        assertTrue(waitFor(() -> dialog(a, CongratulationSubscriptionDialogFragment.class) == null));
        TextView cost = a.findViewById(R.id.tv_amount_cost);
        assertTrue(waitFor(() -> cost.getText().toString().equals("49.00 AED") && shown(a.findViewById(R.id.cl_subscription_plan))));
    }

    @Test
    public void tooLittleBalanceShowsServersMessage() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        // 20 is below the plan's 49, so the server refuses and the toast carries its message with
        // the balance formatted to two decimals.
        server.state().extras.credit(u.id, 20, "Top-up");
        payWithWallet();
        assertTrue(waitFor(() -> lastToast().startsWith("Your wallet balance (20.00 AED) is not enough")));
        // A refused purchase leaves the wallet untouched at 20.
        assertEquals(20.0, server.state().extras.balance(u.id), 1e-9);
    }
}
