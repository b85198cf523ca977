/*
 * Shows the customer's notifications in a paged, swipe-to-refresh list, with shared-element bottom
 * navigation to the home and profile screens. setup() wires the binding and view model, builds the
 * adapter over notificationMessageList and registers the observer that appends each emitted batch
 * to that list. It then renders any cached rows from NotificationDatabase and requests the first
 * page. The first successful page replaces the database table and the list is redrawn from it.
 * Later pages, requested when the list is scrolled to its end, are only appended through the view
 * model's LiveData. Swipe-to-refresh resets the paging fields and starts again at offset 0.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.notification;

import android.transition.TransitionInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.NotificationMessageAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.NotificationDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentNotificationCoverBinding;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.NotificationMesageApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.Profile.CoverProfileFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationCoverFragment extends BaseFragment {
    BookingProcessActivity bookingProcessActivity;
    FragmentNotificationCoverBinding binding;
    private NotificationMessageAdapter notificationMessageAdapter;
    /**
     * Rows shown by the adapter. In this class the observer is the only code that extends it, and
     * it is cleared only in showNotificationFromDatabase, so the adapter must be notified after
     * each change.
     */
    List<NotificationMessageModel> notificationMessageList = new ArrayList<>();
    /**
     * True until the first successful response after creation or a refresh. It decides whether a
     * page replaces the database cache or is only appended.
     */
    private boolean firstApiCall = true;
    private int notificationLimit = 20;
    /**
     * Size of the last page received. It starts equal to the limit so that the first call is
     * allowed, and callNotifApi proceeds only while it equals notificationLimit, meaning the last
     * page was full.
     */
    private int lastRecivedNotificationCountFromApi = notificationLimit;
    /**
     * Offset sent with the next request. It advances by notificationLimit after each successful
     * response, giving 0, 20, 40 with the default limit.
     */
    private int notificationOffset = 0;
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;
    NotificationCoverViewModel notificationCoverViewModel;

    public NotificationCoverFragment() {
        // Required empty public constructor
    }

    public static NotificationCoverFragment newInstance() {
        return new NotificationCoverFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification_cover;
    }

    @Override
    protected void setup() {
        bookingProcessActivity = (BookingProcessActivity) getActivity();
        binding = (FragmentNotificationCoverBinding) viewDataBinding;
        if (notificationCoverViewModel == null) {
            notificationCoverViewModel = new ViewModelProvider(this).get(NotificationCoverViewModel.class);
        }
        // Order matters here. The adapter must exist before showNotificationFromDatabase notifies
        // it, and the observer must be registered before any value is set so that emitted rows
        // reach the list.
        sharedElements();
        onclicks();
        setAdapterNotifications();
        initializeObserver();
        showNotificationFromDatabase();
        callNotifApi(bookingProcessActivity);
    }

    private void onclicks() {
        binding.ivHomeBtmNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());

            }
        });
        binding.ivProfBtmNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.replaceFragment(CoverProfileFragment.newInstance(), null, false, true, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
            }
        });
        binding.srlNotification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting every paging field makes the next response count as a first page.
                // Offset 0 is requested, the gate at the top of callNotifApi opens again, and the
                // result replaces the database cache.
                firstApiCall = true;
                notificationLimit = 20;
                lastRecivedNotificationCountFromApi = notificationLimit;
                notificationOffset = 0;
                callNotifApi(bookingProcessActivity);
            }
        });
    }

    private void sharedElements() {
        ViewCompat.setTransitionName(binding.ivHomeBtmNav, "home_cover");
        ViewCompat.setTransitionName(binding.ivProfBtmNav, "profile_cover");
        ViewCompat.setTransitionName(binding.ivNotifBtmNav, "notification_cover");
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image));
    }

    /**
     * Keys match the transition names set in sharedElements(), so the names and views passed to
     * replaceFragment agree with those assigned on this screen.
     */
    private HashMap<String, View> getViewListShareElements() {
        HashMap<String, View> hashMap = new HashMap<>();
        hashMap.put("home_cover", binding.ivHomeBtmNav);
        hashMap.put("profile_cover", binding.ivProfBtmNav);
        hashMap.put("notification_cover", binding.ivNotifBtmNav);
        return hashMap;
    }


    private void callNotifApi(final BaseActivity bookingProcessActivity) {
        // Paging gate. With a limit of 20, a page of 20 items lets the next scroll-end call
        // through. A page of 7 leaves the count at 7, and every later call does nothing until a
        // refresh resets it.
        if (lastRecivedNotificationCountFromApi == notificationLimit) {
            if (bookingProcessActivity != null) {
                final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
                try {
                    // The loading dialog appears only while the stored first-visit flag is still
                    // 1. The flag is written as 0 before the dialog is shown, so the dialog will
                    // not appear on later visits even if showing it fails.
                    if (new PreferenceHandler(2).readInteger(bookingProcessActivity, "first_time_in_notification", 1) == 1) {
                        try {
                            new PreferenceHandler(2).writeInteger(bookingProcessActivity, "first_time_in_notification", 0);
                            loadingIndiFragment.showDialog(bookingProcessActivity);
                        } catch (Exception err) {
                            GeneralUtils.print1StackTrace(err);
                        }
                    }
                } catch (Exception err) {
                    GeneralUtils.print1StackTrace(err);
                }

                // The spinner starts for every request, including scroll-end page loads, and each
                // callback stops it.
                binding.srlNotification.setRefreshing(true);
                NotificationMesageApi notificationMesageApi = new NotificationMesageApi(bookingProcessActivity, new NotificationMesageApi.NotificationMessageListner() {
                    @Override
                    public void success(List<NotificationMessageModel> notificationMessageModelList) {
                        try {
                            loadingIndiFragment.dismiss();
                        } catch (Exception err) {
                            GeneralUtils.print1StackTrace(err);
                        }

                        try {
                            binding.srlNotification.setRefreshing(false);
                        } catch (Exception err) {
                            GeneralUtils.print1StackTrace(err);
                        }


                        try {
                            // A null page leaves the last count unchanged, yet the offset below
                            // still advances by the limit.
                            if (notificationMessageModelList != null) {
                                lastRecivedNotificationCountFromApi = notificationMessageModelList.size();
                            }
                            notificationOffset = notificationOffset + notificationLimit;
                        } catch (Exception err) {
                            GeneralUtils.print1StackTrace(err);
                        }


                        // The first page replaces the cached table, and the list is rebuilt from
                        // the database, which clears the in-memory list before the stored rows are
                        // emitted. Later pages are never written to the database.
                        if (firstApiCall) {
                            NotificationDatabase notificationDatabase = new NotificationDatabase(bookingProcessActivity);
                            try {
                                notificationDatabase.clearDatabaseTable("notification_list_database");
                                notificationDatabase.processData((ArrayList<NotificationMessageModel>) notificationMessageModelList);
                                showNotificationFromDatabase();
                            } catch (Exception err) {
                                GeneralUtils.print1StackTrace(err);
                            }
                        } else {
                            try {
                                // A null or empty later page leaves the screen unchanged.
                                if (notificationMessageModelList != null && notificationMessageModelList.size() > 0) {
                                    setNoNotificationLayout(false);
                                    // next page is appended by the observer
                                    notificationCoverViewModel.getNotificationObject().setValue(notificationMessageModelList);
                                    try {
                                        if (notificationMessageAdapter != null)
                                            notificationMessageAdapter.notifyDataSetChanged();
                                    } catch (Exception err) {
                                        GeneralUtils.print1StackTrace(err);
                                    }
                                }
                            } catch (Exception err) {
                                GeneralUtils.print1StackTrace(err);
                            }
                        }
                        // Cleared after each successful response, so only the first reply after
                        // creation or a refresh rebuilds the cache.
                        firstApiCall = false;

                    }

                    @Override
                    public void failure(String msg) {
                        try {
                            loadingIndiFragment.dismiss();
                        } catch (Exception err) {
                            GeneralUtils.print1StackTrace(err);
                        }
                        try {
                            binding.srlNotification.setRefreshing(false);
                        } catch (Exception err) {
                            binding.srlNotification.setRefreshing(false);
                            GeneralUtils.print1StackTrace(err);
                        }

                    }
                });
                // Parameters are added in JSON form and posted under the "data" key. The customer
                // and device ids come from preferences and fall back to null when absent.
                try {
                    String customerId, deviceId;
                    customerId = new PreferenceHandler(2).readString(bookingProcessActivity, "user_id", null);
                    deviceId = new PreferenceHandler(1).readString(bookingProcessActivity, "device_id", null);
                    notificationMesageApi.setEncryption_type(2);
                    notificationMesageApi.jsonParameterAdd("offset", String.valueOf(notificationOffset));
                    notificationMesageApi.jsonParameterAdd("limit", String.valueOf(notificationLimit));
                    notificationMesageApi.jsonParameterAdd("customer_id", customerId);
                    notificationMesageApi.jsonParameterAdd("device_id", deviceId);
                    notificationMesageApi.jsonParamterToPost("data");
                    // Retry dialog callbacks. The left action only stops the refresh spinner. The
                    // right action stops it and sends the same request again, because the offset
                    // has not changed since the failure.
                    notificationMesageApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                        @Override
                        public void onServerCommunicationRetryPositiveLeft() {
                            try {
                                binding.srlNotification.setRefreshing(false);
                            } catch (Exception err) {
                                binding.srlNotification.setRefreshing(false);
                                GeneralUtils.print1StackTrace(err);
                            }
                        }

                        @Override
                        public void onServerCommunicatinRetryNegativeRight() {
                            try {
                                binding.srlNotification.setRefreshing(false);
                                callNotifApi(bookingProcessActivity);
                            } catch (Exception err) {
                                binding.srlNotification.setRefreshing(false);
                                GeneralUtils.print1StackTrace(err);
                            }

                        }
                    });
                    notificationMesageApi.callApi();
                } catch (
                        Exception e) {
                    // If building or starting the request throws, the spinner is stopped so the
                    // list does not stay in the refreshing state.
                    binding.srlNotification.setRefreshing(false);
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    /**
     * Redraws the list from the database. It clears the in-memory list first, and the observer
     * then appends the stored rows. An empty database shows the placeholder and clears the
     * current list.
     */
    public void showNotificationFromDatabase() {
        List<NotificationMessageModel> rides = new ArrayList<>();
        NotificationDatabase notificationDatabase = new NotificationDatabase(bookingProcessActivity);
        try {
            rides.addAll(notificationDatabase.getAll());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (rides.size() > 0) {
            try {
                setNoNotificationLayout(false);
                notificationMessageList.clear();
                // LiveData delivers setValue synchronously to an active observer, so the stored
                // rows are already appended to the just-cleared list when notifyDataSetChanged
                // runs below.
                notificationCoverViewModel.getNotificationObject().setValue(rides);
                try {
                    if (notificationMessageAdapter != null) {
                        notificationMessageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception err) {
                    GeneralUtils.print1StackTrace(err);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            setNoNotificationLayout(true);
            notificationMessageList.clear();
            if (notificationMessageAdapter != null) {
                notificationMessageAdapter.notifyDataSetChanged();
            }
        }

    }

    public void setNoNotificationLayout(boolean show) {
        try {
            // isShown also checks the visibility of the ancestors, so VISIBLE is set whenever
            // either the placeholder or a parent is hidden. Hiding always applies GONE.
            if (show) {
                if (!binding.clNoNotification.isShown())
                    binding.clNoNotification.setVisibility(View.VISIBLE);
            } else {
                binding.clNoNotification.setVisibility(View.GONE);
            }
        } catch (Exception err) {
            GeneralUtils.print1StackTrace(err);
        }

    }

    public void setAdapterNotifications() {
        try {
            LinearLayoutManager llm = new LinearLayoutManager(bookingProcessActivity);
            binding.recyclerViewNotificationMenu.setLayoutManager(llm);
            // Each time the list is scrolled to its end another page is requested. Once a short
            // page has arrived, the gate in callNotifApi turns these calls into no-ops.
            recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(llm) {
                @Override
                public void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem) {
                    callNotifApi(bookingProcessActivity);
                }
            };
            binding.recyclerViewNotificationMenu.addOnScrollListener(recyclerOnScrollAtEndListener);
            // The adapter is built over notificationMessageList, the list the observer extends.
            // Its startRefesh callback is left empty.
            notificationMessageAdapter = new NotificationMessageAdapter(bookingProcessActivity, notificationMessageList, new NotificationMessageAdapter.NotificationAdapterListner() {
                @Override
                public void startRefesh() {

                }
            });
            binding.recyclerViewNotificationMenu.setAdapter(notificationMessageAdapter);
        } catch (Exception err) {
            GeneralUtils.print1StackTrace(err);
        }
    }

    private void initializeObserver() {
        // Removing earlier observers for this fragment first leaves a single observer, so calling
        // setup again cannot append each batch twice.
        notificationCoverViewModel.getNotificationObject().removeObservers(this);
        notificationCoverViewModel.getNotificationObject().observe(this, new Observer<List<NotificationMessageModel>>() {
            @Override
            public void onChanged(List<NotificationMessageModel> notificationMessageModels) {
                // Appends rather than replaces, so every emission adds rows. A full redraw needs
                // the list cleared first, as showNotificationFromDatabase does.
                notificationMessageList.addAll(notificationMessageModels);

            }
        });
    }
}
