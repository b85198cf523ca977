/*
 * Serves as the abstract parent for the app's activities: it wraps the base context through
 * LocaleHelper, locks portrait orientation, and on every resume finishes the activity when
 * RoutedChecker reports a rooted device. Two static flags are rewritten by each lifecycle
 * callback, so they reflect whichever subclass instance moved last. Screen changes go through the
 * replaceFragment overloads, which all end in the eight-argument version. That version drops an
 * earlier instance of a tagged fragment and its back stack entries, optionally clears history,
 * then commits a replace. The rest are helpers for keyboards, connectivity, toasts, dialogs,
 * analytics, dates and string checks, most of which catch and print their own exceptions.
 */
package com.ixnovik.dtccustomer.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.chat.fragment.ChatFragment;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.LocaleHelper;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RoutedChecker;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode.ScanToPayDetailsFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupConfirmationFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupListFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToMapFragment;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every subclass instance writes the same pair; when activity A pauses before B
     * resumes, isAppRunning ends true and isAppStopped false.
     */
    private static boolean isAppRunning = true;
    private static boolean isAppStopped = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final boolean isForceUpdate =false;
    /**
     * Holds only the dialog made by showAlertText, so a later call can dismiss the one still
     * showing.
     */
    private AlertDialog alertDialog;
    private LayoutInflater inflater;
    /**
     * Set in onCreate; until then the no-argument hideSoftKeyboard hits a null here, catches it
     * and returns false.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the resources this activity resolves come from the context that
        // LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Keeps the first copy of each string in its original order, checking with contains, so the
     * cost grows with the square of the size; ["a","b","a","c","b"] gives ["a","b","c"]. Null or
     * empty input gives a new empty list, never null.
     */
    public static ArrayList<String> removeDuplicates(ArrayList<String> list) {
        ArrayList<String> newList = new ArrayList<String>();
        try {
            if (list != null) {
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // check if already the element is in outlist or not. if not then add it
                        if (!newList.contains(list.get(i)))
                            newList.add(list.get(i));
                    }
                }
            }
            return newList;
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
       return newList;
    }

    /**
     * The toast shows only when both fine and coarse location are denied and the flag stored under
     * "location_permission_toast_shown" is still false; the flag is written true only after the
     * toast is shown. While permission is granted the flag stays false, so the check runs again on
     * later calls.
     */
    public void checkLocationEnabledToast() {
        try{
        boolean isFirstTime = new PreferenceHandler(2).readBoolean(BaseActivity.this, "location_permission_toast_shown", false);
        if (!isFirstTime) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showToastLong(getString(R.string.location_permission_toast));
                new PreferenceHandler(2).writeBoolean(BaseActivity.this, "location_permission_toast_shown", true);
            }
        }
    } catch (Exception e) {
        GeneralUtils.print1StackTrace(e);
    }

    }

    /**
     * This static form works with any activity. A null activity does nothing, and the keyboard is
     * hidden only when the input method is active and some view holds focus, using that view's
     * window token.
     */
    public static void hideSoftKeyboard(Activity mActivity) {
        if (mActivity !=null){
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (imm.isActive() && mActivity.getCurrentFocus() != null) {

                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        }
    }

    /**
     * Subclasses must call this before using the no-argument hideSoftKeyboard or
     * firebaseAnalytics, since it fills the cached services and the analytics instance and resets
     * both static flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAppRunning = true;
        isAppStopped = false;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseActivity.this);
        // Every subclass is forced to portrait in code, whatever the manifest says.
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Paused but not yet stopped: isAppRunning is false while isAppStopped stays false.
     */
    @Override
    public void onPause() {
        super.onPause();
        isAppRunning = false;
        isAppStopped = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        isAppRunning = true;
        isAppStopped = false;
        // The root check runs on every resume, not only at creation; on a rooted device a short
        // toast is shown and finish() is called, ending the activity after this callback returns.
        boolean isRooted = RoutedChecker.isDeviceRooted();
        if (isRooted) {
            Toast.makeText(this, R.string.this_device_is_rooted_you_can_t_use_this_app,
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Stop and destroy both set isAppStopped true and isAppRunning false; only onCreate and
     * onResume set them back.
     */
    public void onStop() {
        super.onStop();
        isAppStopped = true;
        isAppRunning = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAppStopped = true;
        isAppRunning = false;


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Unlike the static form, this skips the isActive check. It reports whether a focused view
     * existed and the hide request was sent, and gives false when nothing has focus or any
     * exception is caught.
     */
    public boolean hideSoftKeyboard() {
        try {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
            return false;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return false;
        }

    }

    /**
     * True for an active network that is connected or still connecting, so true does not mean
     * traffic can already flow; no active network or any exception gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return false;
        }
    }




    /**
     * Uses slide_in_up for enter and pop-enter and slide_out_up for exit and pop-exit, with no
     * shared elements.
     */
    public void replaceFragment(int frame_layout, Fragment newFragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory) {
       replaceFragment(frame_layout, newFragment, bundle, toBeAddedInStack, clearAllHistory, R.anim.slide_in_up, R.anim.slide_out_up,null);
    }

    /**
     * Same as the eight-argument form, with the caller's animations and no shared elements.
     */
    public void replaceFragment(int frame_layout, Fragment newFragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory, int enter, int exit) {
        replaceFragment(frame_layout, newFragment, bundle, toBeAddedInStack, clearAllHistory, enter, exit, null);

    }

    /**
     * Steps run in a fixed order: clear an earlier copy of a tagged fragment, hide the keyboard,
     * optionally empty history, attach arguments, then build and commit the replace. The
     * FragmentManager pops and commits here are queued, so the pops run before the new transaction
     * because they were enqueued first.
     */
    public void replaceFragment(int frame_layout, Fragment newFragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory, int enter, int exit, HashMap<String, View> listViews) {
       try {
           // Only the nine listed fragment classes get a fixed tag; a WhereToMapFragment, for
           // example, gets "wheretomap". Any other fragment keeps a null tag, skips the lookup
           // below and gets an unnamed back stack entry.
           String fragmentTag = null;
           if (newFragment instanceof WhereToListFragment) {
               fragmentTag = "wheretolist";
           } else if (newFragment instanceof WhereToMapFragment) {
               fragmentTag = "wheretomap";
           } else if (newFragment instanceof WherePickupListFragment) {
               fragmentTag = "wherepickuplist";
           } else if (newFragment instanceof WherePickupMapFragment) {
               fragmentTag = "wherepickupmap";
           }else if (newFragment instanceof WherePickupConfirmationFragment) {
               fragmentTag = "wherepickupconfrm";
           }else if (newFragment instanceof CoverHomeFragment) {
               fragmentTag = "coverpage";
           }else if (newFragment instanceof ChooseRideFragment) {
               fragmentTag = "chooseride";
           }else if (newFragment instanceof ScanToPayDetailsFragment) {
               fragmentTag = "scantopay";
           }
           else if (newFragment instanceof ChatFragment) {
               fragmentTag = "chat";
           }

           Fragment fragment = null;
           // Entries are named with the same tag, so popping by tag inclusively rewinds to before
           // the earlier copy. With entries coverpage, wheretolist, wheretomap, opening a new
           // WhereToListFragment pops wheretomap and wheretolist. Any exception in this block is
           // swallowed and navigation goes on.
           if (fragmentTag != null) {
               try {
                   fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                   if (fragment != null) {
                       // Only an instance in the container is hidden and removed: one kept only in
                       // the back stack (the ride page under the waiting page) has no view, and the
                       // pops below take it away.
                       if (fragment.isAdded()) {
                           getSupportFragmentManager().beginTransaction().hide(fragment).remove(fragment).commit();
                           getSupportFragmentManager().beginTransaction().detach(fragment).commit();
                       }
                       getSupportFragmentManager().popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                   }
               } catch (Exception e) {
               }
           }

           hideSoftKeyboard(this);
           FragmentManager fragmentManager = getSupportFragmentManager();
           // Popping the first entry's id inclusively empties the whole back stack, whether or not
           // the new fragment is then added to it.
           if (clearAllHistory) {
               if (fragmentManager.getBackStackEntryCount() != 0) {
                   fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
               }
           }
           // Arguments are replaced only when a bundle is given, so a null bundle leaves any
           // arguments already on newFragment.
           if (bundle != null) {
               newFragment.setArguments(bundle);
           }

           FragmentTransaction transaction = fragmentManager.beginTransaction();
           {
               // Each key is the transition name in the incoming fragment and each value is a view
               // of the outgoing one; reordering is turned on only in this case, which shared
               // element transitions need.
               if (listViews != null) {
                   for (Map.Entry<String, View> entry : listViews.entrySet()) {
                       transaction.addSharedElement(entry.getValue(), entry.getKey());
                   }
                   transaction.setReorderingAllowed(true);
               }

           }
           // Pop animations reuse enter and exit, so going back plays the same pair as going
           // forward.
           transaction.setCustomAnimations(enter, exit, enter, exit);
           // The entry is named by the tag, which is what the pop by tag above matches on a later
           // call.
           if (toBeAddedInStack)
               transaction.addToBackStack(fragmentTag);

           // Replace removes every fragment currently in frame_layout before adding newFragment
           // under the tag.
           transaction.replace(frame_layout, newFragment, fragmentTag);
           // commit() throws once the activity's state is saved; the outer catch prints the
           // exception and the screen does not change.
           transaction.commit();
       }catch (Exception e)
       {
           GeneralUtils.print1StackTrace(e);
       }

    }
    /**
     * Pops one entry asynchronously and does nothing when the back stack is empty.
     */
    public void popBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() != 0) fragmentManager.popBackStack();
    }



    /**
     * Slides a view up from one parent height below its place to its place, with X fixed; in an
     * 800 px parent it starts 800 px lower. mDuration is in milliseconds.
     */
    public Animation inFromBottomAnimation(long mDuration) {
        Animation inFromTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        inFromTop.setDuration(mDuration);
        return inFromTop;
    }


    /**
     * Same as showToastShort: both go to ToastCustom.setTextShort and, unlike showToastLong, pass
     * null or empty text on.
     */
    public void showToastMessage(String msg) {
        try {
            ToastCustom.setTextShort(this, msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Callback for the positive button only; a negative tap or a cancel reaches no callback.
     */
    public interface AlertDialogListner {
        void positiveForAlert();
    }

    /**
     * Builds and shows a new dialog on each call and does not store it. Yes dismisses the dialog
     * and then calls the listener, and no only dismisses. Backing out or tapping outside cancels
     * the dialog without reaching either branch. A null listener throws after the dismiss, and the
     * exception is caught and printed.
     */
    public void actionForYesNoAlert(String message, String yes, String no, final AlertDialogListner alertDialogListner) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(BaseActivity.this);

            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            //Yes button clicked
                            try {

                                dialog.dismiss();
                                alertDialogListner.positiveForAlert();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            try {
                                dialog.dismiss();

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            break;
                    }
                }
            };

            alert.setMessage(message).setPositiveButton(yes, dialogClickListener)
                    .setNegativeButton(no, dialogClickListener).show();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showToastShort(String msg) {
        try {
            ToastCustom.setTextShort(this, msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }


    /**
     * Null or empty text is skipped silently, so nothing shows.
     */
    public void showToastLong(String msg) {
        try {
            if(msg!=null) {
                if (!msg.isEmpty())
                    ToastCustom.setTextLong(this, msg);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

    }

    /**
     * Walks ContextWrapper base contexts recursively until it meets an Activity; a
     * ContextThemeWrapper around an activity, for example, gives that activity. Null, or a chain
     * ending in a context that is not a wrapper such as an Application's, gives null.
     */
    public Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }

    /**
     * Logs the event with one string parameter named "value"; if onCreate has not yet set the
     * analytics instance, the call fails and the exception is only printed.
     */
    public void firebaseAnalytics(String event, String value) {
        try {
            Bundle params = new Bundle();
            params.putString("value", value);
            mFirebaseAnalytics.logEvent(event, params);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Logs the event by name through a new AppEventsLogger for this activity; unlike its
     * neighbours it has no catch, so failures reach the caller.
     */
    public void facebookAnalytics(String event, String param1, String param2) {
        Bundle params = new Bundle();
        params.putString(param1, param2);
        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(BaseActivity.this);
        appEventsLogger.logEvent(event);

    }

    /**
     * Shows one fixed short toast through the application context, for any permission.
     */
    public void showPermissionDenied(String permission, boolean isPermanentyDenied) {
        Toast.makeText(getApplicationContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps at most one of these dialogs: the previous one in alertDialog is dismissed first. The
     * dialog is built on the passed activity, and its button dismisses whatever alertDialog holds
     * when tapped.
     */
    public void showAlertText(final BaseActivity activity, String title
            , String message, String buttontet) {

        try {
            if (alertDialog != null) {

                alertDialog.dismiss();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            alertDialog = new AlertDialog.Builder(activity).create();
            // Setting Dialog Title
            alertDialog.setTitle(title);
            // Setting Dialog Message
            alertDialog.setMessage(message);
            // Setting OK Button
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, buttontet, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            });

            alertDialog.show();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);

        }

    }

    /**
     * datePattern is a SimpleDateFormat pattern, not a date. Both times are formatted and parsed
     * back, so anything finer than the pattern is dropped before subtracting. With "HH:mm", now
     * 10:45:30 and date 10:40:59 give 300000 ms. The result is positive when date is
     * earlier, and 0 when the pattern is invalid or parsing fails.
     */
    public long differenceBetweenThisDateToCurrentDate(Date date, String datePattern) {
        long diffInMilli = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
            String currentDate1 = simpleDateFormat.format(getcurrentDateTime());
            // A null date makes format throw; the outer catch prints the exception and 0 is
            // returned.
            String provideDate = simpleDateFormat.format(date);
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = simpleDateFormat.parse(currentDate1);
                d2 = simpleDateFormat.parse(provideDate);

                //in milliseconds
                diffInMilli = d1.getTime() - d2.getTime();
            } catch (ParseException e) {
                GeneralUtils.print1StackTrace(e);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return diffInMilli;
    }

    /**
     * Returns the current instant, or null only if an exception is caught.
     */
    public Date getcurrentDateTime() {
        Date currentTime = null;
        try {
            currentTime = Calendar.getInstance().getTime();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return currentTime;
    }


    /**
     * True only for text that is non-null, non-empty and not "null" in any letter case: "NULL"
     * gives false, while " " gives true because nothing is trimmed.
     */
    public boolean emptyNullCheckValidated(String msg) {
        try {
            if (msg != null) {
                if (!msg.isEmpty()) {
                    if (!msg.equalsIgnoreCase("null")) {
                        return true;
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);

            return false;
        }
    }


    /**
     * Float.parseFloat trims whitespace, so " 0.00 " and "-0" give true; "1e-50" also gives true
     * because it underflows to zero as a float. Null or unparsable text gives false.
     */
    public boolean isFloatValueZero(String expAmount) {
        try {
            float expamont = Float.parseFloat(expAmount);
            if (expamont == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return false;
        }
    }
}
