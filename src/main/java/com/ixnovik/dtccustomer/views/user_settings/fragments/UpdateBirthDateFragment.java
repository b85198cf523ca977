/*
 * Lets the user pick a date of birth with a calendar and a year wheel, shows it as dd-MM-yyyy text
 * in a disabled field, and posts it with the stored first name and gender to the user-settings
 * API. setup wires the controls, then setwheelViewYear fills the year wheel, then setInitialDate
 * moves the calendar and text to the stored birth date, or to today minus 13 years when none is
 * stored. The disabled text field is the shared state: the calendar listener, the year wheel and
 * setInitialDate write it, and the update button reads it, checks it with checkDateValidityForDob
 * and sends it. A loading dialog covers the request and is dismissed by the success, failure and
 * retry callbacks; on success the profile is reloaded and the screen is closed.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.CalendarView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateDobBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.UserSettingsApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yanzhenjie.years.YearsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UpdateBirthDateFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {
    FragmentUpdateDobBinding fragmentUpdateDobBinding;
    /**
     * Uses the same pattern as the string built in onSelectedDayChange, so every value written to
     * edtDob can be printed and parsed with this one format.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    @Override
    protected void setup() {
        fragmentUpdateDobBinding = (FragmentUpdateDobBinding) viewDataBinding;
        // The field is disabled so its text only comes from the calendar, the year wheel or
        // setInitialDate and stays in dd-MM-yyyy form.
        fragmentUpdateDobBinding.edtDob.setEnabled(false);
        fragmentUpdateDobBinding.edtDob.setText(dateFormat.format(new Date(fragmentUpdateDobBinding.calendarView.getDate()))); //add date which is currently selected in calendar view
        fragmentUpdateDobBinding.btnUpdateDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedDate = fragmentUpdateDobBinding.edtDob.getText().toString();
            }
        });
        // Latest selectable birth date is now minus 13 years: if today is day D of year Y, the
        // calendar will not go past day D of year Y-13.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -13);
        long results = cal.getTimeInMillis();

        fragmentUpdateDobBinding.calendarView.setMaxDate(results);
        // initiate a listener when date is changed
        fragmentUpdateDobBinding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
                // CalendarView gives a zero-based month, hence month + 1; day and month are padded
                // to two digits so the text matches dd-MM-yyyy, e.g. day 7 and month index 2 give
                // "07" and "03".
                String date = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                String monthInString = month + 1 + "";
                if (monthInString.length() < 2) {
                    monthInString = "0" + monthInString;
                }

                // convert the date to string and add it to the edit text
                String selectedDate = date + "-" + monthInString + "-" + year;
                fragmentUpdateDobBinding.edtDob.setText(selectedDate);

            }
        });

        fragmentUpdateDobBinding.btnBackDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The wheel is filled and set to its default index before setInitialDate, so a stored
        // birth date can then override both the wheel index and the calendar.
        setwheelViewYear();
        setInitialDate();

        // A View keeps a single click listener, so this handler is the one the update button runs.
        fragmentUpdateDobBinding.btnUpdateDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = "";
                final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
                // Empty text gives the enter_a_date toast; text that fails the age check gives
                // enter_a_correct_date, and in both cases no request is sent.
                if(fragmentUpdateDobBinding.edtDob.getText().length()>0){

                    if (checkDateValidityForDob()) {
                        // On success the text is parsed again into a Date for the updateDob event,
                        // then a profile-update event tagged "dob" is sent; any exception from
                        // these is logged to Crashlytics and swallowed, so the profile reload and
                        // back navigation still run.
                        UserSettingsApi userSettingsApi = new UserSettingsApi(getBaseActivity(), new UserSettingsApi.UserSettingsListner() {
                            @Override
                            public void success() {
                                loadingIndiFragment.dismiss();
                                try {
                                  Date dob=  DtcCustomerUtils.convertToBirthdayDate("dd-MM-yyyy", fragmentUpdateDobBinding.edtDob.getText().toString());
                                  if(dob!=null) {
                                      EventCallingServices.updateDob(getBaseActivity(), dob);
                                  }
                                    EventCallingServices.profileUpdateEvent(getBaseActivity(), "dob");
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                                    GeneralUtils.print1StackTrace(e);
                                }

                                ((UserSettingsActivity) getActivity()).loadProfileDetails();
                                getActivity().onBackPressed();
                            }

                            @Override
                            public void failure(String errorMsg) {
                                loadingIndiFragment.dismiss();
                                showToastLong(errorMsg,getBaseActivity());
                            }
                        });
                        // The API takes all three profile fields, so the unchanged gender and
                        // first name are resent from preferences; if reading throws, they keep
                        // their empty defaults.
                        String gender = "";
                        try {
                            gender = new PreferenceHandler(2).readString(getActivity(), "gender", "");
                            firstName = new PreferenceHandler(2).readString(getActivity(), "first_name", null);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        userSettingsApi.setEncryption_type(2);
                        // Every parameter is added before jsonParamterToPost and callApi are
                        // called.
                        userSettingsApi.jsonParameterAdd("firstname", firstName);
                        userSettingsApi.jsonParameterAdd("dob", fragmentUpdateDobBinding.edtDob.getText().toString());
                        userSettingsApi.jsonParameterAdd("gender", gender);
                        userSettingsApi.jsonParamterToPost("data");

                        // Both buttons of the retry dialog only dismiss the loading dialog.
                        userSettingsApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                            @Override
                            public void onServerCommunicationRetryPositiveLeft() {
                                loadingIndiFragment.dismiss();
                            }

                            @Override
                            public void onServerCommunicatinRetryNegativeRight() {
                                loadingIndiFragment.dismiss();
                            }
                        });
                        userSettingsApi.setConnectionQualityListener(UpdateBirthDateFragment.this);
                        userSettingsApi.callApi();
                        // isAdded stops the same dialog fragment from being shown twice.
                        if (!loadingIndiFragment.isAdded()) {
                            loadingIndiFragment.showDialog(getBaseActivity());
                        }
                    } else {
                        showToastLong(getString(R.string.enter_a_correct_date),getBaseActivity());
                    }
                }else{
                    showToastLong(getString(R.string.enter_a_date),getBaseActivity());
                }
            }
        });
    }
    /**
     * Fills the wheel with years from 1900 to this year minus 13, so year y sits at index y -
     * 1900; in 2024 the list runs "1900" to "2011" and the start index 111 is the last item.
     * Picking a year moves the calendar to today's day and month in that year, then rereads the
     * text from the calendar.
     */
    private void setwheelViewYear(){
        int[] shadowColors = {Color.WHITE, Color.TRANSPARENT};
        fragmentUpdateDobBinding.yearsView.setShadow(shadowColors);
        final ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for(int i = 1900; i <= thisYear-13;i++)years.add(Integer.toString(i));
        fragmentUpdateDobBinding.yearsView.setYearItemList(years);
        fragmentUpdateDobBinding.yearsView.setYearIndex(thisYear - 13 - 1900);
        fragmentUpdateDobBinding.yearsView.setValueChangedListener(new YearsView.OnValueChangedListener() {
            @Override public void onChanged(YearsView view, int yearIndex, int monthIndex) {
                int clickedYear = Integer.parseInt(years.get(yearIndex));
                Calendar cal=Calendar.getInstance();
                cal.set(Calendar.YEAR,clickedYear);
                long results = cal.getTimeInMillis();
                fragmentUpdateDobBinding.calendarView.setDate(
                        results
                        ,true,true);
                fragmentUpdateDobBinding.edtDob.setText(dateFormat.format(new Date(fragmentUpdateDobBinding.calendarView.getDate())));
            }
        });
    }
    /**
     * The cutoff is today minus 12 years, formatted and parsed again so its time of day is
     * dropped. A date is valid only when it is strictly before that day: day D of year Y-12 fails
     * and the day before it passes. Text that cannot be parsed returns false.
     */
    private boolean checkDateValidityForDob() {
        boolean valid = false;
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -12);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String cutoffDate = sdf.format(cal.getTime());
        try {
            if (sdf.parse(String.valueOf(fragmentUpdateDobBinding.edtDob.getText())).before(sdf.parse(cutoffDate))) {
                valid = true;
            }
        } catch (ParseException e) {
            GeneralUtils.print1StackTrace(e);
        }
        return valid;
    }
    /**
     * Reads the stored "dob" and parses it with dateFormat. The text is then read back from the
     * calendar, so it shows the date the calendar actually holds, and the wheel index becomes year
     * - 1900. A null or empty value falls back to today minus 13 years. Exceptions at each level
     * are only printed, leaving whatever was set before them.
     */
    private void setInitialDate()
    {
        String oldDob="";
        try{
            try
            {
                oldDob=new PreferenceHandler(2).readString(getActivity(), "dob", null);
            }
            catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try{
                if(oldDob != null && !oldDob.equals("")){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateFormat.parse(oldDob));
                    long results = calendar.getTimeInMillis();
                    fragmentUpdateDobBinding.calendarView.setDate(
                            results
                            ,true,true);
                    fragmentUpdateDobBinding.edtDob.setText(dateFormat.format(new Date(fragmentUpdateDobBinding.calendarView.getDate())));
                    try {
                        fragmentUpdateDobBinding.yearsView.setYearIndex(calendar.get(Calendar.YEAR) - 1900);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                else {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.YEAR, -13);
                    long results = cal.getTimeInMillis();
                    fragmentUpdateDobBinding.calendarView.setDate(
                            results
                            ,true,true);
                    fragmentUpdateDobBinding.edtDob.setText(dateFormat.format(new Date(fragmentUpdateDobBinding.calendarView.getDate())));
                }
            }
            catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_dob;
    }

    /**
     * The ConnectionQualityListener speed reports are accepted but cause no action on this screen.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }
}
