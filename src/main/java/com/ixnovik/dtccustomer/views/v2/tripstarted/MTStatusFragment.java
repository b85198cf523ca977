/*
 * Runs the trip-status screen: a map, a ride list that folds away, and a detail panel whose
 * content switches between three step fragments. setup wires these in order. The binding is cast
 * first because every later init reads it, and the adapter is built before its animation callback
 * is registered. The panel starts at MT01TripInfoFragment. Book-now moves to MT02BookingFragment,
 * and its confirm moves to MT03SelectRideInfoFragment; close and back callbacks step back. Each
 * step puts a new instance into R.id.detailed_info. The ride-number click handler and its
 * animation listener share the isClicked flag.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RidesListMultipleTripsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentMTStatusBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.utils.PullUpCalculator;
import com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments.MT01TripInfoFragment;
import com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments.MT02BookingFragment;
import com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments.MT03SelectRideInfoFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public class MTStatusFragment extends BaseFragment {
    FragmentMTStatusBinding fragmentMTStatusBinding;
    MTStatusViewModel mtStatusViewModel;

    MT01TripInfoFragment mt01TripInfoFragment;
    MT02BookingFragment mt02BookingFragment;
    MT03SelectRideInfoFragment mt03SelectRideInfoFragment;
    MapHelper mapHelper;
    RidesListMultipleTripsAdapter ridesListMultipleTripsAdapter;
    /**
     * Starts false. It is set true when a tap collapses the list and reset to false when the
     * expand animation ends.
     */
    boolean isClicked;
    /**
     * Builds a new fragment with no arguments; setup does all the wiring.
     */
    public static MTStatusFragment getInstance() {
        return new MTStatusFragment();
    }

    @Override
    protected void setup() {
        fragmentMTStatusBinding = (FragmentMTStatusBinding) viewDataBinding;
        initMap();
        initInner01TripInfoFragment();
        initScrollUp();
        // Must run before the listener registration below, which uses the adapter created here.
        initRecyclerView();
        rideListAnimation();
        ridesListMultipleTripsAdapter.setItemClickListner(new RidesListMultipleTripsAdapter.animationInterface() {
            @Override
            public void RightToLeftAnim() {
                // Slides the list from its place 84 px downward over 1000 ms, the reverse of the
                // 84-to-0 expand slide in rideListAnimation. When it ends, it applies the same
                // hidden state as the collapse branch there: shadow shown, list gone, ride number
                // back at translation 0.
                TranslateAnimation animate = new TranslateAnimation(0,0,0,84);
                animate.setDuration(1000);
                fragmentMTStatusBinding.recyclerRideList.startAnimation(animate); // To start animation
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fragmentMTStatusBinding.imgShadow.setVisibility(View.VISIBLE);
                        fragmentMTStatusBinding.recyclerRideList.setVisibility(View.GONE);
                        fragmentMTStatusBinding.rideNo.setTranslationY(0);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }
        });

    }

    private void initMap() {
        mapHelper = new MapHelper(getBaseActivity());
        mapHelper.setMapFragment(this, R.id.map);
        // If no map fragment is returned, no interface is set, so onMapReady and its marker never
        // happen.
        if (mapHelper.getMapFragment() != null) {
            mapHelper.setMapInterface(new MapInterface() {
                @Override
                public void onMapReady() {
                    onMapReadyInit();
                }

                @Override
                public void onPlaceNameAddedOnPoi(String name, LatLng latLng) {

                }

                @Override
                public void callReversePlaceGeocoder(double latitude, double longitude) {

                }
            });
        }
    }

    private void initScrollUp() {
        // The calculator is built around the detail panel, and its listener is attached to
        // constraintLayout15. Pull gestures on that layout are therefore handled by logic tied to
        // the detail panel.
        PullUpCalculator pullUpCalculator = new PullUpCalculator(getActivity(),fragmentMTStatusBinding.detailedInfo);
        fragmentMTStatusBinding.constraintLayout15.setCustomConstraintListener(pullUpCalculator.getCustomConstraintListener());
    }

    private void onMapReadyInit() {
        // Reached only through the onMapReady callback, so the map exists when the marker at
        // latitude 0, longitude 0 is added.
        mapHelper.addMarker(0.0, 0.0);
    }

    /**
     * The first call gets the ViewModel scoped to this fragment, stores the response and observes
     * it with this fragment as lifecycle owner. Later calls only replace the value, so only one
     * observer is registered however many responses arrive.
     */
    private void initViewModel(JSONObject responseObject) {

        if (mtStatusViewModel == null) {
            mtStatusViewModel = ViewModelProviders.of(this).get(MTStatusViewModel.class);
            // The value is set before observe. LiveData still delivers the latest value to an
            // observer added later, once the owner is started.
            mtStatusViewModel.setData(responseObject);
            mtStatusViewModel.getData().observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {

                }
            });

        } else {
            mtStatusViewModel.setData(responseObject);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_m_t_status;
    }
    private void rideListAnimation() {
        fragmentMTStatusBinding.rideNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible list collapses at once, with no animation. A hidden list is shown by
                // lifting the ride number 20 px, making the list visible and sliding it up from 84
                // px below over 200 ms.
                if (fragmentMTStatusBinding.recyclerRideList.getVisibility() == View.VISIBLE) {
                    isClicked = true;
                    fragmentMTStatusBinding.recyclerRideList.setVisibility(View.GONE);
                    fragmentMTStatusBinding.rideNo.setTranslationY(0);
                    fragmentMTStatusBinding.imgShadow.setVisibility(View.VISIBLE);

                } else {
                    fragmentMTStatusBinding.imgShadow.setVisibility(View.GONE);
                    fragmentMTStatusBinding.rideNo.setTranslationY(-20);
                    fragmentMTStatusBinding.recyclerRideList.setVisibility(View.VISIBLE);
                    TranslateAnimation animate = new TranslateAnimation(0, 0, 84, 0);
                    animate.setDuration(200);
                    fragmentMTStatusBinding.recyclerRideList.startAnimation(animate); // To start animation
                    animate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isClicked = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Rebinds every row each time the list is expanded.
                    ridesListMultipleTripsAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    private void initRecyclerView() {
        // Gets the current isClicked value, which is false at this point. A boolean is passed by
        // value, so later writes to the field do not reach this argument.
        ridesListMultipleTripsAdapter = new RidesListMultipleTripsAdapter(getActivity(), null, isClicked);
        fragmentMTStatusBinding.recyclerRideList.setAdapter(ridesListMultipleTripsAdapter);
        fragmentMTStatusBinding.recyclerRideList.setAdapter(ridesListMultipleTripsAdapter);
        fragmentMTStatusBinding.recyclerRideList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    private void initInner01TripInfoFragment() {
        // Step one. Its book-now callback moves the panel to step two.
        mt01TripInfoFragment = MT01TripInfoFragment.getInstance(new MT01TripInfoFragment.MTTripInfoListner() {
            @Override
            public void bookNowClicked() {
                initInner02TripBookingFragment();
            }
        });
        // Each step replaces whatever fragment currently sits in R.id.detailed_info.
        this.replaceFragment(R.id.detailed_info, mt01TripInfoFragment, null, true,true);
    }
    private void initInner02TripBookingFragment() {
        mt02BookingFragment = MT02BookingFragment.getInstance(new MT02BookingFragment.MTBookingListener() {
            @Override
            public void confirmationButton() {
                initInner03SelectRideInfoFragment();
            }

            @Override
            public void btnNewPickupDrop() {

            }

            @Override
            public void btnClose() {
                // Closing the booking step builds a new step one instead of reusing the earlier
                // instance.
                initInner01TripInfoFragment();
            }

        });

        this.replaceFragment(R.id.detailed_info, mt02BookingFragment, null, true,true);
    }

    private void initInner03SelectRideInfoFragment() {
        mt03SelectRideInfoFragment = MT03SelectRideInfoFragment.getInstance(new MT03SelectRideInfoFragment.SelectRideInfoListener() {
            @Override
            public void close() {
                initInner01TripInfoFragment();
            }

            @Override
            public void continueProgress() {
            }
            @Override
            public void back() {
                // Back from step three builds a new booking step, so any state of the earlier one
                // is not kept.
                initInner02TripBookingFragment();
            }


        });
        this.replaceFragment(R.id.detailed_info, mt03SelectRideInfoFragment, null, true,true);
    }
}
