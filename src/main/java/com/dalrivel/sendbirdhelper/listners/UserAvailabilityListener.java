/*
 * Three outcomes: the user is available, the user is unavailable, or an error with its
 * SendBirdException.
 */
package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.SendBirdException;

public interface UserAvailabilityListener {
    void userAvailable();

    void userUnavailable();

    void error(SendBirdException e);
}
