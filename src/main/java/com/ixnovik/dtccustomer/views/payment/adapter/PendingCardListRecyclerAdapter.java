/*
 * Draws each payment method as a row with a brand icon and its digits, and marks a single selected
 * row. The selection lives in a static index that every instance shares and that the view model
 * reads when paying. A tap stores the row's adapter position and rebinds all rows, so only that
 * row shows the tick and grey background. Being static, the index starts at 0 (first row
 * preselected) and keeps its value across adapter instances.
 */
package com.ixnovik.dtccustomer.views.payment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.PaymentPendingListBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentViewModel;

import java.util.ArrayList;

public class PendingCardListRecyclerAdapter extends RecyclerView.Adapter<PendingCardListRecyclerAdapter.ViewHolder> {
    /**
     * The view model's own list, held by reference, so counts and bindings always reflect its
     * current contents.
     */
    private final ArrayList<SetupJsonModel.CardList> vehicleModelArrayList;
    private final PendingPaymentViewModel pendingPaymentViewModel;
    private static int selectedPosition = 0;

    Context mcontext;
    public PendingCardListRecyclerAdapter(Context c, ArrayList<SetupJsonModel.CardList> vehicleModelArrayList, PendingPaymentViewModel pendingPaymentViewModel) {

        this.vehicleModelArrayList = vehicleModelArrayList;
        this.pendingPaymentViewModel = pendingPaymentViewModel;
        this.mcontext= c;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentPendingListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.payment_pending_list, parent, false);
        // Replaces the constructor's context, which may be null, with the parent's; the wallet
        // label lookup depends on it.
        mcontext = parent.getContext();

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Visa, amex, cash and wallet match ignoring case; mastercard also ignores spaces, so
        // "Master Card" matches. Any other type leaves the icon the recycled view already had.
        SetupJsonModel.CardList itemVehiclesModel = vehicleModelArrayList.get(position);
        holder.itemPaymentListBinding.textView38.setText(vehicleModelArrayList.get(position).getCard_digits());
        if (vehicleModelArrayList.get(position).getCard_type().equalsIgnoreCase("visa")) {
            "visa".toUpperCase();
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.visa_payment);
        } else if (vehicleModelArrayList.get(position).getCard_type().equalsIgnoreCase("amex")) {
            "amex".toUpperCase();
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.amex);
        } else if (vehicleModelArrayList.get(position).getCard_type().toLowerCase().replace(" ", "").equals("mastercard")) {
            "mastercard".toUpperCase();
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.master);
        } else if(vehicleModelArrayList.get(position).getCard_type().equalsIgnoreCase("cash")) {
            "cash".toUpperCase();
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.cash_payment);
        }else if(vehicleModelArrayList.get(position).getCard_type().equalsIgnoreCase("wallet")) {
            "Wallet".toUpperCase();
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.wallet_small);
            // Wallet rows have no card digits, so the localized wallet label replaces the text set
            // above.
            holder.itemPaymentListBinding.textView38.setText(mcontext.getString(R.string.wallet));

        }

        // Every row is rebound after a tap, so the row selected before loses its highlight here.
        if (selectedPosition == position) {
            holder.row_linearlayout.setBackgroundColor(Color.parseColor("#f0f0f0"));
            holder.tv1.setTextColor(Color.parseColor("#000000"));
            holder.itemPaymentListBinding.tickpayment.setVisibility(View.VISIBLE);

        } else {
            holder.row_linearlayout.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tv1.setTextColor(Color.parseColor("#000000"));
            holder.itemPaymentListBinding.tickpayment.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return vehicleModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final PaymentPendingListBinding itemPaymentListBinding;
        private final TextView tv1;
        private final RelativeLayout row_linearlayout;

        public ViewHolder(PaymentPendingListBinding itemPaymentListBinding) {
            super(itemPaymentListBinding.getRoot());
            this.itemPaymentListBinding=itemPaymentListBinding;
            tv1 = (TextView) itemView.findViewById(R.id.textView38);
            row_linearlayout = (RelativeLayout) itemView.findViewById(R.id.item_payment);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can be -1 (NO_POSITION) while the list is changing; the view model then
                    // treats it as no selection.
                    selectedPosition = getAdapterPosition();
                    // A full rebind is used because the old selected index is overwritten before
                    // any single-item notify could target it.
                    notifyDataSetChanged();

                }
            });
        }
    }
    public static int getSelectedPosition(){

        return selectedPosition;
    }

    /**
     * No range check here; the view model rejects -1 or any index past the list's end.
     */
    public static void setSelectedPosition(int selectedPosition) {
        PendingCardListRecyclerAdapter.selectedPosition = selectedPosition;
    }
}
