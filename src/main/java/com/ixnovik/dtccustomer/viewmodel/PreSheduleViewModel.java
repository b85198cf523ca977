/*
 * Drives a screen for booking a ride at a later time. The constructor reads the allowed booking
 * window, in minutes from now, first from ConstantsDatabase and then from the fragment arguments.
 * It seeds hour, minute, AM/PM and date from the current time in DateTimeUtils.DUBAI_TIME_ZONE and
 * wires the arrow, AM/PM and schedule controls. The hour and minute TextViews are the shared
 * state: every control edits their text, and updateTimeShown copies that text, with amOrPm, into
 * the summary line. Tapping the schedule button parses that text with the adapter's selected day,
 * rejects times before the start offset, and otherwise stores the time on TripInformation and
 * opens ChooseRideFragment.
 */
package com.ixnovik.dtccustomer.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.ShedulerDateRecyclerViewAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentPreSheduleBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NumberUtil;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.PreSheduleFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the schedule button, registered in the constructor, and as a
 * connection-quality listener.
 */
public class PreSheduleViewModel implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    FragmentPreSheduleBinding fragmentPreSheduleBinding;
    ShedulerDateRecyclerViewAdapter shedulerDateRecyclerViewAdapter;
    BookingProcessActivity activity;
    /**
     * Mirrors amOrPm: selectAM sets it true and selectPM sets it false, so the two fields change
     * together.
     */
    boolean isAm = false;
    /**
     * Booking window in minutes from the current time: 30 is the earliest offset and 4320 (72
     * hours, three days) the latest. Either may be replaced from ConstantsDatabase and then from
     * the bundle.
     */
    int endDateAddTime =4320,startDateAddTime =30;

    /**
     * Lower-case "am" or "pm", shown in the summary line and upper-cased in onClick so the "aa"
     * pattern can parse it. It starts as "pm" to match the PM styling applied by
     * setDefaultTimeForShedule.
     */
    String amOrPm = "pm";
    Bundle bundle;
    TripInformation tripInformation;
    PreSheduleFragment preSheduleFragment;
    public PreSheduleViewModel(BookingProcessActivity activity, FragmentPreSheduleBinding fragmentPreSheduleBinding, Context context, TripInformation tripInformation, Bundle bundle,PreSheduleFragment preSheduleFragment) {
        this.tripInformation = tripInformation;
        this.fragmentPreSheduleBinding = fragmentPreSheduleBinding;
        this.activity =activity;
        // Styles PM as selected before anything else, so the toggle matches the default amOrPm
        // until the current hour below picks AM or PM.
        setDefaultTimeForShedule(context);
        this.bundle= bundle;
        this.preSheduleFragment = preSheduleFragment;
        // Plain current time, replaced below when getDubaiCalender succeeds; it is used only to
        // seed the hour, minute and date texts.
        Date presentTime = DateTimeUtils.getDubaiCalendarFromCurrentTimeZone().getTime();


        // Reads the 24-hour, 12-hour and minute fields separately, each pinned to the Dubai zone
        // so they agree with presentTime whatever the device zone is.
        final SimpleDateFormat simpleDateFormatHours = new SimpleDateFormat("HH");
        simpleDateFormatHours.setTimeZone(DateTimeUtils.DUBAI_TIME_ZONE);
        final SimpleDateFormat simpleDateFormatHours12 = new SimpleDateFormat("hh");
        simpleDateFormatHours12.setTimeZone(DateTimeUtils.DUBAI_TIME_ZONE);
        final SimpleDateFormat simpleDateFormatMins = new SimpleDateFormat("mm");
        simpleDateFormatMins.setTimeZone(DateTimeUtils.DUBAI_TIME_ZONE);

        try {
            // Stored constants are read first. A missing key or a non-numeric value leaves the
            // default in place, and any failure of the database read is only logged.
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(activity);
            HashMap<String, String> constants = constantsDatabase.getAll();
            if(constants.containsKey("schedule_booking_interval")){
                try{
                    endDateAddTime =Integer.parseInt(constants.get("schedule_booking_interval"));
                }catch (NumberFormatException e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

            if(constants.containsKey("schedule_start_interval")){
                try{
                    startDateAddTime =Integer.parseInt(constants.get("schedule_start_interval"));
                }catch (NumberFormatException e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // values passed in the arguments override the stored constants
        if(bundle!=null){
            try {


                // A value that fails to parse keeps what came from the database or the default.
                // For example, "60" sets the earliest offset to 60 minutes.
                if(bundle!=null && bundle.containsKey("schedule_start_interval")){
                    try{
                        startDateAddTime =Integer.parseInt(bundle.getString("schedule_start_interval"));
                    }catch (NumberFormatException e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if(bundle!=null && bundle.containsKey("schedule_booking_interval")){
                    try{
                        endDateAddTime =Integer.parseInt(bundle.getString("schedule_booking_interval"));
                    }catch (NumberFormatException e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                // The title and message views are shown only for non-empty text and hidden
                // otherwise; when the key is absent, the view keeps its layout state. Any
                // exception in this block is swallowed.
                if(bundle.containsKey("shedule_title")){
                    String title = bundle.getString("shedule_title");
                    if (activity !=null && activity.emptyNullCheckValidated(title)){
                        fragmentPreSheduleBinding.tvShedBoxTitle.setVisibility(View.VISIBLE);
                        fragmentPreSheduleBinding.tvShedBoxTitle.setText(title);
                    }else {
                        fragmentPreSheduleBinding.tvShedBoxTitle.setVisibility(View.GONE);
                    }
                }

                if(bundle.containsKey("shedule_message")){
                    String msg = bundle.getString("shedule_message");
                    if (activity !=null && activity.emptyNullCheckValidated(msg)){
                        fragmentPreSheduleBinding.tvShedBoxSubtitle.setVisibility(View.VISIBLE);
                        fragmentPreSheduleBinding.tvShedBoxSubtitle.setText(msg);
                    }else {
                        fragmentPreSheduleBinding.tvShedBoxSubtitle.setVisibility(View.GONE);
                    }
                }
            }catch (Exception ignored){

            }
        }


        // cal1 and cal2 are the first and last bookable instants; only their dates are used, to
        // build the list of selectable days.
        Calendar cal1, cal2;
        cal1 = DateTimeUtils.getDubaiCurrentTime();
        cal2 = DateTimeUtils.getDubaiCurrentTime();
        cal1.add(Calendar.MINUTE, startDateAddTime);//earliest bookable time
        cal2.add(Calendar.MINUTE, endDateAddTime);//latest bookable time
        try {
            // Uses the time that DateTimeUtils.getDubaiCalender returns for the start offset. If
            // that throws, presentTime keeps the current time read at the top of the constructor.
            presentTime = DateTimeUtils.getDubaiCalender(startDateAddTime).getTime();
        } catch (Exception e) {

        }

        //set Time

        if (Integer.parseInt(simpleDateFormatHours.format(presentTime)) >= 12) {
            selectPM(context);


            // Maps hours 12 to 23 to 12-hour text: 12 gives 0, which shows "12"; 15 gives 3, which
            // is padded to "03"; and 22 gives "10".
            int timeRemain = Integer.parseInt(simpleDateFormatHours.format(presentTime)) - 12;
            if (String.valueOf(timeRemain).length() < 2) {
                if (String.valueOf(timeRemain).equals("0")) {
                    fragmentPreSheduleBinding.tvHourSheduler.setText("12");
                } else {
                    fragmentPreSheduleBinding.tvHourSheduler.setText("0" + timeRemain);
                }
            } else {
                fragmentPreSheduleBinding.tvHourSheduler.setText(String.valueOf(timeRemain));
            }
        } else {
            // Hours 0 to 11 are AM, and the "hh" pattern already yields 12-hour text, so hour 0
            // shows "12" and hour 9 shows "09".
            selectAM(context);
            fragmentPreSheduleBinding.tvHourSheduler.setText(simpleDateFormatHours12.format(presentTime));
        }

        // The minute is copied exactly and need not be a multiple of five; the arrow handlers
        // below step from whatever value is here.
        fragmentPreSheduleBinding.tvMinSheduler.setText(simpleDateFormatMins.format(presentTime));


        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            dateFormat.setTimeZone(DateTimeUtils.DUBAI_TIME_ZONE);

            // Seeds the date label with the day of presentTime; picking a day in the list later
            // overwrites it through sendDate.
            fragmentPreSheduleBinding.tvCurrentTimeSheduleDate.setText(dateFormat.format(presentTime));
        } catch (Exception e) {

        }

        // Holds one entry per calendar day from cal1's date to cal2's date, built from dd-MM-yyyy
        // strings. With the defaults, it runs from the day 30 minutes from now to the day 72 hours
        // from now.
        ArrayList dates = new ArrayList<>(DateTimeUtils.getDatesBetween(DateTimeUtils.getStringTime("dd-MM-yyyy", cal1), DateTimeUtils.getStringTime("dd-MM-yyyy", cal2)));


        // The adapter keeps the chosen day, and onClick reads it later in yyyy-MM-dd form; this
        // callback only mirrors the choice in the label.
        shedulerDateRecyclerViewAdapter = new ShedulerDateRecyclerViewAdapter(context, dates, new ShedulerDateRecyclerViewAdapter.ShedulerDateListner() {
            @Override
            public void sendDate(String formatedDate) {
                fragmentPreSheduleBinding.tvCurrentTimeSheduleDate.setText(formatedDate);
            }
        });
        LinearLayoutManager linearLayoutDate = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        fragmentPreSheduleBinding.rvDatesShedule.setLayoutManager(linearLayoutDate);
        fragmentPreSheduleBinding.rvDatesShedule.setAdapter(shedulerDateRecyclerViewAdapter);


        fragmentPreSheduleBinding.btnSheduleRide.setOnClickListener(this);
        fragmentPreSheduleBinding.ivArrowUpHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Steps through 1 to 12 cyclically: 11 becomes 12, 12 wraps to 1, and single
                    // digits are padded, as in "01". Text that is not a number makes valueOf
                    // throw, and the handler only logs.
                    int hour = Integer.valueOf(fragmentPreSheduleBinding.tvHourSheduler.getText().toString());
                    if (hour < 12) {
                        hour = hour + 1;
                    } else if (hour == 12) {
                        hour = 1;
                    }


                    //hour string builder

                    if (String.valueOf(hour).length() < 2) {
                        fragmentPreSheduleBinding.tvHourSheduler.setText("0" + hour);
                    } else {
                        fragmentPreSheduleBinding.tvHourSheduler.setText(String.valueOf(hour));
                    }
                    updateTimeShown();//update time to show
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        fragmentPreSheduleBinding.ivArrowDownHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Mirror of the up arrow: 10 becomes "09", and 1 wraps to 12.
                    int hour = Integer.valueOf(fragmentPreSheduleBinding.tvHourSheduler.getText().toString());
                    if (hour > 1) {
                        hour = hour - 1;
                    } else if (hour == 1) {
                        hour = 12;
                    }
                    //hour string builder
                    if (String.valueOf(hour).length() < 2) {
                        fragmentPreSheduleBinding.tvHourSheduler.setText("0" + hour);
                    } else {
                        fragmentPreSheduleBinding.tvHourSheduler.setText(String.valueOf(hour));
                    }
                    updateTimeShown();//update time to show
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        fragmentPreSheduleBinding.ivArrowUpMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Adds five while the value is below 60, and anything reaching 60 shows "00".
                    // So 50 becomes "55", 55 becomes 60 and shows "00", and an unaligned 57
                    // becomes 62 and also shows "00". Single digits get a leading zero, so 0
                    // becomes "05".
                    int min = Integer.valueOf(fragmentPreSheduleBinding.tvMinSheduler.getText().toString());
                    if (min < 60) {
                        min = min + 5;
                    }
                    if (min >= 60) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText(String.valueOf(0));
                    } else if (Integer.toString(min).length() < 2) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText("0" + min);
                    } else {
                        fragmentPreSheduleBinding.tvMinSheduler.setText(String.valueOf(min));
                    }
                    if (fragmentPreSheduleBinding.tvMinSheduler.getText().equals("0")) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText("00");
                    }
                    updateTimeShown();//update time to show
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        fragmentPreSheduleBinding.ivArrowDownMinitue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Subtracts five while the value is above zero, and a result of exactly zero
                    // shows "55" instead. So "05" and "00" both become "55", while 10 becomes
                    // "05". An unaligned 03 goes to -2, which is written as "0".
                    int min = Integer.valueOf(fragmentPreSheduleBinding.tvMinSheduler.getText().toString());
                    if (min > 0) {
                        min = min - 5;
                    }
                    if (min < 0) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText(String.valueOf(0));
                    } else if (Integer.toString(min).length() < 2) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText("0" + min);
                    } else {
                        fragmentPreSheduleBinding.tvMinSheduler.setText(String.valueOf(min));
                    }
                    if (min == 0) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText(String.valueOf(55));
                    }
                    if (fragmentPreSheduleBinding.tvMinSheduler.getText().equals("0")) {
                        fragmentPreSheduleBinding.tvMinSheduler.setText("00");
                    }
                    updateTimeShown();//update time to show
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        fragmentPreSheduleBinding.tvPmSheduler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only amOrPm changes here; the hour text stays as it was, so "03" keeps its
                // digits while its meaning switches between AM and PM.
                selectPM(context);
                amOrPm ="pm";
                updateTimeShown();
            }
        });

        fragmentPreSheduleBinding.tvAmSheduler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAM(context);
                amOrPm ="am";
                updateTimeShown();
            }
        });
        // Needed because selectAM and selectPM above ran before the hour and minute texts were
        // filled, so their refresh showed the layout's initial text.
        updateTimeShown();
    }

    /**
     * Paints PM as selected and AM as unselected, using the same colors as selectPM, but without
     * touching isAm or amOrPm.
     */
    private void setDefaultTimeForShedule(Context context) {
        fragmentPreSheduleBinding.tvPmSheduler.setTextColor(context.getResources().getColor(R.color.white));
        fragmentPreSheduleBinding.tvAmSheduler.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        fragmentPreSheduleBinding.tvPmSheduler.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        fragmentPreSheduleBinding.tvAmSheduler.setBackgroundColor(context.getResources().getColor(R.color.line_bg_grey));
    }

    /**
     * Swaps the two toggles' colors so only AM carries the primary background. The summary is
     * refreshed with the new amOrPm before the colors change.
     */
    private void selectAM(Context context) {
        isAm = true;
        amOrPm ="am";
        updateTimeShown();
        fragmentPreSheduleBinding.tvPmSheduler.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        fragmentPreSheduleBinding.tvAmSheduler.setTextColor(context.getResources().getColor(R.color.white));
        fragmentPreSheduleBinding.tvPmSheduler.setBackgroundColor(context.getResources().getColor(R.color.line_bg_grey));
        fragmentPreSheduleBinding.tvAmSheduler.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
    }

    private void selectPM(Context context) {
        isAm = false;
        amOrPm ="pm";
        updateTimeShown();
        fragmentPreSheduleBinding.tvPmSheduler.setTextColor(context.getResources().getColor(R.color.white));
        fragmentPreSheduleBinding.tvAmSheduler.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        fragmentPreSheduleBinding.tvPmSheduler.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        fragmentPreSheduleBinding.tvAmSheduler.setBackgroundColor(context.getResources().getColor(R.color.line_bg_grey));
    }

    /**
     * Joins the current texts as hour, colon, minute, space and amOrPm, for example "03:05 pm". It
     * reads the views, so it must run after any change to them.
     */
    private void updateTimeShown() {
        String hour = fragmentPreSheduleBinding.tvHourSheduler.getText().toString();
        String min = fragmentPreSheduleBinding.tvMinSheduler.getText().toString();
        fragmentPreSheduleBinding.tvCurrentTimeSheduleTime.setText(hour + ":" + min + " " + amOrPm);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_shedule_ride) {
            try{
                DtcCustomerUtils.oneShotVibration(activity);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }

            // The earliest allowed instant is recomputed at tap time, so a screen left open long
            // enough can reject the time it first proposed.
            Calendar cal1 = DateTimeUtils.getDubaiCalender(startDateAddTime);

            // Set before validation and cleared on rejection, so TripInformation keeps preschedule
            // true only when a time is accepted.
            tripInformation.setPreschedule(true);

            String hour = fragmentPreSheduleBinding.tvHourSheduler.getText().toString();

            // Builds text of the form "<selected yyyy-MM-dd> 03:<minute>:00 PM" and parses it with
            // a 12-hour pattern. The hour text is used as shown, and the minute goes through
            // NumberUtil.get2NumberPlaceMin. Minute text that is not a number makes parseInt throw
            // here.
            Calendar cal2 = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd hh:mm:ss aa",shedulerDateRecyclerViewAdapter.getSelectedDateTimeyyyy_mm_dd()+" "+hour+":"+NumberUtil.get2NumberPlaceMin(Integer.parseInt(fragmentPreSheduleBinding.tvMinSheduler.getText().toString()))+":00 "+ amOrPm.toUpperCase(Locale.ROOT));
            // Only the earliest bound is compared here; the latest bound reaches the user through
            // the range of days offered in the list.
            if (cal2.before(cal1)) {
                tripInformation.setPreschedule(false);
                activity.showToastMessage("Select date/time more than "+startDateAddTime+" mins from now.");
            } else {
                // Stored in 24-hour form, so "03:05 PM" on the chosen day becomes 15:05:00.
                String requestTime = DateTimeUtils.getStringTime("yyyy-MM-dd HH:mm:ss",cal2);
                tripInformation.setPre_scheduled_date(requestTime);
                loadChooseRideWithSheduledTrip();
            }
        }
    }

    /**
     * Hands the trip to a new ChooseRideFragment marked for a preschedule; with no trip
     * information, it goes to the home screen instead. Exceptions are printed, and the current
     * screen stays.
     */
    private void loadChooseRideWithSheduledTrip(){
        try {

                if(tripInformation!=null){
                    ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                    chooseRideFragment.setTripInformation(tripInformation);
                    chooseRideFragment.presheduleSetForVehichle();
                    activity.replaceFragment(chooseRideFragment,null,true,false);
                }else {
                    activity.changeToHomeScreen();
                }

            }catch (Exception e){
                e.printStackTrace();
            }

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    /**
     * Sends the current trip to the server. A fresh RSA key pair is made, the Base64 public key is
     * posted as "token" inside "data", the private key is handed to the request, and the trip
     * fields below form the JSON body. The callbacks are registered before callApi runs at the
     * end.
     */
    private void callPrivateKeyGenerationApi(final String redirectURL,final String redirectResponse){

        PrivateKeyAfterLogin privateKeyAfterLogin = new PrivateKeyAfterLogin(activity, new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
            @Override
            public void onsucess(JSONObject object,JSONObject objectTripInformation) {
                // Builds redirectURL, then "/", the URL-encoded user_id, "/", and the URL-encoded
                // AES ciphertext of the returned trip object. The AES step uses web_key and web_iv
                // from the reply, or empty strings when they are absent. If any step throws, the
                // URL keeps only what was appended before the failure.
                String url = redirectURL;
                String heading ="";
                try {
                    String key ="";
                    String iv ="";
                    if(object.has("web_key")){
                        key = object.getString("web_key");
                    }
                    if(object.has("web_iv")){
                        iv = object.getString("web_iv");
                    }

                    if(object.has("heading")){
                        heading = object.getString("heading");
                    }else {
                        heading = "";
                    }


                    url = url + "/"+ URLEncoder.encode(new PreferenceHandler(2).readString(activity, "user_id", ""),"UTF-8")+"/";
                    url = url+URLEncoder.encode(AES_Encryption.aesEncryption(objectTripInformation.toString(),key,iv),"UTF-8");

                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

                // Opens the web view with the built URL and a toolbar. A heading is passed only
                // when it is non-empty, and the result returns to the activity under request code
                // 300.
                Intent intent_payment_web = new Intent(activity,WebviewActivity.class);
                intent_payment_web.putExtra("url",url);
                if(heading!=null){
                    try{
                        if(!heading.isEmpty()){
                            intent_payment_web.putExtra("heading",heading);
                        }
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                intent_payment_web.putExtra("show_toolbar","true");
                intent_payment_web.putExtra("driver_search",true);
                activity.startActivityForResult(intent_payment_web,300);
            }

            @Override
            public void failure(String failuremsg) {
                ToastCustom.setTextLong(activity,failuremsg);
            }

            @Override
            public void exceptionRetry() {
                // On a network exception, shows a dialog whose negativeClick repeats this whole
                // call with the same arguments, which generates a new key pair.
                DialogGeneral dialogGeneral = new DialogGeneral();
                dialogGeneral.setTexts(activity.getString(R.string.wake_up_your_connection), activity.getString(R.string.faceing_network_issue), activity.getString(R.string.cancel), activity.getString(R.string.retry),
                        ContextCompat.getDrawable(activity,R.drawable.snail_internet));

                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {
                        callPrivateKeyGenerationApi(redirectURL,redirectResponse);
                    }
                });

                dialogGeneral.showDialog(activity);
            }
        });

        // If key generation throws or returns null, the token is sent empty and the private key
        // stays null.
        String key ="";
        PrivateKey privateKey = null;

        try {
            KeyPair keyPair = RES_Encryption.RSAKeyPairGenerator();
            if (keyPair != null) {
                PublicKey publicKey = keyPair.getPublic();
                privateKey = keyPair.getPrivate();
                byte[] publicKeyBytes = publicKey.getEncoded();
                key = new String(Base64.encode(publicKeyBytes, Base64.DEFAULT));
            }
        } catch (Exception ex) {
            try {

                GeneralUtils.print1StackTrace(ex);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        privateKeyAfterLogin.setEncryption_type(2);
        privateKeyAfterLogin.jsonParameterAdd("token",key);
        privateKeyAfterLogin.jsonParamterToPost("data");
        privateKeyAfterLogin.setPrivateKey(privateKey);
        try {
            // Location is optional: without a fix, user_lat and user_long are sent as empty
            // strings.
            Location location = activity.getmCurrentLocation();
            String lat1 = "";
            String lon = "";
            if (location != null) {
                 lat1 = location.getLatitude() + "";
                 lon = location.getLongitude() + "";
            }


            String device_id = "";
            try {

                device_id = new PreferenceHandler(1).readString(activity, "device_id","");

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            JSONObject parameterJson = new JSONObject();
            parameterJson.put("pickup_location",tripInformation.getPickupName());
            parameterJson.put("drop_location",tripInformation.getDropName());
            parameterJson.put("pickup_lat",""+tripInformation.getPickupLatLng().latitude);
            parameterJson.put("pickup_long",""+tripInformation.getPickupLatLng().longitude);
            // A trip with no drop location sends empty destination coordinates instead of failing.
            parameterJson.put("destination_lat",tripInformation.getDropLatLng()==null?"":(""+tripInformation.getDropLatLng().latitude));
            parameterJson.put("destination_long",tripInformation.getDropLatLng()==null?"":(""+tripInformation.getDropLatLng().longitude));
            parameterJson.put("user_lat",lat1);
            parameterJson.put("user_long",lon);
            parameterJson.put("should_skip_destination",tripInformation.isSkippedTripDestination()?"1":"0");
            parameterJson.put("is_preschedule",tripInformation.isPreschedule()?"1":"0");
            parameterJson.put("pre_scheduled_date",tripInformation.getPre_scheduled_date());

            // payment_type_identifier is first taken from the trip. When the wallet is enabled, it
            // is overwritten with the fixed value "5", and the trip's own method moves to
            // second_payment_type_identifier, preferring the stored second identifier when it is
            // non-empty.
            parameterJson.put("payment_type",tripInformation.getPayment_type());
            parameterJson.put("payment_type_identifier",tripInformation.getPayment_type_identifier());
            if(!tripInformation.isWalletEnabled()){
                parameterJson.put("payment_type_identifier",tripInformation.getPayment_type_identifier());
            }else {
                parameterJson.put("payment_type_identifier","5");
                if(tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                    parameterJson.put("second_payment_type_identifier",tripInformation.getSecond_payment_type_identifier());
                }else {
                    parameterJson.put("second_payment_type_identifier",tripInformation.getPayment_type_identifier());
                }
            }
            parameterJson.put("card_id",tripInformation.getCard_id());
            parameterJson.put("payment_reference_num",tripInformation.getPayment_reference_num());
            parameterJson.put("device_id",device_id);
            parameterJson.put("id_category",tripInformation.getId_category());
            parameterJson.put("request_notes",tripInformation.getNotes());
            // The promo code is sent upper-cased, or as an empty string when no promo model is
            // set.
            parameterJson.put("promo_code",tripInformation.getPromocodeModel()==null?"":tripInformation.getPromocodeModel().getData().getPromo_code().toUpperCase());
            parameterJson.put("estimated_fare",tripInformation.getEstimated_fare());
            parameterJson.put("request_generated_from",tripInformation.getRequest_generated_from());

            parameterJson.put("request_notes ",tripInformation.getRequest_notes());

            parameterJson.put("tariff_id",tripInformation.getTariff_id());
            // The single vehicle category is wrapped in a one-element JSON array.
            JSONArray vehicleCatJson = new JSONArray();
            vehicleCatJson.put(tripInformation.getVehicle_category_unique_id());
            parameterJson.put("vehicle_category_unique_id",vehicleCatJson);
            parameterJson.put("route",tripInformation.getRoute());
            parameterJson.put("min_estimated_fare",tripInformation.getMin_fare());
            parameterJson.put("max_estimated_fare",tripInformation.getMax_fare());
            parameterJson.put("eta",tripInformation.getEta());

            // The subscription lookup walks several getters. Any exception there is printed and
            // the field is left out, and the rest of the body is still built.
            try {
                if(tripInformation.isSubscriptionEnabled()){
                    parameterJson.put("subscription_id",tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
                }else {
                    parameterJson.put("subscription_id","");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Reached only if every put above succeeded; on a JSONException this call is skipped,
            // while callApi below runs either way.
            privateKeyAfterLogin.setJsonObject(parameterJson);

        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }


        privateKeyAfterLogin.callApi();
    }
}
