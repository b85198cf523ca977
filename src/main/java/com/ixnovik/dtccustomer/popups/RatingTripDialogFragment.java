/*
 * Shows a full-screen rating dialog that cannot be cancelled. For the star count given to
 * showDialog, it reads a stored reasons JSON and offers either a horizontal list of compliments or
 * a two-level list of parent reasons and their sub-reasons. Callers may first seed it with
 * setArrayMaps or setApiPassedReasons, then call showDialog, which stores the activity, star count
 * and listener that onCreateView needs to build the lists. Both modes record choices in shared
 * lists: the selected keys, their display texts, and the parent keys that have at least one
 * selection. Submit hands those lists and the typed comment to the listener; the close icons only
 * report the current mode.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RateingReasonComplimentAdapter;
import com.ixnovik.dtccustomer.adapter.RateingStarReasonAdapter;
import com.ixnovik.dtccustomer.adapter.RateingStarSubReasonAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentRatingTripDialogBinding;
import com.ixnovik.dtccustomer.models.RateingComplimentModel;
import com.ixnovik.dtccustomer.models.RatingSelectionModel;
import com.ixnovik.dtccustomer.models.RatingStarsReasonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RatingTripDialogFragment extends DialogFragment {
    /**
     * Set only by showDialog; while it is null, onCreateView builds no lists and wires no clicks.
     */
    BaseActivity baseActivity;
    FragmentRatingTripDialogBinding fragmentRatingTripDialogBinding;
    RatingTripDialogListner ratingTripDialogListner;
    /**
     * Parsed from the stored reasons string and handed to the model together with the star count.
     */
    JSONObject jsonObjectReasonsData;
    RatingStarsReasonModel ratingStarsReasonModel;
    RateingStarReasonAdapter rateingStarReasonAdapter;
    /**
     * Stays 0 until a mode is chosen, then becomes 1 for compliments or 2 for reasons. It goes to
     * both listener calls and decides which comment box is read and prefilled.
     */
    private int ratingSelectedType;
    /**
     * Parent reason rows. If this list is non-empty when the view is built, it is reused as
     * restored rather than rebuilt from the JSON.
     */
    List<RatingSelectionModel> ratingReasonsTitles = new ArrayList<>();
    RateingStarSubReasonAdapter rateingStarSubReasonAdapter;
    /**
     * Selected keys from both the compliment list and the sub-reason lists; the sub-reason adapter
     * is given this same list object.
     */
    List<String> selectedkeyMapFinal = new ArrayList<>();
    /**
     * Parent reason keys with at least one selected sub-reason, plus "compliments" while any
     * compliment key is selected.
     */
    List<String> parentReasonsKeysFinal = new ArrayList<>();
    /**
     * Display text for each key selected by a tap: a compliment heading or a sub-reason value.
     */
    List<String> parentReasonsValuesFinal = new ArrayList<>();
    /**
     * Compliment rows; when non-empty at build time they are reused with their flags and icon
     * urls.
     */
    List<RateingComplimentModel> ratingComplimentTitles = new ArrayList<>();
    RateingReasonComplimentAdapter rateingReasonComplimentAdapter;
    /**
     * Keys chosen earlier elsewhere, used to preselect items as the lists are built.
     */
    List<String> apiPassedReasons = new ArrayList<>();
    String commentsLeaved = "";
    /**
     * Comment text used to prefill the box of the chosen mode.
     */
    String commentsPassed = "";
    BookingProcessActivity bookingProcessActivity;
    /**
     * Set by fromRateAfterTrip; when true, onResume may close the dialog.
     */
    private boolean fromRateAfterRide = false;

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Stretches the window to fill the screen both ways; any failure here is swallowed
                // and the dialog keeps its default size.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. on rotation), it has lost the activity, star count and
        // listener that only showDialog gives, so it closes; the page that opened it stays.
        if (savedInstanceState != null && baseActivity == null) {
            dismiss();
        }
        // Back presses and outside taps cannot close it, so closing goes through the close icons,
        // which only notify the listener.
        setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, since the dialog window attaches the returned
        // root itself.
        fragmentRatingTripDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_trip_dialog, null, false);
        try {
            if (baseActivity != null && fragmentRatingTripDialogBinding != null) {

                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                // A missing entry reads as the empty default, which sends control to the else
                // branch below.
                String jsonReasonsString = preferenceHandler.readString(baseActivity, "ride_after_rateing_reasons", "");
                if (baseActivity.emptyNullCheckValidated(jsonReasonsString)) {
                    jsonObjectReasonsData = new JSONObject(jsonReasonsString);
                    if (baseActivity.emptyNullCheckValidated(String.valueOf(ratingStar))) {
                        // The int star count becomes its text form, for example 4 becomes "4",
                        // which the model uses to pick that star's reasons.
                        getListForTheRatedStarCount(String.valueOf(ratingStar));
                    }
                } else {
                    // With no stored reasons there is nothing to list, so the listener is told at
                    // once, with the mode still 0 unless setArrayMaps set it.
                    ratingTripDialogListner.dismissDialog(ratingSelectedType);
                }

                // The back arrow returns from the sub-reason panel to the parent list; selections
                // survive because they live in the shared lists.
                fragmentRatingTripDialogBinding.ivBackSubReasonDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragmentRatingTripDialogBinding.clRateingReasonsSubDialog.setVisibility(View.GONE);
                        fragmentRatingTripDialogBinding.clRateingReasonsDialog.setVisibility(View.VISIBLE);
                    }
                });
                fragmentRatingTripDialogBinding.ivCloseRateingReasonDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ratingTripDialogListner.dismissDialog(ratingSelectedType);
                    }
                });
                fragmentRatingTripDialogBinding.ivCloseRateingComplimentsDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ratingTripDialogListner.dismissDialog(ratingSelectedType);
                    }
                });
                // Submit passes the live field lists, not copies, along with the trimmed comment
                // of the current mode.
                fragmentRatingTripDialogBinding.tvSubmitRateingReasonDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ratingTripDialogListner.reasonsEntered(getCommentedWord(ratingSelectedType), ratingComplimentTitles, ratingReasonsTitles, selectedkeyMapFinal, parentReasonsValuesFinal, parentReasonsKeysFinal, ratingSelectedType);
                    }
                });
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // A failed inflation returns no view.
        if (fragmentRatingTripDialogBinding != null) {
            return fragmentRatingTripDialogBinding.getRoot();
        } else {
            return null;
        }
    }

    //type 1 is for compliment then 2 is for reasons
    private String getCommentedWord(int ratingSelectedType) {
        String word = "";
        try {
            if (ratingSelectedType == 1) {
                word = fragmentRatingTripDialogBinding.etRatingComplimentCommentFr.getText().toString().trim();
            } else if (ratingSelectedType == 2) {
                word = fragmentRatingTripDialogBinding.etRatingReasonsCommentFr.getText().toString().trim();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return word;
    }

    private void getListForTheRatedStarCount(String ratingStar) {
        try {
            ratingStarsReasonModel = new RatingStarsReasonModel(jsonObjectReasonsData, ratingStar);
            // A "compliment" key among this star's reasons selects compliment mode; otherwise
            // every key is treated as a parent reason.
            boolean isCompliment = ratingStarsReasonModel.getReasons().getReasonHashMap().containsKey("compliment");
            if (isCompliment) {
                callRatingComplimentAdapter(ratingStarsReasonModel);
            } else {
                callRatingReasonAdapter(ratingStarsReasonModel);
            }

            // Must run after the adapter call, because the box it fills is chosen by the mode that
            // call has just set.
            setCommentsIfAny(commentsPassed);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);

        }
    }


    private void callRatingComplimentAdapter(RatingStarsReasonModel ratingStarsReasonModel) {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false);
            fragmentRatingTripDialogBinding.rvRateingComplimentsDialog.setLayoutManager(mLayoutManager);
            fragmentRatingTripDialogBinding.clRateingComplimentsDialog.setVisibility(View.VISIBLE);
            // Compliment mode always uses this fixed heading, unlike reasons mode, which takes its
            // heading from the model.
            fragmentRatingTripDialogBinding.tvRateingComplimentsHeadingDialog.setText("Give a Compliment");
            ratingSelectedType = 1;
            // Rows are built only when setArrayMaps restored none; restored rows keep their
            // earlier flags and icon urls.
            if (ratingComplimentTitles == null || ratingComplimentTitles.size() == 0) {
                ratingReasonsTitles = new ArrayList<>();
                HashMap<String, String> complimentMap = ratingStarsReasonModel.getReasons().getReasonHashMap().get("compliment").getReasonHashMap();
                for (Map.Entry<String, String> entry : complimentMap.entrySet()) {
                    RateingComplimentModel rateingComplimentModel = new RateingComplimentModel();
                    rateingComplimentModel.setHeading(entry.getValue());
                    rateingComplimentModel.setKey(entry.getKey());
                    rateingComplimentModel.setSelected(false);
                    try {
                        // A compliment whose key came from setApiPassedReasons starts selected,
                        // and both its key and the parent key "compliments" are recorded once.
                        if (!apiPassedReasons.isEmpty() && apiPassedReasons.contains(entry.getKey())) {
                            rateingComplimentModel.setSelected(true);
                            if (!selectedkeyMapFinal.contains(entry.getKey())) {
                                selectedkeyMapFinal.add(entry.getKey());
                            }
                            if (!parentReasonsKeysFinal.contains("compliments")) {
                                parentReasonsKeysFinal.add("compliments");
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    if (ratingComplimentTitles != null) {
                        ratingComplimentTitles.add(rateingComplimentModel);
                    }
                }

                try {
                    if (ratingComplimentTitles != null) {
                        for (int i = 0; i < ratingComplimentTitles.size(); i++) {
                            // The icon url is the base url joined to the icon map entry for the
                            // row key; for example, base "B" with the entry "k" to "x.png" gives
                            // "Bx.png".
                            ratingComplimentTitles.get(i).setIconUrl(ratingStarsReasonModel.getIconBaseUrl() + ratingStarsReasonModel.getIcons().getIconMap().get(ratingComplimentTitles.get(i).getKey()));
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


            }
            if (ratingComplimentTitles != null) {
                rateingReasonComplimentAdapter = new RateingReasonComplimentAdapter(baseActivity, ratingComplimentTitles, new RateingReasonComplimentAdapter.ComplimetReasonListner() {
                    @Override
                    public void selection(String selectedkey, int selectedItem) {
                        try {
                            if (selectedkeyMapFinal.contains(selectedkey)) {
                                selectedkeyMapFinal.remove(selectedkey);
                                ratingComplimentTitles.get(selectedItem).setSelected(false);
                                try {
                                    parentReasonsValuesFinal.remove(ratingComplimentTitles.get(selectedItem).getHeading());
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            } else {
                                if (!selectedkeyMapFinal.contains(selectedkey)) {
                                    selectedkeyMapFinal.add(selectedkey);
                                }
                                ratingComplimentTitles.get(selectedItem).setSelected(true);
                                try {
                                    if (!parentReasonsValuesFinal.contains(ratingComplimentTitles.get(selectedItem).getHeading())) {
                                        parentReasonsValuesFinal.add(ratingComplimentTitles.get(selectedItem).getHeading());
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                            try {
                                if (selectedkeyMapFinal.size() > 0) {
                                    if (!parentReasonsKeysFinal.contains("compliments")) {
                                        parentReasonsKeysFinal.add("compliments");
                                    }
                                } else {
                                    parentReasonsKeysFinal.remove("compliments");
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            try {
                                rateingReasonComplimentAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
            }

            fragmentRatingTripDialogBinding.rvRateingComplimentsDialog.setAdapter(rateingReasonComplimentAdapter);
            // Runs after setAdapter so restored keys are reflected in the row flags.
            setSelectComplimentIfAny();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets each compliment flag from whether its key is in selectedkeyMapFinal; when no key is
     * selected, the flags are left as they are.
     */
    private void setSelectComplimentIfAny() {
        try {
            if (selectedkeyMapFinal.size() > 0) {
                for (int k = 0; k < ratingComplimentTitles.size(); k++) {
                    ratingComplimentTitles.get(k).setSelected(false);
                    if (selectedkeyMapFinal.contains(ratingComplimentTitles.get(k).getKey())) {
                        ratingComplimentTitles.get(k).setSelected(true);
                    }

                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Reasons mode: a vertical list of parent reasons, each opening its own sub-reason panel.
     */
    private void callRatingReasonAdapter(RatingStarsReasonModel ratingStarsReasonModel) {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
            fragmentRatingTripDialogBinding.rvRateingReasonDialog.setLayoutManager(mLayoutManager);
            fragmentRatingTripDialogBinding.clRateingReasonsDialog.setVisibility(View.VISIBLE);
            fragmentRatingTripDialogBinding.tvRateingReasonHeadingDialog.setText(ratingStarsReasonModel.getTitle());
            ratingSelectedType = 2;
            // Builds one row per parent key, only when setArrayMaps restored none.
            if (ratingReasonsTitles.size() == 0) {
                ratingReasonsTitles = new ArrayList<>();
                for (Map.Entry<String, RatingStarsReasonModel.SubReason> entry : ratingStarsReasonModel.getReasons().getReasonHashMap().entrySet()) {
                    RatingSelectionModel ratingSelectionModel = new RatingSelectionModel();
                    String key = entry.getKey();
                    ratingSelectionModel.setTitle(key);
                    if (!apiPassedReasons.isEmpty()) {
                        try {
                            for (int i = 0; i < apiPassedReasons.size(); i++) {
                                // A parent starts selected when any passed key is one of its
                                // sub-reason keys. For example, passed keys [k2] and parent P with
                                // {k1, k2} mark P and add it to the parent keys; k2 itself joins
                                // the selected keys only when P is opened.
                                if (entry.getValue().getReasonHashMap().containsKey(apiPassedReasons.get(i))) {
                                    ratingSelectionModel.setSelected(true);
                                    if (!parentReasonsKeysFinal.contains(entry.getKey())) {
                                        parentReasonsKeysFinal.add(entry.getKey());
                                    }

                                }

                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    ratingReasonsTitles.add(ratingSelectionModel);
                }
            }

            rateingStarReasonAdapter = new RateingStarReasonAdapter(ratingReasonsTitles, baseActivity, new RateingStarReasonAdapter.RatingStarListner() {
                @Override
                public void selection(int ratingReason) {
                    try {
                        HashMap<String, String> hashMap = ratingStarsReasonModel.getReasons().getReasonHashMap().get(ratingReasonsTitles.get(ratingReason).getTitle()).getReasonHashMap();
                        callRateingSubReasonAdapter(ratingReason, ratingReasonsTitles.get(ratingReason).getTitle(), hashMap);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            fragmentRatingTripDialogBinding.rvRateingReasonDialog.setAdapter(rateingStarReasonAdapter);
            // Rebuilds every parent highlight from parentReasonsKeysFinal, which overrides the
            // flags set above or restored.
            setTitleReasonsHighliteIfPresent();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void callRateingSubReasonAdapter(int selectedItem, String title, HashMap<String, String> hashMap) {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
            fragmentRatingTripDialogBinding.rvRateingReasonSubDialog.setLayoutManager(mLayoutManager);

            // The parent panel is only made invisible; the back arrow shows it again and hides
            // this one.
            fragmentRatingTripDialogBinding.clRateingReasonsDialog.setVisibility(View.INVISIBLE);
            fragmentRatingTripDialogBinding.clRateingReasonsSubDialog.setVisibility(View.VISIBLE);
            // The heading holds the parent key, which checkParentReasonHighlite later reads back
            // as its lookup title.
            fragmentRatingTripDialogBinding.tvRateingReasonSubHeadingDialog.setText(title);

            try {
                if (!apiPassedReasons.isEmpty()) {
                    for (int i = 0; i < apiPassedReasons.size(); i++) {
                        // Passed keys that belong to this parent are added to the selected keys
                        // without duplicates each time the panel opens, so such a key comes back
                        // selected even if it was cleared on an earlier visit.
                        if (hashMap.containsKey(apiPassedReasons.get(i)) && !selectedkeyMapFinal.contains(apiPassedReasons.get(i))) {
                            selectedkeyMapFinal.add(apiPassedReasons.get(i));
                        }

                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // The adapter reads selectedkeyMapFinal itself, so the toggles below are what it shows
            // after notifyDataSetChanged.
            rateingStarSubReasonAdapter = new RateingStarSubReasonAdapter(selectedkeyMapFinal, baseActivity, hashMap, new RateingStarSubReasonAdapter.RateingStarSubReasonListner() {
                @Override
                public void selection(String selectedkey) {
                    // A tap toggles the key and its display value from this parent's map, adding
                    // each at most once.
                    if (selectedkeyMapFinal.contains(selectedkey)) {
                        selectedkeyMapFinal.remove(selectedkey);
                        try {
                            parentReasonsValuesFinal.remove(hashMap.get(selectedkey));
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        if (!selectedkeyMapFinal.contains(selectedkey)) {
                            selectedkeyMapFinal.add(selectedkey);
                        }
                        try {
                            if (!parentReasonsValuesFinal.contains(hashMap.get(selectedkey))) {
                                parentReasonsValuesFinal.add(hashMap.get(selectedkey));
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    rateingStarSubReasonAdapter.notifyDataSetChanged();
                    // Re-derives the highlight of the open parent from its heading text, so a
                    // parent stays marked while any of its keys is selected.
                    checkParentReasonHighlite(fragmentRatingTripDialogBinding.tvRateingReasonSubHeadingDialog.getText().toString());
                }
            });
            fragmentRatingTripDialogBinding.rvRateingReasonSubDialog.setAdapter(rateingStarSubReasonAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Clears every row flag, then marks each parent in parentReasonsKeysFinal; entries such as
     * "compliments" that match no row change nothing.
     */
    private void setTitleReasonsHighliteIfPresent() {

        for (int i = 0; i < ratingReasonsTitles.size(); i++) {
            ratingReasonsTitles.get(i).setSelected(false);
            rateingStarReasonAdapter.notifyDataSetChanged();
        }
        try {
            if (parentReasonsKeysFinal.size() > 0) {
                for (int i = 0; i < parentReasonsKeysFinal.size(); i++) {
                    makeSelectionHighliteOnParentReason(true, parentReasonsKeysFinal.get(i));
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * The title must be a parent key of this star's reasons; otherwise the lookup throws, the
     * exception is logged, and nothing changes.
     */
    private void checkParentReasonHighlite(String title) {
        List<String> reasonsCollection = new ArrayList<>();
        if (baseActivity.emptyNullCheckValidated(title)) {
            try {
                HashMap<String, String> hashMap = ratingStarsReasonModel.getReasons().getReasonHashMap().get(title).getReasonHashMap();
                for (String key : hashMap.keySet()) {
                    reasonsCollection.add(key);
                }
                List<String> commons = new ArrayList<String>(reasonsCollection);
                // Intersects the parent's sub-reason keys with the selected keys. For example,
                // sub-keys {a, b} with selected [a, x] leave [a], so the parent is marked and
                // recorded; with selected [x] it is unmarked and removed.
                commons.retainAll(selectedkeyMapFinal);
                if (commons.size() > 0) {
                    makeSelectionHighliteOnParentReason(true, title);
                    if (!parentReasonsKeysFinal.contains(title)) {
                        parentReasonsKeysFinal.add(title);
                    }
                } else {
                    makeSelectionHighliteOnParentReason(false, title);
                    parentReasonsKeysFinal.remove(title);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    /**
     * Matches rows by title ignoring case and refreshes the adapter for each match.
     */
    private void makeSelectionHighliteOnParentReason(boolean selectionBoolean, String title) {
        try {
            for (int i = 0; i < ratingReasonsTitles.size(); i++) {
                if (ratingReasonsTitles.get(i).getTitle().equalsIgnoreCase(title)) {
                    ratingReasonsTitles.get(i).setSelected(selectionBoolean);
                    rateingStarReasonAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Restores an earlier selection state and must run before the view is created, since
     * onCreateView reads these lists. Each field is cleared before it is filled, so passing this
     * fragment's own list objects back leaves them empty, and a null list throws after part of the
     * state has been cleared.
     */
    public void setArrayMaps(List<RatingSelectionModel> ratingReasonsTitlesPassed,
                             List<String> selectedkeyMapFinalPassed,
                             List<String> parentReasonsValuesFinalPassed,
                             List<String> parentReasonsKeysFinalPassed, List<RateingComplimentModel> ratingComplimentTitlesPassed,
                             String commentsPassed, int ratingSelectedType) {
        try {
            parentReasonsKeysFinal.clear();
            selectedkeyMapFinal.clear();
            parentReasonsValuesFinal.clear();
            ratingReasonsTitles.clear();
            ratingComplimentTitles.clear();

            // onCreateView sets the mode again when it builds a list, so this value only reaches
            // the listener when no reasons are stored.
            this.ratingSelectedType = ratingSelectedType;
            parentReasonsKeysFinal.addAll(parentReasonsKeysFinalPassed);
            selectedkeyMapFinal.addAll(selectedkeyMapFinalPassed);
            parentReasonsValuesFinal.addAll(parentReasonsValuesFinalPassed);
            ratingReasonsTitles.addAll(ratingReasonsTitlesPassed);
            ratingComplimentTitles.addAll(ratingComplimentTitlesPassed);
            this.commentsPassed = commentsPassed;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Stores the three values the view needs, then shows the dialog under the tag "Frag"; a null
     * activity does nothing.
     */
    public void showDialog(BaseActivity baseActivity, int ratingStar, RatingTripDialogListner ratingTripDialogListner) {
        if (baseActivity != null) {
            try {
                FragmentTransaction ft = baseActivity.getSupportFragmentManager().beginTransaction();
                this.baseActivity = baseActivity;
                this.ratingStar = ratingStar;
                this.ratingTripDialogListner = ratingTripDialogListner;
                show(ft, "Frag");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * A null or empty list keeps the previously passed keys, while the comment is replaced every
     * time, even with null.
     */
    public void setApiPassedReasons(ArrayList<String> apiPassedReasons, String comments) {
        try {
            if (apiPassedReasons != null && apiPassedReasons.size() > 0) {
                this.apiPassedReasons.clear();
                this.apiPassedReasons.addAll(apiPassedReasons);
            }
            commentsPassed = comments;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Star count from showDialog; its text form selects the star's reasons in the JSON.
     */
    private int ratingStar;

    /**
     * Fills only the box of the current mode, and only when the activity's empty-or-null check
     * accepts the comment.
     */
    private void setCommentsIfAny(String comment) {
        try {
            if (baseActivity != null) {
                if (baseActivity.emptyNullCheckValidated(comment)) {
                    commentsLeaved = comment;
                    if (baseActivity.emptyNullCheckValidated(comment)) {
                        if (ratingSelectedType == 2) {
                            fragmentRatingTripDialogBinding.etRatingReasonsCommentFr.setText(comment);
                        } else if (ratingSelectedType == 1) {
                            fragmentRatingTripDialogBinding.etRatingComplimentCommentFr.setText(comment);
                        }
                    }
                }

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Marks the dialog as opened from the after-ride flow, which enables the check in onResume.
     */
    public void fromRateAfterTrip(boolean fromRateAfterRide) {
        this.fromRateAfterRide = fromRateAfterRide;
    }

    /**
     * Booking activity that onResume asks for its current screen.
     */
    public void setActivity(BookingProcessActivity bookingProcessActivity) {
        this.bookingProcessActivity = bookingProcessActivity;
    }

    /**
     * Callbacks the host supplies through showDialog; this fragment never dismisses itself on
     * either of them.
     */
    public interface RatingTripDialogListner {
        /**
         * Called by both close icons and when no reasons are stored, with the current mode.
         */
        void dismissDialog(int ratingSelectedType);

        /**
         * Called on submit with the comment and the live selection lists, which the host can later
         * pass back through setArrayMaps.
         */
        void reasonsEntered(String commentedWord, List<RateingComplimentModel> ratingComplimentTitles, List<RatingSelectionModel> ratingReasonsTitles, List<String> selectedkeyMapFinal, List<String> parentReasonsValuesFinal, List<String> parentReasonsKeysFinal, int ratingSelectedType);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only in the after-ride flow: when the booking activity shows a different screen on
            // resume, the dialog closes; without that activity, no check is made.
            if (fromRateAfterRide) {
                // 9 identifies the rating screen in the booking process
                if (bookingProcessActivity != null && bookingProcessActivity.getCurrentlyShowingFragment() != 9) {
                    dismiss();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }
}
