/*
 * Shows the card registration screen and moves the user to another screen once the server reports
 * a registration status. Setup registers the fragment with the hosting booking activity, gets its
 * view model, subscribes to the model LiveData, wires the clicks and sends the profile request.
 * Loading skeletons cover the heading, the button and the key-point list while the request runs. A
 * successful response is parsed into a SanadRegKeyPointsModel, handed to the view model and used
 * for the toolbar title. When the observed LiveData delivers a model, the fragment either replaces
 * itself according to the status or fills the heading and the key-point list. The
 * sanadRegKeyPointsModel field is shared by the parser, the title, the observer, the list and the
 * register button.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.SanadRegKeyPointsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentPodSanadRegisterBinding;
import com.ixnovik.dtccustomer.server_api.SanadUpdateProfileApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadPodRegisterViewModel;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SanadPodRegisterFragment extends BaseFragment {

    /**
     * Set by newInstance, but setup reassigns it from getBaseActivity unconditionally, so the
     * activity hosting the built view is the one used afterwards.
     */
    BookingProcessActivity activity;

    FragmentPodSanadRegisterBinding fragmentPodSanadRegisterBinding;
    SanadPodRegisterViewModel podSanadRegisterViewModel;
    SanadRegKeyPointsAdapter sanadRegKeyPointsAdapter;
    /**
     * Latest parsed model; it stays null until a response has been parsed, and every reader other
     * than the register button checks for that.
     */
    SanadRegKeyPointsModel sanadRegKeyPointsModel;
    /**
     * Created on the first request; whether this field is null also decides whether the heading
     * and button skeletons still have to be bound.
     */
    private RecyclerViewSkeletonScreen sanadRegKeyPointsSkeleton;
    private SkeletonScreen sandRegHeadingSkeleton, sanadButtonSkeleton;

    public static SanadPodRegisterFragment newInstance(BookingProcessActivity activity) {
        SanadPodRegisterFragment podSanadRegisterFragment = new SanadPodRegisterFragment();
        podSanadRegisterFragment.setActivity(activity);
        return podSanadRegisterFragment;
    }

    public void setActivity(BookingProcessActivity activity) {
        this.activity = activity;
    }

    private final ArrayList<SanadRegKeyPointsModel> sanadRegKeyPointsArrayList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pod_sanad_register;
    }

    @Override
    protected void setup() {
        fragmentPodSanadRegisterBinding = (FragmentPodSanadRegisterBinding) viewDataBinding;
        activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(Constants.SELECT_SANAD_POD, this);
        podSanadRegisterViewModel = new ViewModelProvider(this).get(SanadPodRegisterViewModel.class);
        // The subscription is in place before the request is sent, so a model coming from the
        // response already has an observer.
        InitializeLiveData();
        onclicks();
        callSanadProfileUpdateApi();

    }
    /**
     * Picks the title from the parsed status. Status "1", compared without regard to case, gives
     * the pod_profile string. Any other value, including the empty status left when s_data is
     * absent, gives the card registration string. Nothing changes before a model exists or when
     * the binding is null.
     */
    private void setToolbarTitle() {
        if (sanadRegKeyPointsModel != null && fragmentPodSanadRegisterBinding != null) {
            if (sanadRegKeyPointsModel.getStatus().equalsIgnoreCase("1")) {
                // Check if status is "1"
                fragmentPodSanadRegisterBinding.textView114.setText(activity.getString(R.string.pod_profile));
            } else {
                fragmentPodSanadRegisterBinding.textView114.setText(activity.getString(R.string.sanad_card_registration));
            }
        }
    }

    private void InitializeLiveData() {
        // The observer below ignores a null model, so pushing null here changes nothing on screen.
        podSanadRegisterViewModel.setSanadData(null);
        Observer<SanadRegKeyPointsModel> sanadOrWifiRegFragmentObserver = new Observer<SanadRegKeyPointsModel>() {
            @Override
            public void onChanged(SanadRegKeyPointsModel sanadRegKeyPointsModel) {

                if (sanadRegKeyPointsModel != null) {
                    // Status "1" opens the benefits screen, "-1" the pending screen and "2" the
                    // re-upload screen, each with the same model and the fade animations. Any
                    // other value, such as "0" or an empty string, keeps the user on this screen.
                    // For example, s_data with status "-1" leads to
                    // SanadRegistrationPendingFragment.
                    if (!sanadRegKeyPointsModel.getStatus().isEmpty() && sanadRegKeyPointsModel.getStatus().equals("1")) {
                        //POD
                        activity.replaceFragment(
                                SanadBenefitsFragment.getInstance(activity, sanadRegKeyPointsModel), null, false, false, R.anim.fade_in_sanad, R.anim.fade_out_sanad);
                    } else if (!sanadRegKeyPointsModel.getStatus().isEmpty() && sanadRegKeyPointsModel.getStatus().equals("-1")) {
                        //Under review
                        activity.replaceFragment(
                                SanadRegistrationPendingFragment.getInstance(activity, sanadRegKeyPointsModel), null, false, false, R.anim.fade_in_sanad, R.anim.fade_out_sanad);
                    } else if (!sanadRegKeyPointsModel.getStatus().isEmpty() && sanadRegKeyPointsModel.getStatus().equals("2")) {
                        //Re-upload
                        activity.replaceFragment(
                                SanadReUploadFragment.getInstance(activity, sanadRegKeyPointsModel), null, false, false, R.anim.fade_in_sanad, R.anim.fade_out_sanad);
                    }
                    // Runs for every non-null model, also after one of the replacements above, and
                    // fills the heading and the key-point list from the model it receives.
                    fragmentPodSanadRegisterBinding.tvTitleSanadPod.setText(sanadRegKeyPointsModel.getHeading());
                    setRecyclerView();
                }
            }
        };

        // The observer uses the fragment's view lifecycle as its owner, so it stays subscribed
        // only while this fragment's view exists.
        podSanadRegisterViewModel.sanadPodTitlesLiveData.observe(getViewLifecycleOwner(), sanadOrWifiRegFragmentObserver);
    }

    /**
     * Sends the profile request for the stored user id and shows loading skeletons until it
     * answers. A failure keeps the button's skeleton, as there is no profile to register with.
     */
    private void callSanadProfileUpdateApi() {
        try {
            SanadUpdateProfileApi sanadUpdateProfileApi = new SanadUpdateProfileApi(activity, new SanadUpdateProfileApi.SanadUpdateProfileListener() {
                @Override
                public void success(String resp) {
                    try {
                        // All three skeletons are hidden before parsing. Any exception from hiding
                        // or parsing, other than the JSONException that processData handles
                        // itself, is only logged here.
                        sandRegHeadingSkeleton.hide();
                        sanadRegKeyPointsSkeleton.hide();
                        sanadButtonSkeleton.hide();
                        SanadPodRegisterFragment.this.processData(resp);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    try {
                        // The button skeleton stays, as the existing note above says, and the
                        // server message is shown as a long toast.
                        sandRegHeadingSkeleton.hide();
                        sanadRegKeyPointsSkeleton.hide();
                        activity.showToastLong(message);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            // The request is still sent with an empty id when reading the stored preference
            // throws.
            String customer_id = "";
            try {
                PreferenceHandler pref = new PreferenceHandler(2);
                customer_id = pref.readString(getActivity(), "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            sanadUpdateProfileApi.jsonParameterAdd("customer_id", customer_id);
            // Encryption type and the "data" post key are set before callApi, so the request is
            // built with them.
            sanadUpdateProfileApi.setEncryption_type(2);
            sanadUpdateProfileApi.jsonParamterToPost("data");
            sanadUpdateProfileApi.callApi();

            // The first call binds the heading and button skeletons. Later calls only show the
            // heading skeleton again, so the button skeleton is not shown a second time.
            if (sanadRegKeyPointsSkeleton == null) {
                sandRegHeadingSkeleton = Skeleton.bind(fragmentPodSanadRegisterBinding.tvTitleSanadPod)
                        .load(R.layout.item_skeleton_text_view)
                        .show();
                sanadButtonSkeleton = Skeleton
                        .bind(fragmentPodSanadRegisterBinding.btnSanadRegister)
                        .load(R.layout.item_skeleton_button)
                        .show();
            } else
                sandRegHeadingSkeleton.show();
            // Shows two shimmering white placeholder rows in the key-point list until success or
            // failure hides them. The adapter given here is whatever sanadRegKeyPointsAdapter
            // holds at this moment; setRecyclerView assigns it.
            if (sanadRegKeyPointsSkeleton == null)
                sanadRegKeyPointsSkeleton = Skeleton.bind(fragmentPodSanadRegisterBinding.rvKeyPoints)
                        .adapter(sanadRegKeyPointsAdapter)
                        .load(R.layout.item_skeleton_reg_key_points)
                        .count(2)
                        .angle(1)
                        .color(R.color.white)
                        .shimmer(true)
                        .show();
            else
                sanadRegKeyPointsSkeleton.show();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Fills local defaults from the response, then builds exactly one model. Each missing
     * top-level key leaves its empty string or empty list. For example, a response with only
     * heading and keypoints ["a","b"] gives a model with that heading, two key points and an empty
     * status. That model routes nowhere and gets the registration title.
     */
    private void processData(String resp) {
        try {
            List<String> keyPoints = new ArrayList<>();
            List<String> infoName = new ArrayList<>();
            List<String> infoNum = new ArrayList<>();
            List<String> infoImg = new ArrayList<>();
            String title = "";
            String subtitle = "";
            String reg_text = "";
            String sanad_id = "";
            String name = "";
            String sanad_number = "";
            String ph_num = "";
            String status = "";
            String img_instr = "";
            String heading = "";
            String vehicle_id = "";
            String default_category_id = "";
            JSONObject jsonObject = new JSONObject(resp);
            if (jsonObject.has("heading")) {
                heading = jsonObject.getString("heading");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.getString("title");
            }
            if (jsonObject.has("subtitle")) {
                subtitle = jsonObject.getString("subtitle");
            }
            if (jsonObject.has("reg_text")) {
                reg_text = jsonObject.getString("reg_text");
            }
            if (jsonObject.has("vehicle_id")) {
                vehicle_id = jsonObject.getString("vehicle_id");
            }
            if (jsonObject.has("default_category_id")) {
                default_category_id = jsonObject.getString("default_category_id");
            }
            if (jsonObject.has("img_instr")) {
                img_instr = jsonObject.getString("img_instr");
            }
            if (jsonObject.has("keypoints")) {
                JSONArray keyPointsArray = jsonObject.getJSONArray("keypoints");
                for (int i = 0; i < keyPointsArray.length(); i++) {
                    keyPoints.add(keyPointsArray.getString(i));
                }
            }
            if (jsonObject.has("info_name")) {
                JSONArray infoNameArray = jsonObject.getJSONArray("info_name");
                for (int i = 0; i < infoNameArray.length(); i++) {
                    infoName.add(infoNameArray.getString(i));
                }
            }
            if (jsonObject.has("info_num")) {
                JSONArray infoNumArray = jsonObject.getJSONArray("info_num");
                for (int i = 0; i < infoNumArray.length(); i++) {
                    infoNum.add(infoNumArray.getString(i));
                }
            }
            if (jsonObject.has("info_img")) {
                JSONArray infoImgArray = jsonObject.getJSONArray("info_img");
                for (int i = 0; i < infoImgArray.length(); i++) {
                    infoImg.add(infoImgArray.getString(i));
                }
            }

            // s_data is read only when it is present and not JSON null. It alone supplies the id,
            // name, card number, phone and status, so without it the status stays empty.
            if (jsonObject.has("s_data") && !jsonObject.isNull("s_data")) {
                JSONObject jsonObject_s_data = jsonObject.getJSONObject("s_data");
                if (jsonObject_s_data.has("_id")) {
                    sanad_id = jsonObject_s_data.getString("_id");
                }
                if (jsonObject_s_data.has("name")) {
                    name = jsonObject_s_data.getString("name");
                }
                if (jsonObject_s_data.has("sanad_number")) {
                    sanad_number = jsonObject_s_data.getString("sanad_number");
                }
                if (jsonObject_s_data.has("ph_num")) {
                    ph_num = jsonObject_s_data.getString("ph_num");
                }
                if (jsonObject_s_data.has("status")) {
                    status = jsonObject_s_data.getString("status");
                }
            }

            sanadRegKeyPointsModel = new SanadRegKeyPointsModel(heading, keyPoints, title, subtitle, reg_text, sanad_id, name, sanad_number, ph_num, status, vehicle_id, default_category_id, infoName, infoNum, infoImg, img_instr);
            // The list keeps every model parsed during this fragment's life.
            sanadRegKeyPointsArrayList.add(sanadRegKeyPointsModel);
            // The model goes to the view model before the title is set. setToolbarTitle reads the
            // sanadRegKeyPointsModel field that was just assigned.
            podSanadRegisterViewModel.setSanadData(sanadRegKeyPointsModel);
            setToolbarTitle();
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void onclicks() {
        // Listeners are attached only when the binding exists. Each click also checks that the
        // activity is set.
        if (fragmentPodSanadRegisterBinding != null) {
            fragmentPodSanadRegisterBinding.toolbarProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });

            fragmentPodSanadRegisterBinding.btnSanadRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        // Passes the current model, which is still null if the button is pressed
                        // before a response has been parsed.
                        activity.replaceFragment(SanadInstructionFragment.newInstance(sanadRegKeyPointsModel), null, true, false);
                    }
                }
            });
        }
    }

    /**
     * Builds a new layout manager and a new adapter on every call, bound to the current model's
     * key points. The insert notification covers the whole list: three key points notify positions
     * 0 to 2. Any exception here is swallowed without logging.
     */
    private void setRecyclerView() {
        try {
            LinearLayoutManager commonLinearLayoutManager = new LinearLayoutManager(activity);
            fragmentPodSanadRegisterBinding.rvKeyPoints.setLayoutManager(commonLinearLayoutManager);
            if (sanadRegKeyPointsModel != null) {
                sanadRegKeyPointsAdapter = new SanadRegKeyPointsAdapter(activity, sanadRegKeyPointsModel.getRegKeyPoints());
                fragmentPodSanadRegisterBinding.rvKeyPoints.setAdapter(sanadRegKeyPointsAdapter);
                sanadRegKeyPointsAdapter.notifyItemRangeInserted(0, sanadRegKeyPointsModel.getRegKeyPoints().size());
            }
        } catch (Exception exception) {
        }


    }
}
