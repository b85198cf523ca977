/*
 * Lists saved payment cards in a RecyclerView and reports delete taps to the owning screen through
 * CallBack. Binding attaches only a click listener to each row's delete control. That listener
 * passes the row's position and the card id back, and the caller decides what to remove.
 */
package com.ixnovik.dtccustomer.adapter.google_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemPaymentListBinding;
import com.ixnovik.dtccustomer.models.PaymentCardListModel;

import java.util.ArrayList;

public class PaymentCardListRecyclerAdapter extends RecyclerView.Adapter<PaymentCardListRecyclerAdapter.ViewHolder> {

    private final ArrayList<PaymentCardListModel> vehicleModelArrayList;
    private final BaseActivity activity;
    /**
     * Holds the most recently inflated row, while each ViewHolder keeps its own binding, which is
     * the one onBindViewHolder uses.
     */
    ItemPaymentListBinding itemPaymentListBindin;
    CallBack callBack;


    public PaymentCardListRecyclerAdapter(ArrayList<PaymentCardListModel> vehicleModelArrayList, BaseActivity activity, CallBack callBack) {
        this.vehicleModelArrayList = vehicleModelArrayList;
        this.activity = activity;
        this.callBack = callBack;
    }

    // return the number of the items in the list
    @Override
    public int getItemCount() {
        return vehicleModelArrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemPaymentListBindin = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_list, parent, false);
        return new ViewHolder(itemPaymentListBindin);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PaymentCardListModel vehicleModel = vehicleModelArrayList.get(position);
        // A new listener replaces the previous one each time a recycled row is rebound, so a click
        // reports the position captured at the latest bind.
        holder.itemPaymentListBinding.deletePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (callBack!=null){
                        // The id is looked up at click time from the list using the captured
                        // position. If the list shrank since binding, the lookup throws and the
                        // empty catch drops the click silently. With no callback set, clicks do
                        // nothing.
                        callBack.clickedDeleted(position,vehicleModelArrayList.get(position).getId());
                    }
                }catch (Exception e){
                }
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        // binding object for row layout
        private final ItemPaymentListBinding itemPaymentListBinding;

        public ViewHolder(ItemPaymentListBinding itemPaymentListBinding) {
            super(itemPaymentListBinding.getRoot());
            this.itemPaymentListBinding = itemPaymentListBinding;
        }
    }

    /**
     * Implemented by the screen showing the list; receives the adapter position and the id of the
     * card whose delete control was tapped.
     */
    public interface CallBack{
        void clickedDeleted(int pos,String paymentId);
    }

}
