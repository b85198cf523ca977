/*
 * Shows the vehicle choice step of the booking flow for one vehicle list model and the trip built
 * so far, both handed in through newInstance. setup registers an observer on the view model's
 * LiveData, pushes the model into it, builds both RecyclerView adapters and wires the clicks.
 * updateUI then shows either a single-option layout or a selectable multi-option list. For an
 * "Hourly Rental" single option, Continue is disabled until an hourly API response is parsed and
 * stored. Continue writes the chosen vehicle into the trip information and moves on to a pickup
 * map, a destination list or a web view.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.car_details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.adapter.CommonVehicleKeypointsAdapter;
import com.ixnovik.dtccustomer.adapter.MultiVehicleKeypointsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentCarDetailsBinding;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.KeyPointsVehichles;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehichleListV1Model;
import com.ixnovik.dtccustomer.server_api.HourlyDataApi;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONObject;

public class CarDetailsFragment extends BaseFragment {
    TripInformation tripInformation;
    BookingProcessActivity bookingProcessActivity;
    private FragmentCarDetailsBinding fragmentCarDetailsBinding;
    CarDetailsViewModel carDetailsViewModel;
    CommonVehicleKeypointsAdapter commonVehicleKeypointsAdapter;
    MultiVehicleKeypointsAdapter multiVehicleKeypointsAdapter;
    /**
     * Strings shown by the single-option adapter; the adapter holds this same list instance, so
     * updateUI clears and refills it rather than replacing it.
     */
    ArrayList<String> keyPointsVehichles = new ArrayList<>();
    /**
     * Items of the multi-option adapter, shared with it by reference like the list above;
     * selection flags on these items drive the list's highlight.
     */
    ArrayList<KeyPointsVehichles> keyPointsMultiVehicleList = new ArrayList<>();
    /**
     * Set only by the multi-option adapter's passSelectedItem callback and read by Continue when
     * there is more than one key point.
     */
    private KeyPointsVehichles selectedVehicle = null;
    /**
     * Gates Continue; cleared when the hourly API call starts and set again only after its
     * response parses as JSON.
     */
    private boolean continueBtnActive = true;
    /**
     * Created lazily on the first hourly call, shown again on later calls, and hidden in
     * processHourlyApi.
     */
    SkeletonScreen skeletonScreen;

    public CarDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values through the setters; setup and the click handlers read these fields
     * later.
     */
    public static CarDetailsFragment newInstance(TripInformation tripInformation, VehichleListV1Model vehichleListV1Model) {
        CarDetailsFragment fragment = new CarDetailsFragment();
        fragment.setTripInformation(tripInformation);
        fragment.setVehichleListV1Model(vehichleListV1Model);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_details;
    }


    /**
     * Chooses the layout by key point count: exactly one gives the single-option view, more than
     * one the multi-option list, and zero changes nothing. Any exception, such as from a null key
     * point list, is caught and printed.
     */
    private void updateUI(final VehichleListV1Model vehichleListV1Model) {
        if (vehichleListV1Model == null) {
            return;
        }
        try {
            if (vehichleListV1Model.getKeyPoints().size() == 1) {
                // The name is compared ignoring case; a match blocks Continue and starts the
                // hourly data request.
                if (vehichleListV1Model.getName().equalsIgnoreCase("Hourly Rental")) {
                    continueBtnActive = false;
                    callApi();
                }
                if (vehichleListV1Model.getSdis() != null && !vehichleListV1Model.getSdis().isEmpty()) {
                    fragmentCarDetailsBinding.tvCarDetailsSubTitle.setText(vehichleListV1Model.getSdis());
                }
                fragmentCarDetailsBinding.clSingleOptionCar.setVisibility(View.VISIBLE);
                fragmentCarDetailsBinding.clMultiOptionCar.setVisibility(View.GONE);
                // The title and image come from the field, not the parameter; when the value was
                // set from setup they are the same object.
                fragmentCarDetailsBinding.tvCarDetailsTitle.setText(this.vehichleListV1Model.getName());
                fragmentCarDetailsBinding.ivBgMultiPurple.setVisibility(View.GONE);
                // Images are cached on device storage in the "vehichle_modelks_sub_single" folder,
                // keyed by image name. On a miss, Picasso shows the remote image and a background
                // download fills the cache for later visits.
                if (ExternalFileOperation.fileExist(bookingProcessActivity, "vehichle_modelks_sub_single", this.vehichleListV1Model.getKeyPoints().get(0).getImage())) {
                    Bitmap bitmap = BackgroundImageDownload.readFromStorage(bookingProcessActivity, "vehichle_modelks_sub_single", this.vehichleListV1Model.getKeyPoints().get(0).getImage());
                    try {
                        fragmentCarDetailsBinding.ivCardDetails.setImageBitmap(bitmap);
                    } catch (Exception e) {
                    }
                } else {
                    if (bookingProcessActivity != null) {
                        // The URL is the image host, then "/images/uploads/vehiclemodels/", then
                        // the first key point's image name.
                        PicassoHttps.getInstanceOfPicasoHttps(bookingProcessActivity).load(ServerCommunicator.imageHost() + "/images/uploads/vehiclemodels/" + this.vehichleListV1Model.getKeyPoints().get(0).getImage()).into(fragmentCarDetailsBinding.ivCardDetails);
                        BackgroundImageDownload.downloadImage(bookingProcessActivity, "vehichle_modelks_sub_single", this.vehichleListV1Model.getKeyPoints().get(0).getImage(), ServerCommunicator.imageHost() + "/images/uploads/vehiclemodels/" + this.vehichleListV1Model.getKeyPoints().get(0).getImage());
                    }
                }
                keyPointsVehichles.clear();
                keyPointsVehichles.addAll(vehichleListV1Model.getKeyPoints().get(0).getKeyPoints());
                commonVehicleKeypointsAdapter.notifyDataSetChanged();
            } else if (vehichleListV1Model.getKeyPoints().size() > 1) {
                fragmentCarDetailsBinding.ivBgMultiPurple.setVisibility(View.VISIBLE);
                fragmentCarDetailsBinding.clSingleOptionCar.setVisibility(View.GONE);
                fragmentCarDetailsBinding.clMultiOptionCar.setVisibility(View.VISIBLE);
                keyPointsMultiVehicleList.clear();
                // Preselects the second key point (index 1); set writes the same object back into
                // the model's list before the list is copied.
                final KeyPointsVehichles keyPointsVehichlesselected = vehichleListV1Model.getKeyPoints().get(1);
                keyPointsVehichlesselected.setSelected(true);
                vehichleListV1Model.getKeyPoints().set(1, keyPointsVehichlesselected);
                keyPointsMultiVehicleList.addAll(vehichleListV1Model.getKeyPoints());
                multiVehicleKeypointsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clickedItem moves the highlight to the tapped row, and passSelectedItem records the vehicle
     * that Continue will use.
     */
    private void setMultiOptionVehicleAdapter() {
        try {
            fragmentCarDetailsBinding.rvMultiOptionCar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            multiVehicleKeypointsAdapter = new MultiVehicleKeypointsAdapter(keyPointsMultiVehicleList, bookingProcessActivity, new MultiVehicleKeypointsAdapter.ItemClickListner() {
                @Override
                public void clickedItem(KeyPointsVehichles keyPointsVehichles, int position) {
                    setSelectedMultiVehicleList(keyPointsVehichles, position);
                }

                @Override
                public void passSelectedItem(KeyPointsVehichles selMultiVehicle) {
                    selectedVehicle = selMultiVehicle;
                }
            });
            fragmentCarDetailsBinding.rvMultiOptionCar.setAdapter(multiVehicleKeypointsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the item at position as selected and clears all others. For three items and
     * position 2, the flags become false, false, true. The whole range is then redrawn.
     */
    private void setSelectedMultiVehicleList(KeyPointsVehichles keyPointsVehichles, int position) {
        try {
            for (int i = 0; i <= keyPointsMultiVehicleList.size() - 1; i++) {
                keyPointsMultiVehicleList.get(i).setSelected(position == i);
            }
            multiVehicleKeypointsAdapter.notifyItemRangeChanged(0, keyPointsMultiVehicleList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSingleVehicleKeypointsAdapter() {
        try {
            fragmentCarDetailsBinding.rvCarDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            commonVehicleKeypointsAdapter = new CommonVehicleKeypointsAdapter(keyPointsVehichles);
            fragmentCarDetailsBinding.rvCarDetails.setAdapter(commonVehicleKeypointsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void setup() {
        // The base class supplies viewDataBinding; it is cast to this layout's binding before any
        // view access below.
        fragmentCarDetailsBinding = (FragmentCarDetailsBinding) viewDataBinding;
        try {
            bookingProcessActivity = (BookingProcessActivity) getActivity();
            bookingProcessActivity.setSelectedFragment(Constants.SELECT_CAR_DETAILS, this);
            // Scoped to this fragment, so the same view model is reused while the fragment lives.
            if (carDetailsViewModel == null) {
                carDetailsViewModel = new ViewModelProvider(this).get(CarDetailsViewModel.class);
            }
            // Uses the fragment's view as lifecycle owner, so this observer is removed when the
            // view is destroyed.
            carDetailsViewModel.getVehichleListData().observe(getViewLifecycleOwner(), new Observer<VehichleListV1Model>() {
                @Override
                public void onChanged(VehichleListV1Model vehichleListV1Model) {
                    updateUI(vehichleListV1Model);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only a model with at least one key point is published; the observer above hands it
            // to updateUI.
            if (vehichleListV1Model != null && vehichleListV1Model.getKeyPoints() != null && vehichleListV1Model.getKeyPoints().size() > 0) {
                carDetailsViewModel.getVehichleListData().setValue(vehichleListV1Model);
            }
            // The banner view is made visible only after Picasso reports a successful load; on
            // error nothing changes.
            if (vehichleListV1Model != null && vehichleListV1Model.getBanner_url() != null && !vehichleListV1Model.getBanner_url().isEmpty()) {
                PicassoHttps.getInstanceOfPicasoHttps(bookingProcessActivity).load(vehichleListV1Model.getBanner_url()).into(fragmentCarDetailsBinding.ivSanadPod, new Callback() {
                    @Override
                    public void onSuccess() {
                        try {
                            // The TimerTask is used only as a Runnable here; no timer schedules
                            // it.
                            bookingProcessActivity.runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        fragmentCarDetailsBinding.ivSanadPod.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
            // updateUI notifies both adapters, which are created only here. It depends on LiveData
            // delivering the value after this point, since LiveData dispatches only to observers
            // whose lifecycle is at least started.
            setSingleVehicleKeypointsAdapter();
            setMultiOptionVehicleAdapter();
            onCliks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCliks() {
        fragmentCarDetailsBinding.btnBackCarDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingProcessActivity.onBackPressed();
            }
        });
        fragmentCarDetailsBinding.btnCarContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while hourly data is pending or when no model was supplied.
                if (continueBtnActive && vehichleListV1Model != null) {
                    final HomeVehicleModel homeVehicleModel = new HomeVehicleModel();
                    if (tripInformation == null) {
                        tripInformation = new TripInformation();
                    }
                    // With one key point, the vehicle comes from that key point, and the selected
                    // id is the model's default category id turned into a string. With several,
                    // the vehicle comes from the adapter's selection, and the selected id is left
                    // as it was.
                    if (vehichleListV1Model.getKeyPoints().size() == 1) {
                        homeVehicleModel.setId(vehichleListV1Model.getKeyPoints().get(0).get_id());
                        homeVehicleModel.setUniqueCategoryId(vehichleListV1Model.getKeyPoints().get(0).getCategory_id());
                        homeVehicleModel.setTitle(vehichleListV1Model.getKeyPoints().get(0).getHeading());
                        homeVehicleModel.setFilePath(vehichleListV1Model.getKeyPoints().get(0).getImage());
                        tripInformation.setSelectedVehicle(new SelectedVehicleModel("", homeVehicleModel));
                        tripInformation.setSelectedVehicleId(vehichleListV1Model.getDefault_category_id() + "");
                    } else if (vehichleListV1Model.getKeyPoints().size() > 1) {
                        homeVehicleModel.setId(selectedVehicle.get_id());
                        homeVehicleModel.setUniqueCategoryId(selectedVehicle.getCategory_id());
                        homeVehicleModel.setTitle(selectedVehicle.getHeading());
                        homeVehicleModel.setFilePath(selectedVehicle.getImage());
                        tripInformation.setSelectedVehicle(new SelectedVehicleModel("", homeVehicleModel));
                    }
                    // An empty route_webview means the native flow, with the trip's next screen
                    // set to the drop step. Hourly Rental opens the pickup map in hourly mode and
                    // carries the stored hourly response as extra info; other types open the
                    // destination list. Any non-empty route opens the web view instead.
                    if (vehichleListV1Model.getRoute_webview().isEmpty()) {
                        tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_WHERE_DROP);
                        if (vehichleListV1Model.getName().equalsIgnoreCase("Hourly Rental")) {
                            tripInformation.setHourlyFlow(true);
                            tripInformation.setExtraInfo(responseJSONObject);
                            bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation, null, null, WherePickupMapFragment.TRIP_HOURLY, null, false), null, true, false);
                        } else {
                            bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation, null, false), null, true, false);
                        }
                    } else {
                        callwebViewCover(vehichleListV1Model);
                    }
                }
            }
        });
        fragmentCarDetailsBinding.ivSanadPod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bookingProcessActivity != null) {
                    bookingProcessActivity.loadSanadPod();
                }
            }
        });
    }

    /**
     * A skeleton covers the Continue button while the request runs. Success goes to
     * processHourlyApi. Failure only shows the message, so the skeleton and the disabled button
     * stay.
     */
    private void callApi() {
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(fragmentCarDetailsBinding.btnCarContinue)
                    .load(R.layout.item_skeleton_btn)
                    .show();
        } else {
            skeletonScreen.show();
        }
        HourlyDataApi hourlyDataApi = new HourlyDataApi(getBaseActivity(), new HourlyDataApi.HourlyListener() {
            @Override
            public void success(String response) {
                processHourlyApi(response);
            }

            @Override
            public void failure(final String response) {
                try {
                    bookingProcessActivity.showToastMessage(response);
                } catch (Exception e) {
                }
            }
        });
        hourlyDataApi.setEncryption_type(2);
        hourlyDataApi.jsonParamterToPost("data");
        hourlyDataApi.callApi();
    }

    /**
     * Parsed hourly response; null until a successful parse, and passed on as the trip's extra
     * info when Continue takes the hourly path.
     */
    private JSONObject responseJSONObject;

    /**
     * If the response is not valid JSON, the constructor throws before the skeleton is hidden, so
     * Continue stays disabled.
     */
    private void processHourlyApi(String response) {
        try {
            responseJSONObject = new JSONObject(response);
            skeletonScreen.hide();
            continueBtnActive = true;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Set through newInstance; setup, updateUI and the Continue handler all read it.
     */
    VehichleListV1Model vehichleListV1Model;

    public VehichleListV1Model getVehichleListV1Model() {
        return vehichleListV1Model;
    }

    public void setVehichleListV1Model(VehichleListV1Model vehichleListV1Model) {
        this.vehichleListV1Model = vehichleListV1Model;
    }

    /**
     * Opens the web view screen for the model's route, posted with a 100 ms delay. The result
     * returns to the activity under Constants.WEBVIEW_REQUEST_CODE.
     */
    private void callwebViewCover(VehichleListV1Model vehichleListV1Model) {
        try {
            String url = vehichleListV1Model.getRoute_webview();
            // Appends a slash unless the URL already ends with one. For "a/b", length minus one is
            // 2 and the last slash is at 1, so it becomes "a/b/". For "a/b/", both values are 3,
            // so it is left unchanged.
            if (((url.length() - 1) != url.trim().lastIndexOf("/"))) {
                url = url + "/";
            }
            final Intent intent = new Intent(bookingProcessActivity, WebviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("heading", vehichleListV1Model.getName());
            intent.putExtra("identifier", "cus_insafehands");
            Location location = bookingProcessActivity.getmCurrentLocation();
            // Without a known current location, both coordinates are sent as 0.0.
            intent.putExtra("lat", location != null ? location.getLatitude() : 0.00);
            intent.putExtra("lng", location != null ? location.getLongitude() : 0.00);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        bookingProcessActivity.startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
