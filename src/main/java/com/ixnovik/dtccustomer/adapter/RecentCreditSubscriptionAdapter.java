/*
 * Shows recent subscription credit records as rows, each with an amount in AED, a pickup location
 * as the title and a reformatted update time as the subtitle. Each row reads one
 * RecentCrediSubscriptionModel from the list given to the constructor, at the holder's adapter
 * position.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.SubscriptionCreditLayoutBinding;
import com.ixnovik.dtccustomer.models.RecentCrediSubscriptionModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;

import java.util.ArrayList;

public class RecentCreditSubscriptionAdapter extends RecyclerView.Adapter<RecentCreditSubscriptionAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * The caller's list is kept by reference and getItemCount reads its size, so changes to it
     * show only after this adapter is notified.
     */
    ArrayList<RecentCrediSubscriptionModel> keyPoints = new ArrayList<>();

    public RecentCreditSubscriptionAdapter(ArrayList<RecentCrediSubscriptionModel> keyPoints, BaseActivity baseActivity) {
        this.keyPoints = keyPoints;
        this.baseActivity = baseActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SubscriptionCreditLayoutBinding subscritionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subscription_credit_layout, parent, false);
        return new ViewHolder(subscritionItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int bindPosition) {

        int position = holder.getAbsoluteAdapterPosition();
        try {

                holder.subscriptionCreditLayoutBinding.tvAmountSubscrCredit.setText(keyPoints.get(position).getSub_amount());
                holder.subscriptionCreditLayoutBinding.tvTitleSubscrCredit.setText(keyPoints.get(position).getPickup_location());
              // Converts the 24-hour "yyyy-MM-dd HH:mm:ss" stamp to day-first order with a 12-hour
              // clock and an AM/PM marker.
              holder.subscriptionCreditLayoutBinding.tvSubtitleSubscrCredit.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aa", keyPoints.get(position).getUpdated_at()));
                // This later setText replaces the plain amount set above, so the shown text is the
                // amount followed by " AED"; for example "50" becomes "50 AED".
                holder.subscriptionCreditLayoutBinding.tvAmountSubscrCredit.setText(keyPoints.get(position).getSub_amount() + " AED");


        } catch (Exception e) {

            // Any exception, such as an out-of-range position or a failed date conversion, is
            // printed, and the fields not yet set keep what the reused row showed before.
            e.printStackTrace();
        }


    }
    @Override
    public int getItemCount() {
        return keyPoints.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionCreditLayoutBinding subscriptionCreditLayoutBinding;

        public ViewHolder(SubscriptionCreditLayoutBinding subscriptionCreditLayoutBinding) {
            super(subscriptionCreditLayoutBinding.getRoot());
            this.subscriptionCreditLayoutBinding = subscriptionCreditLayoutBinding;
        }
    }

}
