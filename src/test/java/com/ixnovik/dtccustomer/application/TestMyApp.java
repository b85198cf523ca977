package com.ixnovik.dtccustomer.application;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * The application as the host creates it: Robolectric takes this Test-prefixed class in place of the
 * manifest's MyApp, for the start and every test. On a device the manifest's install-time (normal)
 * permissions are granted when the app is installed, before MyApp runs; the host here grants none,
 * so they are granted before MyApp starts its SDKs (the analytics client needs INTERNET). Robolectric
 * does not know the framework's protection levels, so Android's normal ones are named here.
 */
public class TestMyApp extends MyApp {
    private static final List<String> NORMAL = Arrays.asList(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK);

    @Override
    public void onCreate() {
        try {
            for (String name : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                if (NORMAL.contains(name)) shadowOf(this).grantPermissions(name);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
