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

import backend.State;

/** Issue 32: a plan bought with the wallet, shown active, cancelled; too little balance shows the server's message. */
public class SubscriptionTest extends ExtrasTest {
    /** From the drawer's Subscription entry: subscribe, pick the wallet, confirm. */
    private SubscriptionActivity payWithWallet() throws Exception {
        BookingProcessActivity main = home();
        drawer(main, "Subscription");
        Intent[] open = new Intent[1];
        assertTrue(waitFor(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(SubscriptionActivity.class.getName(), open[0].getComponent().getClassName());
        SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class, open[0]).setup().get();
        // the plain layout shows the button from the start: wait for the plan the page loads
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_subscribe_now))
                && ((TextView) a.findViewById(R.id.tv_subscribe_name)).getText().length() > 0));
        a.findViewById(R.id.btn_subscribe_now).performClick();
        AddNewCardSubscriptionDialogFragment[] buy = new AddNewCardSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (buy[0] = dialog(a, AddNewCardSubscriptionDialogFragment.class)) != null));
        buy[0].requireView().findViewById(R.id.tv_change_card_subscription).performClick();
        PaymentFullOptionsFragment[] pick = new PaymentFullOptionsFragment[1];
        assertTrue(waitFor(() -> (pick[0] = dialog(a, PaymentFullOptionsFragment.class)) != null));
        View wallet = pick[0].requireView().findViewById(R.id.switch_wallet_payment_full);
        wallet.setPressed(true);
        wallet.performClick();
        pick[0].requireView().findViewById(R.id.tv_done_payment_full).performClick();
        buy[0].requireView().findViewById(R.id.btn_confirm_pay_card_subsc).performClick();
        return a;
    }

    @Test
    public void buyWithWalletThenCancel() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        server.state().extras.credit(u.id, 100, "Top-up");
        SubscriptionActivity a = payWithWallet();

        CongratulationSubscriptionDialogFragment[] done = new CongratulationSubscriptionDialogFragment[1];
        assertTrue(waitFor(() -> (done[0] = dialog(a, CongratulationSubscriptionDialogFragment.class)) != null));
        assertEquals(51.0, server.state().extras.balance(u.id), 1e-9);
        done[0].requireView().findViewById(R.id.go_to_benifits).performClick();
        TextView cost = a.findViewById(R.id.tv_amount_cost);
        assertTrue(waitFor(() -> cost.getText().toString().equals("49.00 AED")));   // the active plan's panel
        assertTrue(shown(a.findViewById(R.id.cl_subscription_plan)));

        a.findViewById(R.id.btn_mnanage_plan).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_cancel_subscription))));
        a.findViewById(R.id.btn_cancel_subscription).performClick();
        a.findViewById(R.id.btn_confirm_cancel).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subsc_canceled))));
        assertEquals("1", server.state().extras.subscriptions.get(u.id).get("status").getAsString());
        // opened again, the page shows no active plan
        SubscriptionActivity again = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(waitFor(() -> !shown(again.findViewById(R.id.cl_subscription_plan))
                && shown(again.findViewById(R.id.cl_no_active_plan))));
    }

    @Test
    public void tooLittleBalanceShowsServersMessage() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        server.state().extras.credit(u.id, 20, "Top-up");
        payWithWallet();
        assertTrue(waitFor(() -> lastToast().startsWith("Your wallet balance (20.00 AED) is not enough")));
        assertEquals(20.0, server.state().extras.balance(u.id), 1e-9);
    }
}
