package com.ixnovik.dtccustomer.views.tabby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.TabbyCategoryListAdapter;
import com.ixnovik.dtccustomer.databinding.FragmentTabbyBannerBinding;
import com.ixnovik.dtccustomer.models.TabbyBannerListModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.TabbyCategoriesApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen dialog that lists categories fetched from the server. It cannot be dismissed by back
 * press or an outside tap, only by the close button or an item click. Open it only through
 * showDialog, because onCreateView needs bookingProcessActivity set to call the API and to build
 * the list; recreated by the system without it, the dialog closes.
 */
public class TabbyBannerFragment extends DialogFragment {
    BookingProcessActivity bookingProcessActivity;
    FragmentTabbyBannerBinding tabbyBannerBinding;
    TabbyBannerViewModel tabbyBannerViewModel;
    ArrayList<TabbyBannerListModel> tabbyCategoryList = new ArrayList<>();
    TabbyCategoryListAdapter tabbyCategoryListAdapter;
    TripInformation tripInformation;
    callHourlyListener callHourlyListener;

    /**
     * The listener's hourly() is called whenever an item in the list asks for the hourly option.
     */
    public TabbyBannerFragment(TabbyBannerFragment.callHourlyListener callHourlyListener) {
        this.callHourlyListener = callHourlyListener;
    }

    /**
     * Used by the system to recreate the dialog, e.g. after a rotation. The caller's activity,
     * trip and listener are not restored, so the recreated dialog closes itself in onCreateView.
     */
    public TabbyBannerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && bookingProcessActivity == null) {
            dismiss();
            return null;
        }

        // Inflated with no parent because the dialog attaches the returned root itself.
        tabbyBannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabby_banner, null, false);
        setCancelable(false);
        onClick();
        tabbyBannerViewModel = new TabbyBannerViewModel();
        // This creates the LiveData before it is observed, since the field is null until the first
        // set. The null value it posts also runs setRecyclerView once the observer is active, so
        // an adapter exists before processData notifies it.
        tabbyBannerViewModel.setTabbyDetailsObject(null);
        // The fragment is the lifecycle owner here, not the activity. Each new value rebuilds the
        // layout manager and the adapter over the same tabbyCategoryList.
        tabbyBannerViewModel.tabbyBannerLiveData.observe(this, new Observer<TabbyBannerListModel>() {
            @Override
            public void onChanged(TabbyBannerListModel tabbyBannerListModel) {
                setRecyclerView();
            }
        });
        callTabbyCategoryListApi();
        return tabbyBannerBinding.getRoot();
    }

    private void onClick() {
        tabbyBannerBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * show() commits its transaction asynchronously, so onCreateView runs after the two fields
     * below are assigned. A null activity shows nothing, and any exception is logged and
     * swallowed.
     */
    public void showDialog(BookingProcessActivity activity, TripInformation tripInformation) {
        if (activity != null) {
            try {
                show(activity.getSupportFragmentManager().beginTransaction(), "FragLoading");
                bookingProcessActivity = activity;
                this.tripInformation = tripInformation;
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(bookingProcessActivity);
        tabbyBannerBinding.rvCategoryList.setLayoutManager(mLayoutManager);
        tabbyCategoryListAdapter = new TabbyCategoryListAdapter(bookingProcessActivity, tabbyCategoryList, tripInformation, new TabbyCategoryListAdapter.clickedItemListener() {
            @Override
            public void clicked() {
                dismiss();
            }

            @Override
            public void callHourly() {
                callHourlyListener.hourly();
            }
        });
        tabbyBannerBinding.rvCategoryList.setAdapter(tabbyCategoryListAdapter);
    }

    /**
     * The customer id is posted under an empty key, with encryption type 2, wrapped as "data". If
     * the preference read throws, an empty id is sent. A failure response is ignored and the list
     * stays empty.
     */
    private void callTabbyCategoryListApi() {
        TabbyCategoriesApi bannersApi = new TabbyCategoriesApi(bookingProcessActivity, new TabbyCategoriesApi.TabbyCategoryListener() {
            @Override
            public void success(String response) {
                processData(response);
            }

            @Override
            public void failure(String error) {
            }
        });
        String customer_id = "";
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            customer_id = preferenceHandler.readString(getActivity(), "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        bannersApi.jsonParameterAdd("customer_id", customer_id);
        bannersApi.setEncryption_type(2);
        bannersApi.jsonParamterToPost("data");
        bannersApi.callApi();
    }

    /**
     * "categories" is required and "base_url" is optional. The field variables start empty for
     * each entry, so an entry missing a key gets an empty value for it. A
     * JSONException stops parsing, but entries already added stay in the list.
     */
    private void processData(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            String baseUrl = jsonObject.has("base_url") ? jsonObject.getString("base_url") : "";
            JSONArray categorisArray = jsonObject.getJSONArray("categories");

            for (int i = 0; i < categorisArray.length(); i++) {
                String title = "";
                String desc = "";
                String img = "";
                String route_webview = "";
                String routeable = "";
                String url = "";
                JSONObject bannerObject = categorisArray.getJSONObject(i);
                if (bannerObject.has("route_webview"))
                    route_webview = bannerObject.getString("route_webview");
                if (bannerObject.has("routable"))
                    routeable = bannerObject.getString("routable");
                if (bannerObject.has("cover_text")) {
                    JSONObject coverTextObject = bannerObject.getJSONObject("cover_text");
                    if (coverTextObject.has("title")) title = coverTextObject.getString("title");
                    if (coverTextObject.has("desc")) desc = coverTextObject.getString("desc");
                    if (coverTextObject.has("img")) img = coverTextObject.getString("img");
                    if (coverTextObject.has("url")) url = coverTextObject.getString("url");
                }

                TabbyBannerListModel tabbyBannerListModel = new TabbyBannerListModel(title, desc, img, baseUrl, route_webview, routeable, url);
                tabbyCategoryList.add(tabbyBannerListModel);
                // Each entry posts a new value, which triggers setRecyclerView again before the
                // adapter is notified.
                tabbyBannerViewModel.setTabbyDetailsObject(tabbyBannerListModel);
                tabbyCategoryListAdapter.notifyItemRangeInserted(0, tabbyCategoryList.size());
            }
        } catch (JSONException e) {
        }
    }

    public interface callHourlyListener {
        void hourly();

    }
}
