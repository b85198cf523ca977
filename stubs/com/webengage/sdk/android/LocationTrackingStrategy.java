// Stand-in for the WebEngage Android SDK's LocationTrackingStrategy (no registry serves the SDK).
package com.webengage.sdk.android;

public enum LocationTrackingStrategy {
    ACCURACY_BEST
}
