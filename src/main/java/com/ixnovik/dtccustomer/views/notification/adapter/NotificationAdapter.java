/*
 * Supplies notification rows to a RecyclerView, inflating each row from the
 * item_notification_message layout with data binding and wrapping its root view in a ViewHolder.
 */
package com.ixnovik.dtccustomer.views.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemNotificationMessageBinding;

/**
 * Rows are built from ItemNotificationMessageBinding. The field keeps only the binding from the latest
 * onCreateViewHolder call and is replaced for every new row.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    ItemNotificationMessageBinding itemNotificationBinding;

    /**
     * Package-private, so only classes in this package can construct the adapter.
     */
    NotificationAdapter() {
    }

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; adding it to
        // parent here would make that later add fail with an already-has-parent error.
        itemNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification_message, parent, false);
        return new ViewHolder(itemNotificationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps only the binding's root view, not the binding itself.
         */
        public ViewHolder(@NonNull ItemNotificationMessageBinding itemNotificationBinding) {
            super(itemNotificationBinding.getRoot());
        }


    }
}
