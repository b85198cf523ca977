/*
 * Shows a list of cancellation reasons built from the "cancel_reason_data" argument and hands the
 * chosen reason to a listener set by the host. setup() wires the view and flags the host
 * BookingProcessActivity through showingCancelReason while the page is up. processCancelReasons()
 * parses the data and builds the adapter, whose selection callback shows a free-text box only for
 * "Other". The submit handler checks the selection and, for "Other", a non-blank comment before
 * calling the listener; onDestroy() clears the activity flag.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.CancelReasonAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.database.CancelReasonDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentCancelReasonBinding;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;

/**
 * Lets the user pick a reason for cancelling the ride.
 */
public class CancelReasonFragment extends BaseFragment {

    CancelReasonFragment cancelReasonFragment;
    FragmentCancelReasonBinding fragmentCancelReasonBinding;

    CancelReasonAdapter cancelReasonAdapter;

    CancelReasonListner cancelReasonListner;

    BookingProcessActivity bookingProcessActivity;

    private String tripStatus = "driver_accepted";
    /**
     * True only while the most recently tapped reason's text is exactly "Other"; it controls both
     * the comment box's visibility and whether a comment is required on submit.
     */
    private boolean isOtherSelected = false;


    @Override
    protected void setup() {
        this.fragmentCancelReasonBinding = (FragmentCancelReasonBinding) this.viewDataBinding;

        new CancelReasonDatabase(getContext());

        try {
            // The cast throws if the host is a different activity; the catch below absorbs that,
            // leaving bookingProcessActivity null so every later flag update is skipped.
            bookingProcessActivity = (BookingProcessActivity) getActivity();
            if (bookingProcessActivity != null)
                bookingProcessActivity.showingCancelReason = true;
        } catch (Exception ee) {
            GeneralUtils.print1StackTrace(ee);
        }

        try {
            // A missing or empty "trip_Status" keeps the "driver_accepted" default.
            String tempStatus = getArguments().getString("trip_Status");
            if (tempStatus != null && !tempStatus.isEmpty()) {
                tripStatus = tempStatus;
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            this.fragmentCancelReasonBinding.recyclerView.setLayoutManager(linearLayoutManager);

            // Starts hidden; only the adapter callback for "Other" reveals it.
            this.fragmentCancelReasonBinding.clCommentOthersCancelReasons.setVisibility(View.GONE);

            String strButtonClose = new PreferenceHandler(2).readString(getActivity(), "button_close", null);

            // Only the stored value "1" hides the close button; null or any other value shows it,
            // and the constant-first equals avoids a null dereference.
            if("1".equals(strButtonClose)){
                this.fragmentCancelReasonBinding.closeBtn.setVisibility(View.GONE);
            }else{
                this.fragmentCancelReasonBinding.closeBtn.setVisibility(View.VISIBLE);
            }

            hideSoftKeyboard(getBaseActivity());



        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        processCancelReasons();
        this.cancelReasonFragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set in setup() so the activity no longer treats the reason page as
        // showing.
        if (this.bookingProcessActivity != null)
            this.bookingProcessActivity.showingCancelReason = false;
    }

    private void processCancelReasons() {
        String cancelReason_Data = getArguments().getString("cancel_reason_data");
        if (cancelReason_Data != null && !cancelReason_Data.isEmpty()) {
            try {
                CancelRideReasonsV2Model cancelRideReasonsV2Model = new CancelRideReasonsV2Model(cancelReason_Data);

                // The adapter, and with it the submit button's listener, is only set up when
                // parsing succeeds and yields at least one reason; otherwise the list stays empty
                // and submit does nothing.
                if (cancelRideReasonsV2Model.getCancelReasonsV2ArayList() != null && cancelRideReasonsV2Model.getCancelReasonsV2ArayList().size() > 0) {
                    setAdapterForCancelReasons(cancelRideReasonsV2Model.getCancelReasonsV2ArayList());
                }
            } catch (Exception ee) {
                GeneralUtils.print1StackTrace(ee);
            }
        }

        // Attached whether or not parsing succeeded, so the page can always be dismissed through
        // the listener.
        this.fragmentCancelReasonBinding.closeBtn.setOnClickListener(v -> {
            if (cancelReasonListner != null)
                cancelReasonListner.closedPage();
        });
    }

    private void setAdapterForCancelReasons(ArrayList<CancelRideReasonsV2Model.CancelReasonsV2> cancelReasonsV2ArayList) {
        this.cancelReasonAdapter = new CancelReasonAdapter(cancelReasonsV2ArayList, getBaseActivity(), new CancelReasonAdapter.CancelReasonAdapterListner() {
            @Override
            public void selectedOptionFromReasonsList(CancelRideReasonsV2Model.CancelReasonsV2
                                                              cancelReason) {
                try{
                    // Case-sensitive exact match, so "other" or "Other " does not open the comment
                    // box.
                    if(cancelReason.getReason().equals("Other")){
                        isOtherSelected = true;
                        fragmentCancelReasonBinding.clCommentOthersCancelReasons.setVisibility(View.VISIBLE);
                    }else{
                        isOtherSelected = false;
                        fragmentCancelReasonBinding.clCommentOthersCancelReasons.setVisibility(View.GONE);
                    }
                } catch (Exception ee) {
                    GeneralUtils.print1StackTrace(ee);
                }
            }
        });
        this.fragmentCancelReasonBinding.recyclerView.setAdapter(cancelReasonAdapter);

        this.cancelReasonAdapter.notifyDataSetChanged();
        this.fragmentCancelReasonBinding.button2.setOnClickListener(v -> {
            // The flag is dropped optimistically and set back to true on each rejected path: no
            // selection, or "Other" with a blank comment.
            if (bookingProcessActivity != null)
                bookingProcessActivity.showingCancelReason = false;
            if (cancelReasonAdapter.getSelectedItem() == null) {
                if (bookingProcessActivity != null)
                    bookingProcessActivity.showingCancelReason = true;
                try {
                    showToastLong(getString(R.string.select_cancellation_reason), getActivity());

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (cancelReasonListner != null) {
                // Runs before the comment check, so it happens even when an "Other" submission is
                // then rejected for an empty comment.
                BookingProcessActivity.setStatus("status");
                String commentForReasonCancellation = "";

                if(isOtherSelected){
                    try{
                        // Trimmed, so a comment of only spaces becomes "" and is rejected below
                        // with a toast.
                        commentForReasonCancellation = fragmentCancelReasonBinding.etCommentOthersCancelReasons.getText().toString().trim();
                    } catch (Exception ee) {
                        GeneralUtils.print1StackTrace(ee);
                    }

                    if(!commentForReasonCancellation.isEmpty()){
                        cancelReasonListner.initiateCancelationProccess(cancelReasonAdapter.getSelectedItem(), commentForReasonCancellation);
                    }else{
                        if (bookingProcessActivity != null)
                            bookingProcessActivity.showingCancelReason = true;
                        showToastLong(getString(R.string.enter_your_reason_for_cancellation), getActivity());
                    }
                }else{
                    // Reasons other than "Other" are passed with an empty comment string.
                    cancelReasonListner.initiateCancelationProccess(cancelReasonAdapter.getSelectedItem(), commentForReasonCancellation);
                }
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cancel_reason;
    }

    public CancelReasonListner getCancelReasonListner() {
        return cancelReasonListner;
    }

    /**
     * Must be set before the user taps close or submit; while it is null, both buttons do nothing.
     */
    public void setCancelReasonListner(CancelReasonListner cancelReasonListner) {
        this.cancelReasonListner = cancelReasonListner;
    }

    /**
     * Callback for the host: initiateCancelationProccess receives the selected reason and a
     * comment (empty unless "Other"), and closedPage is called when the close button is pressed.
     */
    public interface CancelReasonListner {
        void initiateCancelationProccess(CancelRideReasonsV2Model.CancelReasonsV2 cancelReason, String comment);

        void closedPage();
    }
}
