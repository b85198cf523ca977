package com.ixnovik.dtccustomer.popups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.DialogChatNotificationBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.squareup.picasso.Callback;

/**
 * Non-cancelable popup showing the unread chat count and the driver photo. Close and chat taps are
 * reported through ClickEvents.
 */
public class ChatIncomingMessagePopup extends DialogFragment {
    DialogChatNotificationBinding dialogChatNotificationBinding;
    BookingProcessActivity activity;
    ActiveTripJsonModel activeTripJsonModel;
    private ClickEvents hideChatRedDot;
    private ChatIncomingMessageViewModel viewModel;
    private int unreadMessage;
    boolean isImageLoadedOnce = false;

    public ChatIncomingMessagePopup() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the count belongs to this popup instance.
        viewModel = new ViewModelProvider(this).get(ChatIncomingMessageViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogChatNotificationBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_chat_notification, null, false);
        setCancelable(false);
        // Assumes the host is a BookingProcessActivity; any other host throws ClassCastException.
        activity = (BookingProcessActivity) getActivity();
        // The flag persists across view recreations of the same instance, so a recreated view does
        // not request the image again.
        if (!isImageLoadedOnce) {
            if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
                try {
                    // The driver image path from the trip details is appended to the API base, and
                    // profile parameters are appended next.
                    String imageURL = ServerCommunicator.imageHost() + "/api" + activeTripJsonModel.getCurrentTripDetails().getDriverUrlImage();

                    imageURL += ServerCommunicator.getProfileDetailsForURL(getActivity());
                    PicassoHttps.
                            getInstanceOfPicasoHttps(getContext()).
                            load(imageURL).
                            placeholder(getContext().getResources().getDrawable(R.drawable.profile)).
                            error(getContext().getResources().getDrawable(R.drawable.profile))


                            .into(dialogChatNotificationBinding.driverImage, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                    // Set once the request is issued without an exception. A load error reported
                    // through the callback does not reset it.
                    isImageLoadedOnce = true;
                } catch (Exception e) {
                }
            }
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not duplicated when the view is recreated.
        viewModel.getUnReadMessageCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dialogChatNotificationBinding.textView76.setText(String.valueOf(integer));
            }
        });

        // Applies a count stored by setUnReadMessageCount before the view model existed.
        viewModel.setUnReadMessageCount(unreadMessage);

        setOnClick();
        return dialogChatNotificationBinding.getRoot();
    }

    public void showDialog(BaseActivity activity, ClickEvents hideChatRedDot) {
        if (activity == null) return;
        try {

            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            this.show(fragmentTransaction, "Frag");
            this.hideChatRedDot = hideChatRedDot;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public void setOnClick() {
        dialogChatNotificationBinding.textView74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can be null if the popup was shown without using showDialog.
                if (hideChatRedDot != null)
                    hideChatRedDot.closeCLicked();
                dismiss();
            }
        });

        dialogChatNotificationBinding.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hideChatRedDot != null)
                    hideChatRedDot.chatClicked();
                dismiss();
            }
        });

    }

    public interface ClickEvents {
        void closeCLicked();

        void chatClicked();
    }

    public void setActiveTripJsonModel(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    /**
     * Before onCreate the view model is null, so the count is kept in unreadMessage and applied in
     * onCreateView.
     */
    public void setUnReadMessageCount(int count) {
        if (viewModel != null)
            viewModel.setUnReadMessageCount(count);
        unreadMessage = count;

    }
}
