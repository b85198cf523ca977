/*
 * Renders loyalty point transactions, choosing one of three row styles from each entry's
 * transaction type and status. Credits ("c", in any case) show signed points with the entry's own
 * heading, subheading and icon. Debits ("d") with status "1" show fixed wallet-transfer strings
 * with the points in the red resource colour. Debits with status "0" show the failed string in red
 * with grey points. Every branch converts the entry date from yyyy-MM-dd to dd-MMM-yyyy.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemLoyaltyHistoryBinding;
import com.ixnovik.dtccustomer.models.LoyaltyModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;

import java.util.ArrayList;

public class LoyaltyHistoryAdapter extends RecyclerView.Adapter<LoyaltyHistoryAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    ArrayList<LoyaltyModel> loyaltyModelArrayList;

    public LoyaltyHistoryAdapter(Context context, ArrayList<LoyaltyModel> loyaltyModelArrayList) {
        this.loyaltyModelArrayList = loyaltyModelArrayList;
        this.context = context;
    }

    /**
     * Used only to resolve colour resources while binding.
     */
    Context context;
    @Override
    public LoyaltyHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemLoyaltyHistoryBinding itemLoyaltyHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_loyalty_history, viewGroup, false);
        return new ViewHolder(itemLoyaltyHistoryBinding);
    }

    @Override
    public void onBindViewHolder(final LoyaltyHistoryAdapter.ViewHolder viewHolder,final int i) {
        // The bind position i picks the model directly, so the list order is the display order.
        LoyaltyModel loyaltyModel=loyaltyModelArrayList.get(i);
        // Transaction type and status are compared as strings and must be non-null. The type
        // ignores case, but the status must be exactly "1" or "0".
        if(loyaltyModel.getTransaction_type().equalsIgnoreCase("c"))
        {
            // A "+" is prepended to credits, so points "50" shows as "+50". The debit branches
            // show the points text unchanged.
            viewHolder.itemLoyaltyHistoryBinding.textView86.setText("+"+loyaltyModel.getPoints());
            viewHolder.itemLoyaltyHistoryBinding.textView86.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.itemLoyaltyHistoryBinding.textView84.setText(loyaltyModel.getHeading());
            viewHolder.itemLoyaltyHistoryBinding.textView85.setText(loyaltyModel.getSubHeading());
            // Icon visibility and the subheading colour are set in every branch because a recycled
            // row keeps whatever the previous entry left.
            viewHolder.itemLoyaltyHistoryBinding.imageView49.setVisibility(View.VISIBLE);
            viewHolder.itemLoyaltyHistoryBinding.textView85.setTextColor(context.getResources().getColor(R.color.color_text_gray4));
            viewHolder.itemLoyaltyHistoryBinding.textView87.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd","dd-MMM-yyyy",loyaltyModel.getDate()));
        }else if(loyaltyModel.getTransaction_type().equalsIgnoreCase("d") && loyaltyModel.getStatus().equals("1"))
        {
            viewHolder.itemLoyaltyHistoryBinding.textView86.setText(loyaltyModel.getPoints());
            viewHolder.itemLoyaltyHistoryBinding.textView86.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.itemLoyaltyHistoryBinding.textView84.setText(R.string.wallet_transaction);
            viewHolder.itemLoyaltyHistoryBinding.textView85.setText(R.string.transfer_to_wallet);
            viewHolder.itemLoyaltyHistoryBinding.textView85.setTextColor(context.getResources().getColor(R.color.color_text_gray4));
            viewHolder.itemLoyaltyHistoryBinding.imageView49.setVisibility(View.GONE);
            viewHolder.itemLoyaltyHistoryBinding.textView87.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd","dd-MMM-yyyy",loyaltyModel.getDate()));
        }else if(loyaltyModel.getTransaction_type().equalsIgnoreCase("d") && loyaltyModel.getStatus().equals("0"))
        {

            // The failed case uses the grey resource for the points and red for the label, the
            // reverse of which view is red in the completed case.
            viewHolder.itemLoyaltyHistoryBinding.textView86.setText(loyaltyModel.getPoints());
            viewHolder.itemLoyaltyHistoryBinding.textView84.setText(R.string.wallet_transaction);
            viewHolder.itemLoyaltyHistoryBinding.textView86.setTextColor(context.getResources().getColor(R.color.color_text_gray2));
            viewHolder.itemLoyaltyHistoryBinding.textView85.setText(R.string.failed);
            viewHolder.itemLoyaltyHistoryBinding.imageView49.setVisibility(View.GONE);
            viewHolder.itemLoyaltyHistoryBinding.textView85.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.itemLoyaltyHistoryBinding.textView87.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd","dd-MMM-yyyy",loyaltyModel.getDate()));
        }

    }

    @Override
    public int getItemCount() {
        return loyaltyModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLoyaltyHistoryBinding itemLoyaltyHistoryBinding;

        public ViewHolder(ItemLoyaltyHistoryBinding itemLoyaltyHistoryBinding)
        {
            super(itemLoyaltyHistoryBinding.getRoot());
            this.itemLoyaltyHistoryBinding = itemLoyaltyHistoryBinding;

        }
    }
}
