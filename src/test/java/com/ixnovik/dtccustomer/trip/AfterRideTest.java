package com.ixnovik.dtccustomer.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.RatingTripDialogFragment;
import com.ixnovik.dtccustomer.popups.TipsDecidingFragment;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.RateAfterRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.TripStatusFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

import org.junit.Test;

import backend.RideData;

/**
 * After the ride the customer rates the driver and tips from the wallet; an amount due is paid first;
 * a drop changed on the way is confirmed by the driver, and the due it leaves is paid before rating.
 */
public class AfterRideTest extends TripTestBase {

    private void finishTrip(String payment, double walletBalance) throws Exception {
        bookAndOpen(payment);
        RideData rides = server.state().rides;
        rides.setWallet(user.id, walletBalance);
        rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> shown() instanceof TripStatusFragment));
        rides.startTrip(orderId());
        rides.endTrip(orderId());
        assertTrue(waitFor(() -> shown() instanceof RateAfterRideFragment && shown().getView() != null));
    }

    @Test
    public void aDueTheWalletLeftIsShownRefusedFromTheEmptyWalletAndPaidByCardBeforeRating() throws Exception {
        finishTrip("5", 5);
        String due = order.getAsJsonObject("pending_cash_amount").get("$numberDecimal").getAsString();
        assertTrue(waitFor(() -> view(R.id.cl_pending_pay_add_card).isShown()));
        assertEquals(due + " AED", text(R.id.tv_pending_cash_amount));
        assertFalse(view(R.id.rating_close).isShown());

        view(R.id.cl_pending_pay_add_card).performClick();   // the wallet is chosen, as for the ride
        assertTrue(waitFor(() -> dialog(PaymentFullOptionsFragment.class) != null));
        dialog(PaymentFullOptionsFragment.class).findViewById(R.id.tv_done_payment_full).performClick();
        assertTrue(waitFor(() -> "Insufficient wallet balance".equals(toast())));
        assertTrue(order.has("pending_cash_amount"));

        payDueByCard();
        assertTrue(view(R.id.cl_pending_pay_success).isShown());
    }

    /** A card is saved and the gateway pays; on the due's row the card is chosen in place of the wallet: the due is paid. */
    private void payDueByCard() {
        synchronized (server.state()) {
            server.state().extras.addCard(user.id, "4242", "VISA");
            server.state().extras.cardsPay = true;
        }
        view(R.id.cl_pending_pay_add_card).performClick();
        assertTrue(waitFor(() -> dialog(PaymentFullOptionsFragment.class) != null));
        RecyclerView cards = dialog(PaymentFullOptionsFragment.class).findViewById(R.id.rv_cards_payment_full);
        assertTrue(waitFor(() -> cards.getAdapter().getItemCount() == 2));   // cash, then the saved card
        rowWithText(cards, R.id.textView38, "**** **** **** 4242").performClick();
        CompoundButton wallet = dialog(PaymentFullOptionsFragment.class).findViewById(R.id.switch_wallet_payment_full);
        wallet.setPressed(true);
        wallet.setChecked(false);
        dialog(PaymentFullOptionsFragment.class).findViewById(R.id.tv_done_payment_full).performClick();
        assertTrue(waitFor(() -> view(R.id.rating_close).isShown() && !view(R.id.cl_pending_pay_add_card).isShown()));
        assertFalse(order.has("pending_cash_amount"));
    }

    /**
     * The drop changed on the way waits for the driver until he confirms it; the new fare leaves a
     * due at the end, paid by card on the rating page; a low rating needs a reason, a compliment is stored.
     */
    @Test
    public void aDropChangedOnTheWayIsConfirmedByTheDriverThenTheDueIsPaidAndTheRideRated() throws Exception {
        bookAndOpen("5");
        RideData rides = server.state().rides;
        synchronized (server.state()) {
            order.addProperty("second_payment_type_identifier", "1");   // wallet + cash
            rides.setWallet(user.id, 5);
            rides.accept(orderId(), "Ahmed Khan");
            rides.startTrip(orderId());
        }
        assertTrue(waitFor(() -> shown() instanceof TripStatusFragment && shown().getView() != null
                && text(R.id.driver_status).equals("Trip started")));
        changeDrop("Airport");
        // the edit waits for the driver: the panel shows, and the success line is not drawn while it waits
        assertTrue(waitFor(() -> view(R.id.cl_editPickupDrop).isShown()));
        Drawable line = ((ImageView) view(R.id.img_waiting_line)).getDrawable();
        int polls = server.callCount("order/orderstatusV1");
        assertTrue(waitFor(() -> server.callCount("order/orderstatusV1") > polls + 1));
        assertSame(line, ((ImageView) view(R.id.img_waiting_line)).getDrawable());
        synchronized (server.state()) {
            rides.confirmEdit(orderId());
        }
        // confirmed: the page turns to its success state (the tick, whose GIF this host can't decode, and the success line)
        assertTrue(waitFor(() -> ((ImageView) view(R.id.img_waiting_line)).getDrawable() != line));
        assertTrue(view(R.id.cl_editPickupDrop).isShown());
        assertEquals(0, order.get("edit_status").getAsInt());

        synchronized (server.state()) {
            rides.endTrip(orderId());
        }
        assertTrue(waitFor(() -> shown() instanceof RateAfterRideFragment && shown().getView() != null));
        String due = order.getAsJsonObject("pending_cash_amount").get("$numberDecimal").getAsString();
        assertTrue(waitFor(() -> view(R.id.cl_pending_pay_add_card).isShown()));
        assertEquals(due + " AED", text(R.id.tv_pending_cash_amount));
        payDueByCard();
        assertTrue(view(R.id.tv_pending_pay_success_msg).isShown());
        assertEquals(main.getString(R.string.pending_pay_success_msg), text(R.id.tv_pending_pay_success_msg));

        View low = stars(2, R.id.rv_rateing_reason_dialog);
        low.findViewById(R.id.tv_submit_rateing_reason_dialog).performClick();   // no reason chosen
        view(R.id.cl_update_ride_history).performClick();
        assertTrue(waitFor(() -> "Select a reason to proceed".equals(toast())));
        assertFalse(order.has("rating_id"));

        rateFourStarsFriendly();
        assertTrue(waitFor(() -> shown() instanceof CoverHomeFragment));
    }

    /** Presses that many stars: the rating dialog opens with its list for them (compliments or reasons). */
    private View stars(int count, int list) {
        RatingBar stars = view(R.id.rating_ride_history);
        stars.setPressed(true);
        stars.setRating(count);
        stars.setPressed(false);
        assertTrue(waitFor(() -> dialog(RatingTripDialogFragment.class) != null
                && ((RecyclerView) dialog(RatingTripDialogFragment.class).findViewById(list)).getAdapter() != null));
        return dialog(RatingTripDialogFragment.class);
    }

    /** Four stars with the compliment Friendly, submitted: the server stores the rating. */
    private void rateFourStarsFriendly() {
        View rating = stars(4, R.id.rv_rateing_compliments_dialog);
        rowWithText(rating.findViewById(R.id.rv_rateing_compliments_dialog), R.id.tv_complimen_rate, "Friendly")
                .findViewById(R.id.cl_compliment_rateing_item).performClick();
        rating.findViewById(R.id.tv_submit_rateing_reason_dialog).performClick();
        view(R.id.cl_update_ride_history).performClick();

        assertTrue(waitFor(() -> order.has("rating_id")));
        JsonObject given = order.getAsJsonObject("rating_id");
        assertEquals(4.0, given.get("rating").getAsDouble(), 0.001);
        assertEquals("friendly", given.getAsJsonArray("reasons").get(0).getAsString());
    }

    /** The row of a list whose text view reads the text. */
    private static View rowWithText(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (((TextView) row(list, i).findViewById(textId)).getText().toString().equals(text)) return row(list, i);
        throw new AssertionError("no row " + text);
    }

    /** Add tip, the amount, wallet (chosen when it has a balance), send. */
    private void tip(String amount) {
        view(R.id.tv_add_tip).performClick();
        // while the balance loads a skeleton stands in the balance's place, under its id
        assertTrue(waitFor(() -> dialog(TipsDecidingFragment.class) != null
                && dialog(TipsDecidingFragment.class).findViewById(R.id.tv_wallet_bal_tip_payment_c) instanceof TextView
                && !((TextView) dialog(TipsDecidingFragment.class).findViewById(R.id.tv_wallet_bal_tip_payment_c)).getText().toString().isEmpty()));
        View tips = dialog(TipsDecidingFragment.class);
        rowWithText(tips.findViewById(R.id.rv_tips_deniminartion), R.id.tv_tips_denom, amount).findViewById(R.id.cl_tips_item).performClick();
        tips.findViewById(R.id.tv_submit_tip).performClick();
    }

    @Test
    public void ratedFourStarsWithAComplimentAndTippedFromTheWallet() throws Exception {
        finishTrip("1", 50);
        // the server offers the charity contribution (c_visible "1"): its box shows
        assertTrue(view(R.id.contribute_wrapper).isShown());
        tip("10");
        assertTrue(waitFor(() -> order.has("tip_amount")));
        assertEquals(40.0, server.state().rides.wallet(user.id), 0.001);
        rateFourStarsFriendly();
    }

    /** Turned while the rating dialog shows, the dialog closes and the ride is rated from the page. */
    @Test
    public void theRatingDialogClosesOnATurnAndTheRideIsRatedAfterIt() throws Exception {
        finishTrip("1", 50);
        stars(4, R.id.rv_rateing_compliments_dialog);
        main = turned(main);
        assertTrue(waitFor(() -> shown() instanceof RateAfterRideFragment && shown().getView() != null
                && dialog(RatingTripDialogFragment.class) == null));
        rateFourStarsFriendly();
    }

    /** Turns the device: the booking screen is made again; returns the new one. */
    private static BookingProcessActivity turned(BookingProcessActivity before) {
        before.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof BookingProcessActivity && a != before) return (BookingProcessActivity) a;
        throw new AssertionError("the booking screen was not made again");
    }

    @Test
    public void aTipAboveTheBalanceShowsTheServerMessage() throws Exception {
        finishTrip("1", 3);
        tip("5");
        assertTrue(waitFor(() -> "Insufficient wallet balance".equals(toast())));
        assertEquals(3.0, server.state().rides.wallet(user.id), 0.001);
        assertFalse(order.has("tip_amount"));
    }
}
