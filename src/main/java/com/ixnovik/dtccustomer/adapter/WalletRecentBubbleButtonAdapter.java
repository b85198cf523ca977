/*
 * Shows a row of bubble buttons whose label is each model's name. Each bubble's background depends
 * on the model's isSelected flag. A tap hands the bubble's label text to
 * BubbleButtonTransactioWalletListner. The adapter never changes selection itself, so moving the
 * highlight needs the caller to update the models in the shared list and refresh the adapter.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemWalletBubbleBinding;
import com.ixnovik.dtccustomer.models.WalletRecentBubbleModel;

import java.util.ArrayList;

public class WalletRecentBubbleButtonAdapter extends RecyclerView.Adapter<WalletRecentBubbleButtonAdapter.ViewHolder> {

    BaseActivity activity;
    /**
     * Replaced by the caller's list in the constructor; the selection flags read during bind live
     * in these shared models.
     */
    ArrayList<WalletRecentBubbleModel> arrayValues = new ArrayList<>();
    BubbleButtonTransactioWalletListner bubbleButtonTransactioWalletListner;

    public WalletRecentBubbleButtonAdapter(BaseActivity activity, ArrayList<WalletRecentBubbleModel> arrayValues, BubbleButtonTransactioWalletListner bubbleButtonTransactioWalletListner) {
        this.activity = activity;
        this.arrayValues = arrayValues;
        this.bubbleButtonTransactioWalletListner = bubbleButtonTransactioWalletListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWalletBubbleBinding itemWalletBubbleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wallet_bubble, parent, false);
        return new ViewHolder(itemWalletBubbleBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Taken from the holder instead of the position argument.
        int finalPosition = holder.getAbsoluteAdapterPosition();

        holder.itemWalletBubbleBinding.tvAllTransactionWallet.setText(arrayValues.get(finalPosition).getName());
        // The selected bubble uses the all-transaction background and every other bubble uses the
        // unselected one, so each bind sets one of the two.
        if (arrayValues.get(finalPosition).isSelected()) {

            holder.itemWalletBubbleBinding.tvAllTransactionWallet.setBackgroundResource(R.drawable.wallet_all_transaction_bg);
        } else {

            holder.itemWalletBubbleBinding.tvAllTransactionWallet.setBackgroundResource(R.drawable.wallet_unselected_transaction_bg);
        }

        holder.itemWalletBubbleBinding.clBubbleWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the displayed name rather than a position, so two models with the same
                // name cannot be told apart by the listener.
                bubbleButtonTransactioWalletListner.onClickedButton(holder.itemWalletBubbleBinding.tvAllTransactionWallet.getText().toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemWalletBubbleBinding itemWalletBubbleBinding;

        public ViewHolder(ItemWalletBubbleBinding itemWalletBubbleBinding) {
            super(itemWalletBubbleBinding.getRoot());
            this.itemWalletBubbleBinding = itemWalletBubbleBinding;
        }
    }

    /**
     * Implemented by the caller; receives the tapped bubble's text.
     */
    public interface BubbleButtonTransactioWalletListner {
        void onClickedButton(String arrayType);
    }
}
