/*
 * Holds the subscription chosen for display in a lifecycle-aware MutableLiveData, so observers
 * receive each model passed to the setter.
 */
package com.ixnovik.dtccustomer.views.subscription;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.SubscriptionModel;

public class SubscriptionUserViewModel extends ViewModel {
    public MutableLiveData<SubscriptionModel> subscriptionDetailsLiveData = new MutableLiveData<>();

    public void setSubscriptionDetailsLiveData(SubscriptionModel subscriptionDetailsLiveData) {
        // The field is public and not final, so outside code may have set it to null; a fresh
        // holder is created first.
        if (this.subscriptionDetailsLiveData == null) this.subscriptionDetailsLiveData = new MutableLiveData<>();
        this.subscriptionDetailsLiveData.setValue(subscriptionDetailsLiveData);
    }
}
