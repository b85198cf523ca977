/*
 * The caller sets the texts, interval, phone details and listener, then calls showDialog. Values
 * set before the view exists are kept in fields and shown when it is built. Polling starts in
 * onStart and waits one interval before the first check. The next check is queued only after
 * failure or retry, so a new request follows the previous one's answer. The polling flag is the
 * shared stop switch: stopPolling clears it and removes queued runs, and each API callback checks
 * it directly or through scheduleNextHeartBeat, so answers that arrive after a stop are ignored.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentMissedCallVerificationBinding;
import com.ixnovik.dtccustomer.server_api.OneringVerificationApi;

import org.json.JSONObject;

/**
 * Missed-call verification: shows the number the user must call and, every heartbeat interval,
 * asks the server whether the call arrived (request code 29, auth_v2/onering-verify). The first
 * answer carrying data is handed to the listener and closes the dialog.
 */
public class MissedCallVerificationFragment extends DialogFragment {

    private static final int ONERING_VERIFICATION_API = 29;
    /**
     * This is the fallback in milliseconds, used when no usable interval is supplied.
     */
    private static final long DEFAULT_HEART_BEAT_INTERVAL = 5000;

    FragmentMissedCallVerificationBinding fragmentMissedCallVerificationBinding;
    PassVerificationDataListner passVerificationDataListner;
    private BaseActivity activity;
    /**
     * These are fields because setTextInScreen may run before onCreateView. setTexts reads them
     * whenever the binding exists.
     */
    private String missedCallPhoneNumber = "", missedCallText = "", buttonName = "";
    private String phoneCode = "", phoneNo = "";
    /**
     * startPolling and scheduleNextHeartBeat read this each time, so a new value takes effect from
     * the next queued check.
     */
    private long heartBeatInterval = DEFAULT_HEART_BEAT_INTERVAL;
    /**
     * The handler runs on the main looper, so checks and their UI changes happen on the UI thread.
     */
    private final Handler heartBeatHandler = new Handler(Looper.getMainLooper());
    private boolean polling = false;

    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            callVerificationApi();
        }
    };

    public interface PassVerificationDataListner {
        void passVerificationData(JSONObject jsonObject);

        void sessionError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMissedCallVerificationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_missed_call_verification, container, false);
        // Back presses and outside taps do not close the dialog. Only the close icon, or a
        // confirmed verification, does.
        setCancelable(false);
        // This applies any values set before the view existed.
        setTexts();

        fragmentMissedCallVerificationBinding.ivCloseMissedVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss tears down the view, and onDestroyView then stops polling.
                dismiss();
            }
        });
        View.OnClickListener callListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMissedCallNumber();
            }
        };
        // Both the button and the call icon open the dialer.
        fragmentMissedCallVerificationBinding.btnMissedCallDone.setOnClickListener(callListener);
        fragmentMissedCallVerificationBinding.ivCallingMissedcall.setOnClickListener(callListener);

        return fragmentMissedCallVerificationBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // startPolling ignores a repeat call while the flag is set, so onStart running again after
        // the fragment resumes does not queue a second check.
        startPolling();
    }

    @Override
    public void onDestroyView() {
        stopPolling();
        super.onDestroyView();
    }

    /**
     * A null activity throws inside the try and is only logged, so nothing is shown.
     */
    public void showDialog(BaseActivity activity) {
        // activity is kept for the API requests. callVerificationApi returns early while it is
        // null.
        this.activity = activity;
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            show(transaction, "MissedCallVerification");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setPhoneCodeNumber(String phoneCode, String phoneNo) {
        this.phoneCode = phoneCode;
        this.phoneNo = phoneNo;
    }

    /**
     * heartBeatInterval is in milliseconds; an empty or unreadable value keeps 5 seconds.
     */
    public void setTextInScreen(String missedCallPhoneNumber, String missedCallText, String buttonName, String heartBeatInterval) {
        this.missedCallPhoneNumber = missedCallPhoneNumber == null ? "" : missedCallPhoneNumber;
        this.missedCallText = missedCallText == null ? "" : missedCallText;
        this.buttonName = buttonName == null ? "" : buttonName;
        try {
            // A null argument fails on trim and lands in the catch, just as non-numeric text does.
            long interval = Long.parseLong(heartBeatInterval.trim());
            // Zero or negative values are ignored and leave the previous interval in place.
            if (interval > 0) {
                this.heartBeatInterval = interval;
            }
        } catch (Exception e) {
            this.heartBeatInterval = DEFAULT_HEART_BEAT_INTERVAL;
        }
        setTexts();
    }

    public void setListnerForMissedCall(PassVerificationDataListner passVerificationDataListner) {
        this.passVerificationDataListner = passVerificationDataListner;
    }

    private void setTexts() {
        // Before onCreateView the binding is null, so the values wait in the fields.
        if (fragmentMissedCallVerificationBinding == null) {
            return;
        }
        fragmentMissedCallVerificationBinding.tvMissedCallVerificationNo.setText(missedCallPhoneNumber);
        fragmentMissedCallVerificationBinding.tvSubTextMissedCallVerification.setText(missedCallText);
        // An empty name keeps the button text from the layout.
        if (!buttonName.isEmpty()) {
            fragmentMissedCallVerificationBinding.btnMissedCallDone.setText(buttonName);
        }
    }

    private void callMissedCallNumber() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            intent.setData(Uri.parse("tel:" + missedCallPhoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void startPolling() {
        if (!polling) {
            polling = true;
            // onStart runs after onCreateView, so the binding exists here.
            fragmentMissedCallVerificationBinding.progressBar2Missedcall.setVisibility(View.VISIBLE);
            heartBeatHandler.postDelayed(heartBeatRunnable, heartBeatInterval);
        }
    }

    private void stopPolling() {
        polling = false;
        // Removing the runnable keeps a queued check from running after the view is gone.
        heartBeatHandler.removeCallbacks(heartBeatRunnable);
    }

    private void scheduleNextHeartBeat() {
        if (polling) {
            // Removing first means only one check stays queued, even if more than one callback
            // asks for the next.
            heartBeatHandler.removeCallbacks(heartBeatRunnable);
            heartBeatHandler.postDelayed(heartBeatRunnable, heartBeatInterval);
        }
    }

    private void callVerificationApi() {
        // Without an activity the method returns without scheduling anything, so polling ends.
        if (!polling || activity == null) {
            return;
        }
        try {
            OneringVerificationApi oneringVerificationApi = new OneringVerificationApi(activity, ONERING_VERIFICATION_API, activity, new OneringVerificationApi.OneringVerificationApiListner() {
                @Override
                public void passData(JSONObject jsonObject) {
                    // Once polling has stopped, a late answer is dropped. Because passData and
                    // sessionError both stop polling, the listener hears from at most one of them,
                    // once.
                    if (!polling) {
                        return;
                    }
                    stopPolling();
                    // dismissAllowingStateLoss closes the dialog even if the activity has already
                    // saved its state. Polling is stopped first, so onDestroyView finds nothing
                    // queued.
                    dismissAllowingStateLoss();
                    if (passVerificationDataListner != null) {
                        passVerificationDataListner.passVerificationData(jsonObject);
                    }
                }

                @Override
                public void failure(String message) {
                    scheduleNextHeartBeat();
                }

                @Override
                public void retryApi() {
                    scheduleNextHeartBeat();
                }

                @Override
                public void sessionError() {
                    // The dialog stays open here. Only polling stops and the listener is told.
                    if (!polling) {
                        return;
                    }
                    stopPolling();
                    if (passVerificationDataListner != null) {
                        passVerificationDataListner.sessionError();
                    }
                }
            });

            // The login token comes from store 1 and is sent both as a request parameter and
            // inside the JSON body.
            String token = new PreferenceHandler(1).readString(activity, "login_token_id", "");
            oneringVerificationApi.hideRetry();
            oneringVerificationApi.addParameter("token_id", token);
            oneringVerificationApi.setEncryption_type(1);
            oneringVerificationApi.jsonParameterAdd("country_code", phoneCode);
            oneringVerificationApi.jsonParameterAdd("phone_number", phoneNo);
            oneringVerificationApi.jsonParameterAdd("token_id", token);
            oneringVerificationApi.jsonParamterToPost("data");
            oneringVerificationApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // If building or sending the request throws, the next check is still queued, so
            // polling goes on.
            scheduleNextHeartBeat();
        }
    }
}
