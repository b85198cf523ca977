/*
 * Holds the LiveData through which the notification screen passes batches of rows to its observer,
 * which appends each batch to the displayed list. The LiveData is created on first request, and
 * the same instance is returned on every later call.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.NotificationMessageModel;

import java.util.List;

public class NotificationCoverViewModel extends ViewModel {
    private MutableLiveData<List<NotificationMessageModel>> notificationMessageModelMutableLiveData;


    public MutableLiveData<List<NotificationMessageModel>> getNotificationObject() {
        if (notificationMessageModelMutableLiveData == null) {
            notificationMessageModelMutableLiveData = new MutableLiveData<List<NotificationMessageModel>>();
        }
        return notificationMessageModelMutableLiveData;
    }
}
