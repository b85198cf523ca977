/*
 * View model holding a single incoming-message LiveData, created lazily on first access.
 */
package com.ixnovik.dtccustomer.views.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MessagingViewModel extends ViewModel {

    private MutableLiveData<String> incommingMessage;

    public MutableLiveData<String> getIncommingMessage() {
        // Lazy creation means every caller gets the same instance from the first call onward.
        if (incommingMessage == null) {
            incommingMessage = new MutableLiveData<>();
        }

        return incommingMessage;
    }

}
