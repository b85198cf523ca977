package com.ixnovik.dtccustomer.popups;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChatIncomingMessageViewModel extends ViewModel {

    private final MutableLiveData<Integer> unReadMessageCount = new MutableLiveData<>();

    public MutableLiveData<Integer> getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int count) {
        // LiveData.setValue must be called on the main thread; posting from a background thread
        // needs postValue.
        unReadMessageCount.setValue(count);
    }
}
