package com.ixnovik.dtccustomer.popups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentLoadingMessageBinding;

/**
 * Blocking loading indicator with a line of text under it. Like LoadingIndiFragment, showing and
 * dismissing are safe at any time and the user cannot cancel it.
 */
public class LoadingIndWithMessageFragment extends LoadingIndiFragment {

    FragmentLoadingMessageBinding fragmentLoadingMessageBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentLoadingMessageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading_message, container, false);
        fragmentLoadingMessageBinding.textView34.setText(R.string.base_loading_message);
        return fragmentLoadingMessageBinding.getRoot();
    }
}
