/*
 * Exercises the wallet screens against the test server, whose state extras hold saved cards,
 * wallet balances, nol accounts and a cardsPay switch, all set before each flow. Each flow runs
 * through a chain of activities: open or started gets the next page, then returnResult is called
 * page by page from the last opened back to the wallet, whose balance text is checked and then the
 * server balance. Helpers at the end wait for the balance text, open the top-up page after its
 * confirm dialog, and pick the RTA payment row with a given nol PIN.
 */
package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.DenominationAdapter;
import com.ixnovik.dtccustomer.adapter.RecentTransactionWalletAdapter;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.views.wallet.AddMoneyWalletActivity;
import com.ixnovik.dtccustomer.views.wallet.RtaWalletActivity;
import com.ixnovik.dtccustomer.views.wallet.SelectPaymentForWalletMoney;
import com.ixnovik.dtccustomer.views.wallet.SendMoneyToVerifiedContact;
import com.ixnovik.dtccustomer.views.wallet.SendMoneyWallet;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletTransactionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.State;

/** The wallet's balance, adding money with a saved card, sending money, the transactions; nol top-ups. */
public class WalletTest extends AccountTest {

    @Test
    public void userAddsMoneyWithACardSendsSomeAndSeesBothInTheTransactions() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // Omar is registered under 971509876543, so the send flow below can find him as a contact.
        State.User friend = server.state().addUser("971", "509876543", "Omar", "omar@example.com");
        server.state().extras.addCard(user.id, "4242", "VISA");
        // A credit of 30 gives a known starting balance, shown as 30.00.
        server.state().extras.credit(user.id, 30, "Welcome");
        server.state().extras.cardsPay = true;
        WalletMainActivity wallet = open(profileTab().clWalletprofile, WalletMainActivity.class);
        TextView balance = balanceText(wallet);
        assertTrue(waitFor(() -> balance.getText().toString().equals("30.00")));

        AddMoneyWalletActivity add = addMoney(wallet);
        ((EditText) add.findViewById(R.id.et_enter_amount_add_money_wallet)).setText("50");
        SelectPaymentForWalletMoney pay = open(add.findViewById(R.id.btn_add_money_wallet), SelectPaymentForWalletMoney.class);
        RecyclerView methods = pay.findViewById(R.id.rv_payment_method_wallet_add_payment);
        // The first method must be the saved card ending 4242, so the tap below picks that card.
        assertTrue(waitFor(() -> !rows(methods).isEmpty() && rows(methods).get(0).contains("4242")));
        tapRow(methods, 0, R.id.cl_item_card_wallet_vertical);
        pay.findViewById(R.id.btn_add_money_wallet_add_payment).performClick();
        // The results unwind in reverse order of opening: payment page to top-up page, then top-up
        // page to wallet.
        returnResult(pay, add);
        returnResult(add, wallet);
        // 30 credited plus 50 added gives 80.00.
        assertTrue(waitFor(() -> balance.getText().toString().equals("80.00")));

        // No button of the wallet opens its send page in this version: open it as WalletViewModel does.
        wallet.startActivityForResult(new Intent(wallet, SendMoneyWallet.class), 111);
        SendMoneyWallet send = started(wallet, SendMoneyWallet.class);
        ((EditText) send.findViewById(R.id.et_number_send_money_wallet)).setText("971509876543");
        SendMoneyToVerifiedContact to = open(send.findViewById(R.id.btn_transfer_money_wallet), SendMoneyToVerifiedContact.class);
        // The contact page shows the name the server holds for the typed number.
        assertEquals("Omar", ((TextView) to.findViewById(R.id.tv_name_money_transfer_title_wallet_verified_contact)).getText().toString());
        ((EditText) to.findViewById(R.id.et_money_to_send)).setText("20");
        to.findViewById(R.id.btn_transfer_money_wallet_verified_contact).performClick();
        returnResult(to, send);
        returnResult(send, wallet);
        // 80.00 less the 20 sent leaves 60.00, and the friend's server balance goes from 0 to 20.
        assertTrue(waitFor(() -> balance.getText().toString().equals("60.00")));
        assertEquals(20, server.state().extras.balance(friend.id), 0.001);

        WalletTransactionsActivity all = open(wallet.findViewById(R.id.tv_view_all_title_wallet), WalletTransactionsActivity.class);
        RecyclerView list = all.findViewById(R.id.rv_recent_transaction_wallet_main);
        // Three rows: the send, the card top-up and the welcome credit, newest first.
        assertTrue(waitFor(() -> rows(list).size() == 3));
        // The row text is passed as the assert message, so a failure shows what was listed.
        assertTrue(rows(list).get(0), rows(list).get(0).contains("- 20.00 AED") && rows(list).get(0).contains("Omar"));
        assertTrue(rows(list).get(1), rows(list).get(1).contains("+ 50.00 AED") && rows(list).get(1).contains("4242"));
    }

    @Test
    public void sendingMoreThanTheBalanceShowsTheServersMessage() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().addUser("971", "509876543", "Omar", "omar@example.com");
        server.state().extras.credit(user.id, 10, "Welcome");
        // The intent carries the name and number extras directly, so this page is built without
        // going through the send page.
        Intent toOmar = new Intent().putExtra("firstname", "Omar").putExtra("phoneNumber", "+971509876543");
        ActivityController<SendMoneyToVerifiedContact> page = Robolectric.buildActivity(SendMoneyToVerifiedContact.class, toOmar).setup();
        SendMoneyToVerifiedContact to = page.get();
        ((EditText) to.findViewById(R.id.et_money_to_send)).setText("25");
        to.findViewById(R.id.btn_transfer_money_wallet_verified_contact).performClick();
        // Sending 25 from a balance of 10 is refused with the server's message, which quotes the
        // balance as 10.00 AED.
        assertTrue(waitFor(() -> dialogMessage(to, "GeneralDisplay").equals("Your wallet balance (10.00 AED) is not enough")));
        assertEquals(10, server.state().extras.balance(user.id), 0.001);
        // turned, the page keeps the refusal readable
        page.recreate();
        // After recreate the dialog is looked for on the new instance from page.get(), not on the
        // old one.
        assertTrue(waitFor(() -> dialogMessage(page.get(), "GeneralDisplay").equals("Your wallet balance (10.00 AED) is not enough")));
    }

    @Test
    public void userTopsUpTwiceFromANolCardAfterAWrongPinWasRefused() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // The nol account 1234567890 has PIN 1234 and a balance of 100.
        server.state().extras.addNolAccount("1234567890", "1234", 100);
        WalletMainActivity wallet = open(profileTab().clWalletprofile, WalletMainActivity.class);
        TextView balance = balanceText(wallet);
        assertTrue(waitFor(() -> balance.getText().toString().equals("0.00")));

        AddMoneyWalletActivity add = addMoney(wallet);
        EditText amount = add.findViewById(R.id.et_enter_amount_add_money_wallet);
        amount.setText("5");   // below the minimum: the range shows while typing
        // matches needs the whole text to contain 10 and end with 1000, the minimum and maximum of
        // the range.
        assertTrue(((TextView) add.findViewById(R.id.tv_amount_range)).getText().toString().matches(".*10.*1000"));
        amount.setText("30");
        SelectPaymentForWalletMoney pay = open(add.findViewById(R.id.btn_add_money_wallet), SelectPaymentForWalletMoney.class);
        // 9999 is not this card's PIN, so the first attempt must be refused.
        RtaWalletActivity rta = nol(pay, "9999");
        assertTrue(waitFor(() -> lastToast().equals("The PIN does not match this nol card")));
        // After the refusal the nol page stays open, so the PIN can be typed again on it.
        assertFalse(rta.isFinishing());
        ((EditText) rta.findViewById(R.id.et_rta_wallet_pinno)).setText("1234");
        rta.findViewById(R.id.tv_continue_rta).performClick();
        returnResult(rta, pay);
        returnResult(pay, add);
        returnResult(add, wallet);
        // 30 moved from the nol card into the empty wallet.
        assertTrue(waitFor(() -> balance.getText().toString().equals("30.00")));

        add = addMoney(wallet);
        ((EditText) add.findViewById(R.id.et_enter_amount_add_money_wallet)).setText("45");
        pay = open(add.findViewById(R.id.btn_add_money_wallet), SelectPaymentForWalletMoney.class);
        // With the right PIN on the first try, the nol page's result goes straight back to the
        // payment page.
        returnResult(nol(pay, "1234"), pay);
        returnResult(pay, add);
        returnResult(add, wallet);
        // 30 plus 45 gives 75.00, and the nol card goes from 100 to 25.
        assertTrue(waitFor(() -> balance.getText().toString().equals("75.00")));
        assertEquals(75, server.state().extras.balance(user.id), 0.001);
        assertEquals(25, server.state().extras.nolAccounts.get("1234567890").balance, 0.001);
    }

    /** A customer with no transactions taps View all while the wallet's own list is loading: the loading rows go. */
    @Test
    public void theTransactionsOfACustomerWithNoneStopLoading() throws Exception {
        loginUser("501234567", "Sara");
        FragmentCoverProfileBinding tab = profileTab();
        WalletTransactionsActivity all;
        // the stand-in answers nothing while its state is held: View all is tapped before the wallet's
        // own empty list arrives (which hides it), as a user does while that list is still loading
        synchronized (server.state()) {
            WalletMainActivity wallet = open(tab.clWalletprofile, WalletMainActivity.class);
            TextView viewAll = wallet.findViewById(R.id.tv_view_all_title_wallet);
            assertTrue(viewAll.isShown());
            all = open(viewAll, WalletTransactionsActivity.class);
        }
        RecyclerView list = all.findViewById(R.id.rv_recent_transaction_wallet_main);
        // The adapter type is awaited first, since the list has no adapter of its own until its
        // answer arrives.
        assertTrue(waitFor(() -> list.getAdapter() instanceof RecentTransactionWalletAdapter));
        // Zero items means the loading rows were replaced by the empty list, not left showing.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * The balance text once it is in the page: until the balance arrives the wallet card, the text
     * within it, stands behind its loading placeholder.
     */
    private static TextView balanceText(WalletMainActivity wallet) {
        // The wait only gives a boolean, so the view is looked up again once it is known to exist.
        assertTrue(waitFor(() -> wallet.findViewById(R.id.walletBalanceText) != null));
        return wallet.findViewById(R.id.walletBalanceText);
    }

    /** Add money on the wallet page, confirmed: the top-up page, once its limits and amounts are loaded. */
    private static AddMoneyWalletActivity addMoney(WalletMainActivity wallet) {
        wallet.findViewById(R.id.addMoneyButton).performClick();
        // The add-money tap asks for confirmation first, and the top-up page starts only once it
        // is given.
        confirmDialog(wallet);
        AddMoneyWalletActivity add = started(wallet, AddMoneyWalletActivity.class);
        RecyclerView amounts = add.findViewById(R.id.rv_denominations_wallet);
        // The denominations adapter is set once the limits and amounts have loaded, so callers can
        // type an amount right away.
        assertTrue(waitFor(() -> amounts.getAdapter() instanceof DenominationAdapter));
        return add;
    }

    /** The RTA wallet row, then the nol screen with the account ID and this PIN sent. */
    private static RtaWalletActivity nol(SelectPaymentForWalletMoney pay, String pin) {
        RecyclerView methods = pay.findViewById(R.id.rv_payment_method_wallet_add_payment);
        // The methods load after the page opens, so the search below waits for a row that mentions
        // RTA.
        assertTrue(waitFor(() -> rows(methods).stream().anyMatch(r -> r.contains("RTA"))));
        int nol = 0;
        while (!rows(methods).get(nol).contains("RTA")) nol++;
        tapRow(methods, nol, R.id.cl_item_card_wallet_vertical);
        RtaWalletActivity rta = open(pay.findViewById(R.id.btn_add_money_wallet_add_payment), RtaWalletActivity.class);
        ((EditText) rta.findViewById(R.id.et_rta_wallet_account_no)).setText("1234567890");
        ((EditText) rta.findViewById(R.id.et_rta_wallet_pinno)).setText(pin);
        // Continue is tapped here, and the caller checks whether the PIN was accepted.
        rta.findViewById(R.id.tv_continue_rta).performClick();
        return rta;
    }
}
