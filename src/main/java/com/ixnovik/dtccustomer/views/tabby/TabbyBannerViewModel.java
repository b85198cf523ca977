/*
 * Keeps the latest banner item in a LiveData that is created on the first set call; each call
 * replaces the value with setValue, so it must run on the main thread.
 */
package com.ixnovik.dtccustomer.views.tabby;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.TabbyBannerListModel;

public class TabbyBannerViewModel extends ViewModel {

    public MutableLiveData<TabbyBannerListModel> tabbyBannerLiveData;

    public void setTabbyDetailsObject(TabbyBannerListModel tabbyDetailsObject) {
        if (tabbyBannerLiveData == null) {
            tabbyBannerLiveData = new MutableLiveData<TabbyBannerListModel>();
        }
        tabbyBannerLiveData.setValue(tabbyDetailsObject);
    }
}
