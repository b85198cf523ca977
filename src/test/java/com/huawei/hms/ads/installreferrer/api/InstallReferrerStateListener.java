package com.huawei.hms.ads.installreferrer.api;

/**
 * Host part, for Branch's SDK: its Huawei store-referrer class names this listener of Huawei's
 * install-referrer library (optional, not in the app). On a device ART loads that class without the
 * library and never runs its Huawei code; the JVM's verifier needs the listener's type to load it
 * (Branch reads the class's statics when a session opens). The listener alone, without Huawei's
 * client class, leaves Branch's check for Huawei's store false, as on a device without it.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
