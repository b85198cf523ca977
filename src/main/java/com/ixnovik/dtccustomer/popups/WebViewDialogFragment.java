package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentWebeViewDialogBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class WebViewDialogFragment extends DialogFragment {

    FragmentWebeViewDialogBinding fragmentWebeViewDialogBinding;
    WebViewDialogListner webViewDialogListner;
    private BaseActivity activity;
    private String url_home;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
        setCancelable(false);
        // Restored only when the field is still null, so a URL that showDialog already set on this
        // instance is kept.
        if (savedInstanceState != null && url_home == null) {
            url_home = savedInstanceState.getString("url_home");
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url_home", url_home);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The dialog window receives the back key itself, so the key release is forwarded
                // to the activity's OnBackPressedDispatcher, where the callback from loadUrl steps
                // back in the web page. Acting only on ACTION_UP handles each press once.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && activity != null) {
                            activity.getOnBackPressedDispatcher().onBackPressed();
                            return true;
                        }
                        return false;
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentWebeViewDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webe_view_dialog, null, false);
        setCancelable(false);

        // loadUrl needs both activity and the binding, so the page can first load only here, after
        // showDialog has stored them or they were restored.
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        loadUrl(url_home);

        fragmentWebeViewDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View view) {
                                                                         dismiss();
                                                                     }
                                                                 }
        );
        showCloseButton();
        return fragmentWebeViewDialogBinding.getRoot();
    }


    public void showDialog(BaseActivity activity, String url, WebViewDialogListner webViewDialogListner) {
        if (activity != null) {

            try {
                this.activity = activity;
                url_home = url;
                this.webViewDialogListner = webViewDialogListner;
                // && binds tighter than ||, so the dialog is shown when none exists yet, or when
                // one is showing while the fragment is neither being removed nor added. Otherwise
                // only the fields change, and the new URL is not loaded.
                if (getDialog() == null || getDialog().isShowing() && !isRemoving() && !isAdded()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    show(ft, "FragLoading");

                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public void loadUrl(String url) {
        try {
            // Does nothing until the activity and the binding both exist and url is non-empty.
            // File access and DOM storage are turned on before the page loads.
            if (activity != null && fragmentWebeViewDialogBinding != null && url != null && !url.isEmpty()) {

                fragmentWebeViewDialogBinding.webviewDialog.getSettings().setAllowFileAccess(true);

                fragmentWebeViewDialogBinding.webviewDialog.getSettings().setDomStorageEnabled(true);

                fragmentWebeViewDialogBinding.webviewDialog.setWebViewClient(new MyWebViewClient());

                fragmentWebeViewDialogBinding.webviewDialog.loadUrl(url);

                // Each call registers another callback tied to this fragment's lifecycle, and the
                // dispatcher runs the most recently added enabled one. When the WebView has no
                // history left, the callback disables itself and dispatches back again so the
                // activity's own handling runs.
                activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (fragmentWebeViewDialogBinding.webviewDialog.canGoBack()) {
                            fragmentWebeViewDialogBinding.webviewDialog.goBack();
                        } else {
                            setEnabled(false);
                            requireActivity().onBackPressed();
                        }
                    }
                });
            }


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Runs on every page start and looks for markers in a normalised copy of the URL.
     */
    private void processUrl(String url, WebView view) {
        try {
            String url1 = url;

            if (url.trim().lastIndexOf("/") != (url.length() - 1)) {
                url1 = url + "/";
            }
            url1 = url1.toLowerCase();
            if (url1.contains("my_bookings/") || url1.contains("back/")) {
                fragmentWebeViewDialogBinding.ivClose.setVisibility(View.VISIBLE);
                // Shows the close icon and loads the home page again.
                loadUrl(url_home);
            }

            if (url1.contains("global_booking")) {
                webViewDialogListner.booking();
                WebViewDialogFragment.this.dismiss();
            }
            if (url1.contains("global_terms")) {
                fragmentWebeViewDialogBinding.ivClose.setVisibility(View.GONE);
            }

            // The lowercased URL is opened with a VIEW intent, and any failure to start it is
            // ignored.
            if (url1.toLowerCase().startsWith("intent://")) {
                try {

                    Uri myUri = Uri.parse(url1);
                    Intent launch = new Intent("android.intent.action.VIEW", myUri);
                    view.getContext().startActivity(launch);
                    return;
                } catch (Exception e) {
                }
            }


        } catch (Exception e) {

            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Makes the close icon visible one second after the view is created, using a Handler on the
     * creating thread's looper. This also undoes a hide that processUrl did for global_terms
     * within that second.
     */
    public void showCloseButton() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                fragmentWebeViewDialogBinding.ivClose.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }


    public interface WebViewDialogListner {
        void booking();
    }

    /**
     * Decides which links the WebView loads itself: returning true stops the WebView, and false
     * lets it load the URL.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {


            String url = request.getUrl().toString();
            // Any URL containing tel: opens the dialer with that number filled in. The page stays
            // where it is even if starting the dialer fails.
            if (url.contains("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                return true;
            } else if (url.contains("geo:") || url.contains("maps.google.com/maps") || url.contains("google.navigation:")) {
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                // Map links are sent straight to the Google Maps app package.
                mapIntent.setPackage("com.google.android.apps.maps");
                view.getContext().startActivity(mapIntent);
                return true;
            }

            if (url.toLowerCase().startsWith("intent://")) {

                try {
                    String browser_fallback_url = url.replace("intent://", "https://");

                    Uri myUri = Uri.parse(browser_fallback_url);
                    Intent launch = new Intent("android.intent.action.VIEW", myUri);
                    view.getContext().startActivity(launch);
                    return true;
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                return true;
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The URL checks run before the WebView is made visible, so a booking URL dismisses
            // the dialog as soon as the page starts.
            processUrl(url, view);
            fragmentWebeViewDialogBinding.webviewDialog.setVisibility(View.VISIBLE);
        }


    }


}
