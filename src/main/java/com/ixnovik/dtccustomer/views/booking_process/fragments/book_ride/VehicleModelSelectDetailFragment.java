/*
 * Shows the details of one vehicle model and moves on to ride choice when Done is pressed. The
 * model arrives as JSON in the "vehicle_string" argument, is parsed with Gson and fills the image,
 * name, description, fares and arrival time. The trip set through setTripInformation is not
 * changed here; it is only handed to the ChooseRideFragment that Done opens. The fragment
 * registers with BookingProcessActivity as VEHCILE_DETAIL during setup and again on each resume.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentVehicleModelDetailBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.gson.Gson;

public class VehicleModelSelectDetailFragment extends BaseFragment {
    FragmentVehicleModelDetailBinding fragmentVehicleModelDetailBinding;
    VehicleModel selectedVehicleModelObj = null;
    /**
     * Id of the parsed model; stays empty when there are no arguments or the JSON string is empty.
     */
    String selectedId = "";
    BookingProcessActivity activity;

    private TripInformation tripInformation;


    @Override
    public void onResume() {
        super.onResume();
        activity.setSelectedFragment(Constants.VEHCILE_DETAIL, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_model_detail;
    }

    @Override
    protected void setup() {
        fragmentVehicleModelDetailBinding = (FragmentVehicleModelDetailBinding) viewDataBinding;
        activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(Constants.VEHCILE_DETAIL, this);
        if (getArguments() != null) {
            String vehicleStrig = getArguments().getString("vehicle_string");
            // An empty string skips parsing and leaves selectedVehicleModelObj null, so the views
            // keep their layout contents.
            if (!vehicleStrig.equals("")) {
                Gson gson = new Gson();
                selectedVehicleModelObj = gson.fromJson(vehicleStrig, VehicleModel.class);
            }

            if (selectedVehicleModelObj != null) {
                // The URL joins the server image host, the fixed vehiclemodels upload path and the
                // model's large image name. For example, a name of x.png gives the host followed
                // by "/images/uploads/vehiclemodels/x.png".
                String imageUrl = ServerCommunicator.imageHost() + "/images/uploads/vehiclemodels/" + selectedVehicleModelObj.getModelImageLargeResourceId();


                // The same bundled drawable is set as both placeholder and error image, so a
                // picture shows while loading and also if the load fails.
                PicassoHttps.getInstanceOfPicasoHttps(activity).load(imageUrl)
                        .placeholder(R.drawable.dtc_tesla)
                        .error(R.drawable.dtc_tesla)
                        .into(fragmentVehicleModelDetailBinding.ivSelectedVehicle);

                selectedId = selectedVehicleModelObj.getId();

                fragmentVehicleModelDetailBinding.tvVehicleName.setText(selectedVehicleModelObj.getModelName());
                fragmentVehicleModelDetailBinding.tvVehicleDescription.setText(selectedVehicleModelObj.getModelDescription());
                // Fares are shown as the model's raw values followed by " AED". The distance text
                // is cleared, and the arrival time is followed by the localized minutes string.
                fragmentVehicleModelDetailBinding.maxFare.setText(selectedVehicleModelObj.getMaxFare() + " AED");
                fragmentVehicleModelDetailBinding.tvMinimumFare.setText(selectedVehicleModelObj.getMinimumFare() + " AED");
                fragmentVehicleModelDetailBinding.distance.setText("");
                fragmentVehicleModelDetailBinding.tvEstimateArrival.setText(selectedVehicleModelObj.getTimeToArrive() + getString(R.string.min));

            }
        }

        // The listener is set whether or not a model was parsed, so Done works in every case; it
        // passes the trip on but not selectedId.
        fragmentVehicleModelDetailBinding.btnVehicleSelectDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChooseRideFragment fragment = new ChooseRideFragment();
                fragment.setTripInformation(tripInformation);
                activity.replaceFragment(fragment, null, true, false);

            }
        });
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }
}
