package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;

import org.junit.Test;

import backend.State;

public class CardsTest extends AccountTest {
    @Test
    public void explore() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().extras.addCard(user.id, "4242", "VISA");
        server.state().extras.addCard(user.id, "5555", "MASTERCARD");
        FragmentCoverProfileBinding profile = profileTab();
        boolean ok = waitFor(() -> !rows(profile.rvPaymentMethodProfile).isEmpty());
        System.out.println("PROFILE PAY " + ok + " " + rows(profile.rvPaymentMethodProfile));
        tapRow(profile.rvPaymentMethodProfile, 0, android.view.View.NO_ID);
        PaymentActivity cards = started(profile.getRoot().getContext() instanceof android.app.Activity ? (android.app.Activity) profile.getRoot().getContext() : null, PaymentActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerPayments);
        ok = waitFor(() -> rows(list).size() == 2);
        System.out.println("CARDS " + ok + " " + rows(list));
        tapRow(list, 0, R.id.delete_payment);
        confirmDialog(cards);
        ok = waitFor(() -> rows(list).size() == 1);
        waitFor(() -> false);
        System.out.println("CARDS2 " + ok + " " + rows(list) + " srv=" + server.state().extras.cards(user.id).size()
            + " db=" + new com.ixnovik.dtccustomer.database.PaymentCardListDatabase(cards).getAll().size() + " toast=" + lastToast());
    }
}
