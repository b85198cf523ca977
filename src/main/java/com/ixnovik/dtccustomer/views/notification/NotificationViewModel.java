package com.ixnovik.dtccustomer.views.notification;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.adapter.NotificationMessageAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.NotificationDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationMenuBinding;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.NotificationMesageApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;

import java.util.ArrayList;
import java.util.List;

/*
 * this class implements ServerCommunicator.ConnectionQualityListener
 * and overrides the network status listeners for network speed.
 * this class contains the network call and handles its result for notification data
 *
 * */
public class NotificationViewModel implements ServerCommunicator.ConnectionQualityListener {

    private final ActivityNotificationMenuBinding activityNotificationMenuBinding;
    private final BaseActivity baseActivity;
    private NotificationMessageAdapter notificationMessageAdapter;
    List<NotificationMessageModel> notificationMessageList = new ArrayList<>();
    private boolean firstApiCall = true;
    private int notificationLimit = 20;// set for default limit of count in one page
    private int lastRecivedNotificationCountFromApi = 20;// count of notifications received in the last network call
    private int notificationOffset = 0;// this value is used to get the offset over previouse offset value
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;

    //Constructor which assigns values to the global view and calle the network api and update the data in custom adpter
    public NotificationViewModel(final BaseActivity baseActivity, ActivityNotificationMenuBinding activityNotificationMenuBinding) {
        this.baseActivity = baseActivity;
        this.activityNotificationMenuBinding = activityNotificationMenuBinding;
        setAdapterNotifications();
        showNotificationFromDatabase();
        activityNotificationMenuBinding.srlNotification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                firstApiCall = true;// set first call boolean
                notificationLimit = 20;// set for default limit of count in one page
                lastRecivedNotificationCountFromApi = 20;// count of notifications received in the last network call
                notificationOffset = 0;// this value is used to get the offset over previouse offset value
                callNotifApi(baseActivity);
            }
        });

        //Calles the api to get the notification from backend
        callNotifApi(baseActivity);
    }

    /*
     * this method is used to get list of notification messages from the server
     * */
    private void callNotifApi(final BaseActivity baseActivity)
    {
        // only call again when the last call returned a full page
        if(lastRecivedNotificationCountFromApi == notificationLimit  && baseActivity!=null)
        {
            final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            try{
                if(new PreferenceHandler(2).readInteger(baseActivity,"first_time_in_notification",1)==1)
                {
                    try{
                        new PreferenceHandler(2).writeInteger(baseActivity,"first_time_in_notification",0);
                        loadingIndiFragment.showDialog(baseActivity);
                    }catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
            activityNotificationMenuBinding.srlNotification.setRefreshing(true); // show the progress dialog in refresh view

            // Initiate the network call
            final NotificationMesageApi notificationMesageApi = new NotificationMesageApi(baseActivity, new NotificationMesageApi.NotificationMessageListner() {
                @Override
                public void success(final List<NotificationMessageModel> notificationMessageModelList) {

                    try{
                        loadingIndiFragment.dismiss();
                    }catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                    }catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {

                        if(notificationMessageModelList!=null)
                        lastRecivedNotificationCountFromApi = notificationMessageModelList.size();// set last recived message count to get the decision for next calling network call or not
                        notificationOffset = notificationOffset +notificationLimit;// set for next hitting url value
                    }catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }

                    if(firstApiCall)
                    {
                        // on the first call replace the local notification table with the received list and show it
                        NotificationDatabase notificationDatabase = new NotificationDatabase(baseActivity);
                        try{
                            notificationDatabase.clearDatabaseTable("notification_list_database");
                            notificationDatabase.processData((ArrayList<NotificationMessageModel>) notificationMessageModelList);
                            showNotificationFromDatabase();
                        }catch (Exception e)
                        {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    else
                    {
                        try{
                            //checks the notification are in the list or not
                            if((notificationMessageModelList!=null) && (notificationMessageModelList.size()>0)){
                                setNoNotificationLayout(false);// No notification layout view Visibilty updation
                                notificationMessageList.addAll(notificationMessageModelList);
                                try{
                                    if(notificationMessageAdapter!=null)
                                    notificationMessageAdapter.notifyDataSetChanged();

                                }catch (Exception e)
                                {
                                    GeneralUtils.print1StackTrace(e);
                                }

                            }
                        }catch (Exception e)
                        {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    firstApiCall = false;
                }

                @Override
                public void failure(String errorMessage) {

                    try{
                        loadingIndiFragment.dismiss();
                    }catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                    }catch (Exception e)
                    {
                        activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            try {
                String user = new PreferenceHandler(2).readString(baseActivity,"user_id", null);
                String deviceid = new PreferenceHandler(1).readString(baseActivity, "device_id", null);
                notificationMesageApi.setEncryption_type(2);
                notificationMesageApi.jsonParameterAdd("offset", String.valueOf(notificationOffset));
                notificationMesageApi.jsonParameterAdd("limit", String.valueOf(notificationLimit));
                notificationMesageApi.jsonParameterAdd("customer_id", user);
                notificationMesageApi.jsonParameterAdd("device_id", deviceid);
                notificationMesageApi.jsonParamterToPost("data");
                notificationMesageApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {
                        try {
                            activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                        }catch (Exception e)
                        {
                            activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                            callNotifApi(baseActivity);
                        }catch (Exception e)
                        {
                            activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                notificationMesageApi.setConnectionQualityListener(this);
                notificationMesageApi.callApi();
            } catch (Exception e) {
                activityNotificationMenuBinding.srlNotification.setRefreshing(false); // stop the progress dialog in refresh view
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    /*
     * this method is used to show the list of messages from the local data base
     * */
    public void showNotificationFromDatabase()
    {
        List<NotificationMessageModel> messageModelList = new ArrayList<>();
        NotificationDatabase notificationDatabase = new NotificationDatabase(baseActivity);
        //gets the list of notification from the local data base
        try{
            messageModelList.addAll(notificationDatabase.getAll());
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        if(messageModelList!=null && messageModelList.size()>0)
        {
            try{
                setNoNotificationLayout(false); // set the no notification view visibility gone
                notificationMessageList.clear();
                notificationMessageList.addAll(messageModelList);
                try{
                    if(notificationMessageAdapter!=null)
                        notificationMessageAdapter.notifyDataSetChanged();
                }catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
        else
        {
         setNoNotificationLayout(true);// set the no notification view visibility visible
         notificationMessageList.clear();
         if(notificationMessageAdapter!=null)
             notificationMessageAdapter.notifyDataSetChanged();
        }
    }

    /*
    * method is used to update the No Notification view visiblilty
    * */
    public void setNoNotificationLayout(boolean success) {
        try{
            if(success){
                if(!activityNotificationMenuBinding.clNoNotification.isShown())// check the layout is shown, if not make it visible
                    activityNotificationMenuBinding.clNoNotification.setVisibility(View.VISIBLE);
            }
            else
                activityNotificationMenuBinding.clNoNotification.setVisibility(View.GONE);// make the layout gone
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /*
     * this method Sets custom Adapter to the recycler view to show the notificaitons
     *
     * */
    public void setAdapterNotifications()
    {
        try{
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
            activityNotificationMenuBinding.recyclerViewNotificationMenu.setLayoutManager(linearLayoutManager);
            recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem) {
                    callNotifApi(baseActivity);
                }
            };
            activityNotificationMenuBinding.recyclerViewNotificationMenu.addOnScrollListener(recyclerOnScrollAtEndListener);
            notificationMessageAdapter = new NotificationMessageAdapter(baseActivity, notificationMessageList, new NotificationMessageAdapter.NotificationAdapterListner() {
                @Override
                public void startRefesh() {
                }
            });
            activityNotificationMenuBinding.recyclerViewNotificationMenu.setAdapter(notificationMessageAdapter);
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }


    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
