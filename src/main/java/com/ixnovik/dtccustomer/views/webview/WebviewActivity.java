package com.ixnovik.dtccustomer.views.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityWebviewBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Opens a web page of the service (packages, help, card and Tabby payment pages, terms) with its
 * heading. Extras: "url", "heading", "identifier", "lat"/"lng", "driver_search" (a payment page shown
 * before the driver search: leaving asks first), "show_toolbar" and "isSinglePage" (back closes the
 * screen instead of going back in the page's history).
 */
public class WebviewActivity extends BaseActivity {
    ActivityWebviewBinding activityWebviewBinding;
    boolean driverSearch, isSinglePage;

    /** URL-friendly Base64: '+' and '/' become '-' and '_', padding and line breaks go. */
    public static String convertToBase64FriendlyUrl(String base64) {
        return base64.replace("\n", "").replace("+", "-").replace("/", "_").replace("=", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWebviewBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(activityWebviewBinding.getRoot());

        driverSearch = getIntent().getBooleanExtra("driver_search", false);
        isSinglePage = getIntent().getBooleanExtra("isSinglePage", false);
        String heading = getIntent().getStringExtra("heading");
        activityWebviewBinding.textView.setText(heading == null ? "" : heading);
        if ("false".equals(getIntent().getStringExtra("show_toolbar"))) {
            activityWebviewBinding.toolbarWebView.setVisibility(View.GONE);
        }
        activityWebviewBinding.clCancelreasonStart.setVisibility(View.GONE);

        WebSettings webSettings = activityWebviewBinding.wvKiosky.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        activityWebviewBinding.wvKiosky.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            activityWebviewBinding.wvKiosky.loadUrl(url);
        }

        activityWebviewBinding.btnBackRideHistory.setOnClickListener(v -> onBackPressed());
        activityWebviewBinding.closeBtn.setOnClickListener(v -> onBackPressed());
        // The payment page before a driver search: the left button leaves it, the right one stays.
        activityWebviewBinding.possitiveBtn.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        activityWebviewBinding.negativeButton.setOnClickListener(v -> activityWebviewBinding.clCancelreasonStart.setVisibility(View.GONE));
    }

    @Override
    public void onBackPressed() {
        try {
            if (!isSinglePage && activityWebviewBinding.wvKiosky.canGoBack()) {
                activityWebviewBinding.wvKiosky.goBack();
                return;
            }
            if (driverSearch && activityWebviewBinding.clCancelreasonStart.getVisibility() != View.VISIBLE) {
                activityWebviewBinding.clCancelreasonStart.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        setResult(Activity.RESULT_OK);
        finish();
    }
}
