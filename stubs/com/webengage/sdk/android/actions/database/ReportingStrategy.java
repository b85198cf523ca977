// Stand-in for the WebEngage Android SDK's ReportingStrategy (no registry serves the SDK).
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
    FORCE_SYNC
}
