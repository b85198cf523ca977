/*
 * Shows a full-screen dialog with a driver's profile for the current trip. The driver ids taken
 * from the active trip are sent to the profile API, and the JSON reply fills in the name,
 * nationality, trip count, years driving, rating, photo, languages, comments and compliment chips.
 * Callers must pass the trip through setActiveOrderInformation and then open the dialog with
 * showDriverProfDialog. That second call also stores the hosting activity, which the layout
 * managers, adapters, API call and reply checks rely on. Shimmer placeholders cover the text
 * fields and the compliment row while the request runs, and the section setters hide them as data
 * is read.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import static com.ixnovik.dtccustomer.utils.DateTimeUtils.changeDateFormatForDriverProfile;
import static com.ixnovik.dtccustomer.utils.DateTimeUtils.getCurrentStringDateTime;
import static com.ixnovik.dtccustomer.utils.DateTimeUtils.getYearsBtwTwoDatesForDriverProfile;
import static com.ixnovik.dtccustomer.utils.GeneralUtils.print1StackTrace;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.CustomerCommentAdapter;
import com.ixnovik.dtccustomer.adapter.DriverProfComplimentAdapter;
import com.ixnovik.dtccustomer.databinding.FragmentDriverProfileBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CustomerCommentModel;
import com.ixnovik.dtccustomer.models.DriverProfComplDetailModel;
import com.ixnovik.dtccustomer.models.PassingIdModel;
import com.ixnovik.dtccustomer.server_api.DriverProfileApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.NumberUtil;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DriverProfileFragment extends DialogFragment {
    /**
     * Hosting activity. It stays null until showDriverProfDialog sets it, and it is passed to the
     * layout managers, adapters, the API and the preference read, and is used for the empty checks
     * on the reply.
     */
    BookingProcessActivity activity;
    FragmentDriverProfileBinding driverProfileBinding;
    /**
     * Holds the driver id (main id), the t4 value (sub id) and the driver name copied from the
     * trip. It is created with the fragment, so a fragment the system recreates starts with a null
     * main id, which onCreate checks.
     */
    private final PassingIdModel passingIdModel = new PassingIdModel();
    /**
     * Handed to CustomerCommentAdapter when it is built. setCommentsForDriver appends one model
     * per entry under "m" and then notifies that adapter.
     */
    private final ArrayList<CustomerCommentModel> customerCommentArrayList = new ArrayList<>();

    DriverProfComplimentAdapter rateingReasonComplimentAdapter;

    /**
     * Compliment chips for the horizontal list. setComplimentListForDriver clears this list and
     * refills it from the titles under "q" that have a matching count under "j".
     */
    List<DriverProfComplDetailModel> ratingComplimentTitles = new ArrayList<>();
   ActiveTripJsonModel activeTripJsonModel;
    CustomerCommentAdapter customerCommentAdapter;

    /**
     * Shimmer placeholders shown while the profile loads. Each is built at most once because of
     * the null checks in the setup methods.
     */
    SkeletonScreen skeletonComplimentScreen;
    SkeletonScreen tripComplSkeleton;
    SkeletonScreen yearsComplSkeleton;
    SkeletonScreen languageSkeleton;
    SkeletonScreen joinDateSkeleton;
    SkeletonScreen ratingSkeleton;
    SkeletonScreen funFactSkeleton;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the dialog.
     */
    public DriverProfileFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the dialog starts and stretches its window to fill the screen both ways.
        // getDialog() is null when the fragment is not shown as a dialog, and any failure here is
        // ignored.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
            }
        } catch (Exception ignore) {

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called in onCreate, before the dialog is built, for the style and theme
        // to apply.
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.FullScreenDialogStyleWithTitleBar;

        setStyle(style, theme);
        // Recreated by the system (rotation, process restore), the dialog has lost the driver ids
        // and the activity its caller gave it, so it closes; the trip page opens it again.
        if (savedInstanceState != null && passingIdModel.getMainId() == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent. The window size is set later in onStart instead.
        driverProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_profile, null, false);
        setCancelable(true);

        // The text placeholders go up before the request. The compliment placeholder is bound
        // inside setRecyclerDriverCompliments because it wraps that list's adapter, which must
        // exist first.
        setSkeletonLoadings();

        // The request reads the driver ids from passingIdModel, so setActiveOrderInformation has
        // to run before this view is created.
        callDriverProfileAPi();

        setRecyclerDriverCompliments();

        setDriverCommentsAdapter();

        // The close icon dismisses the dialog.
        driverProfileBinding.imageView50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return driverProfileBinding != null ? driverProfileBinding.getRoot() : null;
    }

    /**
     * Copies the driver id, t4 and driver name from the trip's current details. A null trip leaves
     * the ids unset. An exception is logged, and any values already set stay in place.
     */
    public void setActiveOrderInformation(ActiveTripJsonModel activeTripJsonModel) {

        try {

            if (activeTripJsonModel != null) {
                passingIdModel.setMainId(activeTripJsonModel.getCurrentTripDetails().getDriverId());
                passingIdModel.setSubId(activeTripJsonModel.getCurrentTripDetails().getT4());
                passingIdModel.setMainName(activeTripJsonModel.getCurrentTripDetails().getDriver_name());

            }

        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    private void setRecyclerDriverCompliments() {

        try {
            // A horizontal list over ratingComplimentTitles, using the activity stored by
            // showDriverProfDialog.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false);
            driverProfileBinding.rvDriverCompliment.setLayoutManager(layoutManager);
            rateingReasonComplimentAdapter = new DriverProfComplimentAdapter(activity, ratingComplimentTitles);
            driverProfileBinding.rvDriverCompliment.setAdapter(rateingReasonComplimentAdapter);
        } catch (Exception e) {
            print1StackTrace(e);
        }

        // Shows three shimmering placeholder items in place of the real adapter.
        // setComplimentListForDriver hides them only when the reply has at least one rating.
        if (skeletonComplimentScreen == null) {
            skeletonComplimentScreen =
                    Skeleton.bind(driverProfileBinding.rvDriverCompliment)
                            .load(R.layout.item_horizontal_rateing_skeleton)
                            .adapter(rateingReasonComplimentAdapter)
                            .shimmer(true)
                            .count(3)
                            .color(R.color.driv_prof_skeleton)
                            .angle(1)
                            .show();
        }
    }

    /**
     * Binds a placeholder over the join date, languages, trip count, years (textView94) and
     * rating. The null checks stop a second call from binding again.
     */
    private void setSkeletonLoadings(){

        if(joinDateSkeleton == null){
            joinDateSkeleton = Skeleton.bind(driverProfileBinding.startDate)
                    .load(R.layout.skeleton_driver_prof_name)
                    .shimmer(true)
                    .color(R.color.driv_prof_skeleton)
                    .angle(30)
                    .show();
        }

        if(languageSkeleton == null){
            languageSkeleton =
                    Skeleton.bind(driverProfileBinding.languages)
                            .load(R.layout.skeleton_driver_prof_name)
                            .shimmer(true)

                            .color(R.color.driv_prof_skeleton)
                            .angle(30)
                            .show();
        }

        if(tripComplSkeleton == null){
            tripComplSkeleton = Skeleton.bind(driverProfileBinding.completedTrip)
                    .load(R.layout.item_skeleton_text_view)
                    .shimmer(true)
                    .color(R.color.driv_prof_skeleton)
                    .angle(30)
                    .show();
        }

        if(yearsComplSkeleton == null){
            yearsComplSkeleton = Skeleton.bind(driverProfileBinding.textView94)
                    .load(R.layout.item_skeleton_text_view)
                    .shimmer(true)
                    .color(R.color.driv_prof_skeleton)
                    .angle(30)
                    .show();
        }

        if(ratingSkeleton == null){
            ratingSkeleton = Skeleton.bind(driverProfileBinding.ratingBar2)
                    .load(R.layout.item_skeleton_text_view)
                    .shimmer(true)
                    .color(R.color.driv_prof_skeleton)
                    .angle(30)
                    .show();
        }
    }


    /**
     * A vertical comment list over customerCommentArrayList with default change animations.
     */
    private void setDriverCommentsAdapter() {

        try {
            customerCommentAdapter = new CustomerCommentAdapter(customerCommentArrayList);
            LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            driverProfileBinding.rvUsersComment.setLayoutManager(llm);
            driverProfileBinding.rvUsersComment.setItemAnimator(new DefaultItemAnimator());
            driverProfileBinding.rvUsersComment.setAdapter(customerCommentAdapter);
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Builds the profile request. The customer id goes through addParameter, while build_version,
     * driver_id and t4 are added with jsonParameterAdd and collected under "data", all before
     * callApi() runs. Only the success callback does anything; a failure leaves the placeholders
     * showing.
     */
    private void callDriverProfileAPi() {

        try {
            DriverProfileApi profileApi = new DriverProfileApi(activity, 90, new DriverProfileApi.driverProfileListener() {
                @Override
                public void success(String response) {

                    // An empty reply is ignored. A reply that fails to parse is logged, and the
                    // view stays in its loading state.
                    if (activity.emptyNullCheckValidated(response)) {

                        try {
                            JSONObject driverProfile = new JSONObject(response);

                            processData(driverProfile);

                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                    }
                }

                @Override
                public void failure(String msg) {

                }
            });

            // If the preference read throws, the customer id falls back to empty and the request
            // is still sent.
            String user_id = "";
            try {

                PreferenceHandler handler = new PreferenceHandler(2);
                user_id = handler.readString(activity, "user_id", "");

            } catch (Exception e) {
                print1StackTrace(e);
            }

            profileApi.addParameter("customer_id", user_id);
            profileApi.setEncryption_type(2);
            profileApi.jsonParameterAdd("build_version", "31");
            profileApi.jsonParameterAdd("driver_id", passingIdModel.getMainId());
            profileApi.jsonParameterAdd("t4", passingIdModel.getSubId());
            profileApi.jsonParamterToPost("data");
            profileApi.callApi();

        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Reads the object under "o". The strings under "e", "f", "p", "u" and "t" default to empty
     * when missing. They supply the trip count, name, nationality, the no-comments message and the
     * no-compliments message.
     */
    private void processData(JSONObject driverProfile) {

        try {

            if (driverProfile.has("o")) {

                // The profile object uses single-letter keys
                JSONObject profile = driverProfile.getJSONObject("o");

                if (profile != null) {

                    String completedTrip = "";
                    String driverName = "";
                    String nationality = "";
                    String noComments = "";
                    String noCompliments = "";


                    if (profile.has("e")) completedTrip = profile.getString("e");

                    if (profile.has("f")) driverName = profile.getString("f");

                    if (profile.has("p")) nationality = profile.getString("p");

                    if (profile.has("u")) noComments = profile.getString("u");

                    if (profile.has("t")) noCompliments = profile.getString("t");


                    // constraintLayout13 stays visible only when "i" is present and empty. It is
                    // hidden when "i" is missing or holds any text.
                    if (profile.has("i")) {
                        if (!profile.getString("i").isEmpty()) {
                            driverProfileBinding.constraintLayout13.setVisibility(View.GONE);
                        }
                    } else {
                        driverProfileBinding.constraintLayout13.setVisibility(View.GONE);
                    }


                    // Order matters at the end: the comment setter and the compliment setter can
                    // both show constraintLayout16. When both lists are empty, the compliment
                    // setter's text overwrites the no-comments text in the same view.
                    setDriverWorkYearAndJoinDate(profile);

                    setRatingsForDriver(profile);

                    setProfileImage(profile);

                    driverNameAndTripCompleted(completedTrip, driverName, nationality);

                    setLanguagesOfDriver(profile);

                    setCommentsForDriver(profile,noComments,driverName);

                    setComplimentListForDriver(profile,noCompliments,driverName);

                }
            }

        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Puts the label in front of the text and styles only the label. For funFact "x" the text
     * becomes "Fun Fact x", and the colour span and the 11 dip size span cover indices 0 to 8.
     */
    private void setFunFact(String funFact) {

        if (activity.emptyNullCheckValidated(funFact)) {

            try {
                funFactSkeleton.hide();
            } catch (Exception e) {
                print1StackTrace(e);
            }

            try {

                String str = "Fun Fact";
                String strTwo = str + " " + funFact;

                SpannableStringBuilder spannableString = new SpannableStringBuilder(strTwo);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4E4A6E"));
                spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                driverProfileBinding.funFact.setText(spannableString);

            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * Converts the join timestamp under "h" twice. The "yyyy" output keeps only the year for the
     * started-on line. The "dd-MM-yyyy" form is compared with today's date, and the year count
     * goes through NumberUtil.get2NumberPlaceMin into textView94.
     */
    private void setDriverWorkYearAndJoinDate(JSONObject profile) {

        if (profile.has("h")) {

            try {
                String driverSince = profile.getString("h");

                // Placeholders are hidden before the conversions, so a parse error still leaves
                // the fields uncovered.
                if (activity.emptyNullCheckValidated(driverSince)) {

                    try {
                        yearsComplSkeleton.hide();
                        joinDateSkeleton.hide();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    if(driverSince != null){
                        String inputDateTimeFormat = "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'";
                        String outToFormat = "yyyy";
                        String yearOfStart = changeDateFormatForDriverProfile(inputDateTimeFormat, outToFormat, driverSince);
                        driverProfileBinding.startDate.setText(getString(R.string.started_on) + yearOfStart);
                    }


                    String inToFormat = "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'";
                    String outFormat = "dd-MM-yyyy";
                    String driverSince2 = changeDateFormatForDriverProfile(inToFormat, outFormat, driverSince);
                    String currentDate = getCurrentStringDateTime(outFormat);
                    String timeBtwDates = NumberUtil.get2NumberPlaceMin(getYearsBtwTwoDatesForDriverProfile(driverSince2, currentDate));
                    driverProfileBinding.textView94.setText(timeBtwDates);
                } else {
                    joinDateSkeleton.hide();
                    yearsComplSkeleton.hide();
                    driverProfileBinding.textView93.setVisibility(View.GONE);
                    driverProfileBinding.startDate.setVisibility(View.GONE);
                    driverProfileBinding.textView94.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                print1StackTrace(e);
            }

        } else {
            joinDateSkeleton.hide();
            yearsComplSkeleton.hide();
            driverProfileBinding.textView93.setVisibility(View.GONE);
            driverProfileBinding.startDate.setVisibility(View.GONE);
            driverProfileBinding.textView94.setVisibility(View.GONE);
        }
    }

    /**
     * A rating of "0" or "" shows as 5.0 in both views. Any other value passes through
     * DtcCustomerUtils.getFloatRateing before it is shown. If "d" is absent nothing here runs, so
     * the rating placeholder stays.
     */
    private void setRatingsForDriver(JSONObject profile) {

        if (profile.has("d")) {
            try {
                String rating = profile.getString("d");
                driverProfileBinding.ratingCount.setVisibility(View.VISIBLE);

                if (!rating.isEmpty()) {
                    ratingSkeleton.hide();
                    if (rating.equals("0")) {
                        driverProfileBinding.ratingBar2.setText("5.0");
                        driverProfileBinding.ratingCount.setText("5.0");
                    } else {
                        if(activity.emptyNullCheckValidated(rating))
                            rating = DtcCustomerUtils.getFloatRateing(rating);

                        driverProfileBinding.ratingBar2.setText(rating);
                        try {
                            if(activity.emptyNullCheckValidated(rating))
                                rating = DtcCustomerUtils.getFloatRateing(rating);
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                        driverProfileBinding.ratingCount.setText(rating);
                    }
                } else {
                    ratingSkeleton.hide();
                    driverProfileBinding.ratingBar2.setText("5.0");
                    driverProfileBinding.ratingCount.setText("5.0");
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * The path under "g" is appended to a fixed server base. The profile drawable shows while
     * loading and on error. With no "g", the view keeps its layout image.
     */
    private void setProfileImage(JSONObject profile){

        try {
            if (profile.has("g")) {
                String imageUrl = "https://api1.taxi-service.example:8090/api" + profile.getString("g");

                PicassoHttps.getInstanceOfPicasoHttps(activity).load(imageUrl)
                        .placeholder(R.drawable.profile)
                        .error(R.drawable.profile)
                        .into(driverProfileBinding.profile);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * An empty trip count hides textView91 and the trip count, and also textView93 and textView94,
     * the years views. An empty name hides both the name and the users-about line.
     */
    private void driverNameAndTripCompleted(String completedTrip, String driverName, String nationality) {

        try {
            if (activity.emptyNullCheckValidated(completedTrip)) {

                try {
                    tripComplSkeleton.hide();
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                driverProfileBinding.completedTrip.setText(completedTrip);

            } else {
                tripComplSkeleton.hide();
                driverProfileBinding.textView91.setVisibility(View.GONE);
                driverProfileBinding.completedTrip.setVisibility(View.GONE);
                driverProfileBinding.textView93.setVisibility(View.GONE);
                driverProfileBinding.textView94.setVisibility(View.GONE);
            }

            if (driverName == null || driverName.isEmpty()) {
                driverProfileBinding.tvDriverName.setVisibility(View.GONE);
                driverProfileBinding.userAbout.setVisibility(View.GONE);
            } else {
                driverProfileBinding.tvDriverName.setText(driverName);
            }

            if (nationality == null || nationality.isEmpty()) {
                driverProfileBinding.imageView53.setVisibility(View.GONE);
                driverProfileBinding.nationality.setVisibility(View.GONE);
            } else {
                driverProfileBinding.nationality.setText(nationality);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Joins each entry's "c" with ", ", so entries "English" and "French" give "English, French".
     * An empty array hides the text and imageView51. An entry without "c" throws, and the text is
     * left unset.
     */
    private void setLanguagesOfDriver(JSONObject profile) {

        try {
            if (profile.has("b")) {
                JSONArray languages = profile.getJSONArray("b");
                String stringOfLanguages = "";

                try {
                    languageSkeleton.hide();
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                for (int k = 0; k < languages.length(); k++) {
                    JSONObject languageOBj = languages.getJSONObject(k);

                    if (k != 0) stringOfLanguages = stringOfLanguages + ", ";

                    stringOfLanguages = stringOfLanguages + languageOBj.getString("c");
                }

                if(stringOfLanguages.isEmpty()){
                    driverProfileBinding.languages.setVisibility(View.GONE);
                    driverProfileBinding.imageView51.setVisibility(View.GONE);
                } else{
                    driverProfileBinding.languages.setText(stringOfLanguages);
                }
            } else {
                driverProfileBinding.languages.setVisibility(View.GONE);
                driverProfileBinding.imageView51.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * The users-about line is the users_about string followed by the name. Comments come from each
     * entry's "n". If "m" is missing or empty, the comment card is swapped for constraintLayout16
     * with the name and noComments. processData always passes a non-null noComments, so this
     * happens even when the message is empty.
     */
    private void setCommentsForDriver(JSONObject profile, String noComments, String name) {

        try {

            if (name.isEmpty()) {
                driverProfileBinding.userAbout.setVisibility(View.GONE);
            } else {
                driverProfileBinding.userAbout.setText(getString(R.string.users_about) + name);
            }

            if (profile.has("m")) {
                JSONArray comments = profile.getJSONArray("m");

                for (int k = 0; k < comments.length(); k++) {
                    JSONObject comment = comments.getJSONObject(k);

                    customerCommentArrayList.add(new CustomerCommentModel(comment.getString("n")));
                }
                if (comments.length() == 0 && (noComments != null)) {
                    driverProfileBinding.cardview.setVisibility(View.GONE);
                    driverProfileBinding.constraintLayout14.setVisibility(View.GONE);
                    driverProfileBinding.constraintLayout16.setVisibility(View.VISIBLE);
                    driverProfileBinding.driverName.setText(name);
                    driverProfileBinding.noComments.setText(noComments);
                }
            } else if (noComments != null) {
                driverProfileBinding.cardview.setVisibility(View.GONE);
                driverProfileBinding.constraintLayout14.setVisibility(View.GONE);
                driverProfileBinding.constraintLayout16.setVisibility(View.VISIBLE);
                driverProfileBinding.driverName.setText(name);
                driverProfileBinding.noComments.setText(noComments);

            }
            // Notified even when nothing was added, so the list reflects customerCommentArrayList
            // as it stands.
            customerCommentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * The string under "q" is parsed again as JSON. Its "q" → "compliment" object gives the
     * titles, and its "icons" → "compliment" object gives the icon paths. For each title key, the
     * "j" array is scanned for entries whose "a" matches ignoring case. A match yields the id, the
     * title, a count from "k", and an icon made from the "r" prefix plus that key's icon path.
     * Keys with no match are left out.
     */
    private void setComplimentListForDriver(JSONObject profile, String noCompliments, String name) {

        // Starts as an empty array, so a missing or unreadable "j" still lets the titles be
        // walked. Nothing then matches and the chip list ends up empty.
        JSONArray ratings = new JSONArray();

        if (profile.has("j")) {
            try {
                ratings = profile.getJSONArray("j");

                if(ratings.length() > 0){

                    try {
                        if(skeletonComplimentScreen != null) skeletonComplimentScreen.hide();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }

        try {

            // Cleared first so a second reply does not stack chips on the first.
            ratingComplimentTitles.clear();

            JSONObject icons = new JSONObject(profile.getString("q"));
            JSONObject titles = icons.getJSONObject("q");

            JSONObject complttl = titles.getJSONObject("compliment");

            Iterator<String> CompliList = complttl.keys();

            while (CompliList.hasNext()) {

                // When several "j" entries match the same key, the last one wins, because each
                // match builds a new model.
                DriverProfComplDetailModel ratingComplimentModel = null;
                String key = CompliList.next();

                if (ratings != null) {
                    for (int j = 0; j < ratings.length(); j++) {
                        try {
                            JSONObject orderRat = new JSONObject(ratings.get(j).toString());
                            String orId = orderRat.get("a").toString();
                            if (orId.equalsIgnoreCase(key)) {
                                ratingComplimentModel = new DriverProfComplDetailModel();
                                ratingComplimentModel.setId(key);
                                String icnPth = "";
                                if(profile.has("r")){
                                    if(!profile.getString("r").isEmpty()){
                                        icnPth = profile.getString("r");
                                    }
                                }
                                ratingComplimentModel.setIcon(icnPth+icons.getJSONObject("icons").getJSONObject("compliment").get(key).toString());
                                ratingComplimentModel.setName(complttl.get(key).toString());
                                ratingComplimentModel.setCount(orderRat.get("k").toString());
                            }
                        } catch (Exception e) {
                            // An error on one entry stops the scan for this key. A model built
                            // from an earlier match is kept.
                            print1StackTrace(e);
                            break;
                        }
                    }
                }

                try {
                    if(ratingComplimentModel != null){
                        // contains uses DriverProfComplDetailModel's own equality to skip a chip
                        // already listed.
                        if(!ratingComplimentTitles.contains(ratingComplimentModel)){
                            ratingComplimentTitles.add(ratingComplimentModel);
                        }
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                    // Leaving here skips the empty-list handling and the adapter notify that
                    // follow.
                    return;
                }
            }

            // Zero ratings hide the list and the textView97 heading. A non-empty no-compliments
            // message also shows constraintLayout16 with the driver name.
            if (ratings.length() == 0) {
                driverProfileBinding.rvDriverCompliment.setVisibility(View.GONE);
                driverProfileBinding.textView97.setVisibility(View.GONE);
                if(!noCompliments.isEmpty()){
                    driverProfileBinding.constraintLayout16.setVisibility(View.VISIBLE);
                    driverProfileBinding.driverName.setText(name);
                    driverProfileBinding.noComments.setText(noCompliments);
                }
            }
            rateingReasonComplimentAdapter.notifyDataSetChanged();

            try {
                // Ratings can exist with none matching a title. In that case the heading becomes
                // INVISIBLE, keeping its space, while the empty list stays visible.
                if(ratingComplimentTitles != null && ratingComplimentTitles.size() == 0){
                    driverProfileBinding.textView97.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }

        } catch (Exception e) {
            print1StackTrace(e);
        }
    }


    /**
     * Stores the activity before show() so the view setup and API call that follow can use it. A
     * null activity shows nothing. The fragment is added with the tag "Frag".
     */
    public void showDriverProfDialog(BookingProcessActivity activity) {
        if (activity != null) {
            try {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                this.activity = activity;
                this.show(ft, "Frag");
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }
}
