package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.AddNewCardSubscriptionDialogFragment;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.CongratulationSubscriptionDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.State;

/** Issue 32: a plan bought with the wallet, shown active, cancelled; too little balance shows the server's message. */
public class SubscriptionTest extends ExtrasTest {
    private SubscriptionActivity payWithWallet() {
        SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_subscribe_now))));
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
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subscription_plan))));
        assertEquals("49.00 AED", ((TextView) a.findViewById(R.id.tv_amount_cost)).getText().toString());

        a.findViewById(R.id.btn_mnanage_plan).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.btn_cancel_subscription))));
        a.findViewById(R.id.btn_cancel_subscription).performClick();
        a.findViewById(R.id.btn_confirm_cancel).performClick();
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.cl_subsc_canceled))));
        assertEquals("1", server.state().extras.subscriptions.get(u.id).get("status").getAsString());
        // opened again, the page shows no active plan
        SubscriptionActivity again = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(again.findViewById(R.id.cl_no_active_plan))));
        assertTrue(!shown(again.findViewById(R.id.cl_subscription_plan)));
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
