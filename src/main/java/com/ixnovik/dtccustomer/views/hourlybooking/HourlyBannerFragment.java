/*
 * Shows the hourly-booking banner, with headings, a button label, an image and a bulleted list
 * fetched from the server for the selected vehicle category. setup creates the view model,
 * observes its two LiveData values, derives the category id from the trip, attaches the list
 * adapter, wires the clicks and then sends the request. On success the bullet array and the whole
 * response are posted to the LiveData, whose observers fill the list and the text views. The
 * response is also kept so that it can be attached to the trip when the book button is pressed. A
 * skeleton covers the button from the request until the text values are applied.
 */
package com.ixnovik.dtccustomer.views.hourlybooking;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.HourlyBannerListAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentHourlyBannerBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.HourlyDataApi;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HourlyBannerFragment extends BaseFragment {
    FragmentHourlyBannerBinding fragmentHourlyBannerBinding;
    BookingProcessActivity bookingProcessActivity;
    HourlyBannerViewModel hourlyBannerViewModel;
    ClickedButton clickedButton;
    TripInformation tripInformation;
    HourlyBannerListAdapter hourlyBannerListAdapter;
    String categoryId = "";
    JSONObject responseJSONObject;
    ArrayList<String> itemList;
    private BaseActivity activity;

    /**
     * Values are set directly on the new instance. activity is used for the layout manager and
     * image storage, while setup casts getActivity() separately.
     */
    public static HourlyBannerFragment newInstance(BaseActivity activity, TripInformation tripInformation, ClickedButton clickedButton){
        HourlyBannerFragment bannerFragment = new HourlyBannerFragment();
        bannerFragment.tripInformation = tripInformation;
        bannerFragment.clickedButton = clickedButton;
        bannerFragment.setActivity(activity);
        return  bannerFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_hourly_banner;
    }

    @Override
    protected void setup() {
        fragmentHourlyBannerBinding = (FragmentHourlyBannerBinding) viewDataBinding;
        // The cast requires the host to be a BookingProcessActivity; any other host throws
        // ClassCastException here.
        bookingProcessActivity = (BookingProcessActivity) getActivity();
        hourlyBannerViewModel = new HourlyBannerViewModel();
        // These setters create the LiveData fields lazily, so they must run before the observe
        // calls below, which would otherwise dereference null.
        hourlyBannerViewModel.setOtherTextViewData(null);
        hourlyBannerViewModel.setRecyclerViewData(null);

        hourlyBannerViewModel.otherTextViewData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // The initial null posted above reaches the observer once it starts, so null is
                // skipped.
                if (jsonObject != null) {
                    setTextValues(jsonObject);
                }
            }
        });

        hourlyBannerViewModel.recyclerViewData.observe(this, new Observer<JSONArray>() {
            @Override
            public void onChanged(JSONArray jsonArray) {
                if (jsonArray != null) {
                    setRecyclerView(jsonArray);
                }
            }
        });

        // If any link in this chain is null, categoryId stays "" and the empty id is still sent
        // with the request.
        if (tripInformation != null) {
            if (tripInformation.getSelectedVehicle() != null){
                if (tripInformation.getSelectedVehicle().getHomeVehicleModel() != null) {
                    categoryId = tripInformation.getSelectedVehicle().getHomeVehicleModel().getUniqueCategoryId();
                }
            }
        }

        fragmentHourlyBannerBinding.hourlyBannerList.setLayoutManager(new LinearLayoutManager(activity));
        // The list is created only once, so a repeated setup keeps earlier entries and shares them
        // with the new adapter.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        hourlyBannerListAdapter = new HourlyBannerListAdapter(itemList, getBaseActivity());
        fragmentHourlyBannerBinding.hourlyBannerList.setAdapter(hourlyBannerListAdapter);
        hourlyBannerListAdapter.notifyDataSetChanged();

        initClick();
        callApi();
    }

    private void setTextValues(JSONObject otherData) {
        try {
            if (otherData.has("heading1")){
                fragmentHourlyBannerBinding.textView123.setText(otherData.getString("heading1"));
            }

            if (otherData.has("heading2")){
                fragmentHourlyBannerBinding.textView139.setText(otherData.getString("heading2"));
            }

            if (otherData.has("btn_ttl")){
                fragmentHourlyBannerBinding.button14.setText(otherData.getString("btn_ttl"));
            }

            if (otherData.has("img_url")){
                String url = otherData.getString("img_url");
                String imgLoc = url.substring(url.lastIndexOf("/"));
                // A cached copy under "hourly" is used first; otherwise the image is downloaded
                // and then read back from storage in the callback.
                Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity,"hourly",imgLoc);
                if (bitmap != null){
                    fragmentHourlyBannerBinding.imageView66.setImageBitmap(bitmap);
                }else {
                    BackgroundImageDownload.downloadImage(getBaseActivity(), "hourly", imgLoc, otherData.getString("img_url"), new BackgroundImageDownload.DownloadedSuccessfully(){
                        @Override
                        public void downloaded() {
                            // Errors while reading or setting the downloaded bitmap are swallowed,
                            // so the image view is simply left unchanged.
                            try{
                                Bitmap myBitmap = BackgroundImageDownload.readFromStorage(activity,"hourly",imgLoc);
                                fragmentHourlyBannerBinding.imageView66.setImageBitmap(myBitmap);
                            } catch (Exception e){
                            }
                        }
                    });
                }
            }
            // Hides the skeleton over the button once the values above are applied.
            skeletonScreen.hide();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
            skeletonScreen.hide();
        }
    }

    private void initClick() {
        fragmentHourlyBannerBinding.button14.setOnClickListener(view -> {
            if (clickedButton != null){
                // The extras are the last successful response, or null if the button is pressed
                // before one arrives.
                tripInformation.setExtraInfo(responseJSONObject);
                clickedButton.clickedBook(tripInformation);
            }
        });
        fragmentHourlyBannerBinding.imageView43.setOnClickListener(view -> {
            if (clickedButton != null){
                clickedButton.backClicked();
            }
        });
    }

    private void setRecyclerView(JSONArray jsonArray) {
        // The size is recorded before appending so that the insert notice covers only the new
        // rows; for example, 3 existing items and 2 new ones give start 3 and count 2.
        int curSize = itemList.size();
        try{
            for (int i = 0; i < jsonArray.length(); i++){
                itemList.add(jsonArray.getString(i));
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        hourlyBannerListAdapter.notifyItemRangeInserted(curSize, jsonArray.length());
    }

    /**
     * Assigned in callApi before any response can arrive and hidden in setTextValues on both its
     * success and error paths.
     */
    SkeletonScreen skeletonScreen;
    private void callApi() {
        skeletonScreen = Skeleton.bind(fragmentHourlyBannerBinding.button14).load(R.layout.item_skeleton_btn).show();
        HourlyDataApi api = new HourlyDataApi(this.getBaseActivity(), new HourlyDataApi.HourlyListener() {
            @Override
            public void success(String data) {
                try {
                    JSONObject response = new JSONObject(data);
                    responseJSONObject = response;
                    // Bullet points are read first. If "bullet_points" is missing, null is posted,
                    // which the observer ignores, and the text values are still set.
                    hourlyBannerViewModel.recyclerViewData.setValue(response.optJSONArray("bullet_points"));
                    hourlyBannerViewModel.otherTextViewData.setValue(response);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // Nothing is updated on failure, so the skeleton stays over the button and the list
            // stays empty.
            @Override
            public void failure(String data) {

            }
        });
        api.setEncryption_type(2);
        // Sends the category id derived in setup, which may be "".
        api.jsonParameterAdd("id", categoryId);
        api.jsonParamterToPost("data");
        api.callApi();
    }

    /**
     * Implemented by the host to receive book and back clicks; booking receives the trip with the
     * server response attached as extras.
     */
    public interface ClickedButton{
        void clickedBook(TripInformation tripInfo);
        void backClicked();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
