/*
 * Gives fragments shared plumbing around a data-binding layout: view lookup that works before the
 * view is handed back, child-fragment swaps with slide animations and optional back-stack
 * clearing, long toasts, and soft-keyboard helpers. The fragment-swap, toast and keyboard helpers
 * catch their own exceptions and log them through GeneralUtils.print1StackTrace, so their failures
 * show up only in the log.
 */
package com.ixnovik.dtccustomer.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutResId() through data binding into
 * viewDataBinding and then calls setup(), where the subclass casts the binding and wires its views.
 * Fragments placed with replaceFragment go into this fragment's own (child) fragment manager,
 * because their containers are views of this fragment's layout.
 */
public abstract class BaseFragment extends Fragment {

    protected ViewDataBinding viewDataBinding;

    /** True while the fragment's view is created for the first time (not on a return from the back stack). */
    protected boolean isFirstViewCreated;

    protected abstract int getLayoutResId();

    protected abstract void setup();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before the new inflate. The field is still null only on this instance's first
        // call, so a view rebuilt for the same instance after a back-stack return gets false.
        isFirstViewCreated = viewDataBinding == null;
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // setup() runs before the root is returned, so getView() is still null inside it.
        // Subclasses reach their views through viewDataBinding or findViewById.
        setup();
        return viewDataBinding.getRoot();
    }

    public BaseActivity getBaseActivity() {
        // Null when the fragment is not attached; a host that is not a BaseActivity makes the cast
        // throw ClassCastException.
        return (BaseActivity) getActivity();
    }

    /**
     * Looks the view up in this fragment's own layout (during setup() the layout just inflated),
     * and only then in the activity's window.
     */
    public View findViewById(int id) {
        View view = null;
        if (getView() != null) {
            view = getView().findViewById(id);
        }
        // During setup() the view is not attached yet: the layout just inflated holds it.
        if (view == null && viewDataBinding != null) {
            view = viewDataBinding.getRoot().findViewById(id);
        }
        // The activity window is searched last, so a view in this fragment wins over one with the
        // same id elsewhere on screen.
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return view;
    }

    public void replaceFragment(int frameLayout, Fragment newFragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory) {
        // The same slide-up animations are used for entering, exiting and their back-stack
        // reversals.
        replaceFragment(frameLayout, newFragment, bundle, toBeAddedInStack, clearAllHistory, R.anim.slide_in_up, R.anim.slide_out_up);
    }

    public void replaceFragment(int frameLayout, Fragment newFragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory, int enter, int exit) {
        try {
            hideSoftKeyboard(getActivity());
            FragmentManager fragmentManager = getChildFragmentManager();
            // Popping inclusively to the first entry empties the child back stack, and the count
            // check keeps getBackStackEntryAt(0) from throwing on an empty stack. The pop is
            // queued before the transaction committed below.
            if (clearAllHistory && fragmentManager.getBackStackEntryCount() != 0) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // Without a bundle, any arguments the fragment already has are left unchanged.
            if (bundle != null) {
                newFragment.setArguments(bundle);
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // enter and exit also serve as popEnter and popExit, so going back replays the same
            // animations.
            transaction.setCustomAnimations(enter, exit, enter, exit);
            if (toBeAddedInStack) {
                transaction.addToBackStack(null);
            }
            transaction.replace(frameLayout, newFragment);
            // commit() throws IllegalStateException once the host's state has been saved; the
            // catch logs it, and the replacement does not happen.
            transaction.commit();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Null or empty messages show nothing.
     */
    public void showToastLong(String msg, Context context) {
        try {
            if (msg == null || msg.isEmpty() || context == null) {
                return;
            }
            // Activities get the custom toast; other contexts fall back to the platform Toast with
            // LENGTH_LONG.
            if (context instanceof Activity) {
                ToastCustom.setTextLong((Activity) context, msg);
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            // When nothing has focus, the decor view still supplies a window token, so the
            // keyboard can be dismissed.
            if (focused == null) {
                focused = activity.getWindow().getDecorView();
            }
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void hideKeyboardFromFragment() {
        try {
            View view = getView();
            Activity activity = getActivity();
            // Does nothing before the fragment's view exists or after the fragment has left its
            // activity.
            if (view != null && activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
            // already showing can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        try {
            // Focus is requested first because showSoftInput applies to the view that has input
            // focus.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
