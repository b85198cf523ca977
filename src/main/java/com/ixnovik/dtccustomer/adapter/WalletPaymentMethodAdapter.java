/*
 * Renders a list of saved payment entries as rows with an icon, a label and a delete button, and
 * reports taps to the caller through WalletCardInterface. onBindViewHolder reads the entry at the
 * holder's position and picks the icon and label from its card type. It then wires two listeners.
 * A row tap is forwarded only when the label shows the add-card text. A delete tap passes the
 * entry's id. The list is the caller's own object, so getItemCount and each bind see whatever it
 * holds at that moment.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemPaymentMethodWalletBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;

import java.util.ArrayList;

public class WalletPaymentMethodAdapter extends RecyclerView.Adapter<WalletPaymentMethodAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's reference; no copy is made.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    WalletMainActivity walletMainActivity;
    WalletCardInterface walletCardInterface;

    public WalletPaymentMethodAdapter(ArrayList<SetupJsonModel.CardList> paymentGetCardsModels, WalletMainActivity walletMainActivity, WalletCardInterface walletCardInterface) {
        this.paymentGetCardsModels = paymentGetCardsModels;
        this.walletMainActivity = walletMainActivity;
        this.walletCardInterface = walletCardInterface;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaymentMethodWalletBinding itemPaymentMethodWalletBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_method_wallet, parent, false);
        return new ViewHolder(itemPaymentMethodWalletBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int bindPosition) {
        // Taken from the holder rather than the bindPosition argument, and captured by both click
        // listeners below, so they act on the entry bound here.
        int position = holder.getAbsoluteAdapterPosition();

        // Longer card numbers show only their last eight characters
        try {
            // A 10-character value gives substring(2), its last eight characters; values of eight
            // or fewer are shown whole. Null digits throw here, the exception is logged, and
            // binding still goes on to the next block.
            if (paymentGetCardsModels.get(position).getCard_digits().length() > 8) {
                holder.itemPaymentMethodWalletBinding.tvItemNameWallet.setText(paymentGetCardsModels.get(position).getCard_digits().substring(Math.max(paymentGetCardsModels.get(position).getCard_digits().length() - 8, 0)));
            } else {
                holder.itemPaymentMethodWalletBinding.tvItemNameWallet.setText(paymentGetCardsModels.get(position).getCard_digits());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Visibilities are set on every bind because holders are recycled and the cash and
            // add_new branches change the delete button.
            holder.itemPaymentMethodWalletBinding.ivItemIconWalletPlus.setVisibility(View.GONE);
            holder.itemPaymentMethodWalletBinding.tvItemNameWallet.setVisibility(View.VISIBLE);
            holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setVisibility(View.VISIBLE);
            // Visa and amex match ignoring case; mastercard also ignores spaces, so "Master Card"
            // matches. Cash and add_new replace the digits label with a string resource and make
            // delete INVISIBLE, keeping its space. A type matching no branch leaves the icon and
            // delete visibility as the view last had them.
            if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("visa")) {
                holder.itemPaymentMethodWalletBinding.ivDeleteCard.setVisibility(View.VISIBLE);
                holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setImageResource(R.drawable.visa_payment);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("amex")) {
                holder.itemPaymentMethodWalletBinding.ivDeleteCard.setVisibility(View.VISIBLE);
                holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setImageResource(R.drawable.amex);
            } else if (paymentGetCardsModels.get(position).getCard_type().toLowerCase().replace(" ", "").equals("mastercard")) {
                holder.itemPaymentMethodWalletBinding.ivDeleteCard.setVisibility(View.VISIBLE);
                holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setImageResource(R.drawable.master);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("cash")) {
                holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setImageResource(R.drawable.cash_payment);
                holder.itemPaymentMethodWalletBinding.tvItemNameWallet.setText(R.string.cash_wallet);
                holder.itemPaymentMethodWalletBinding.ivDeleteCard.setVisibility(View.INVISIBLE);

            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("add_new")) {
                holder.itemPaymentMethodWalletBinding.ivItemIconWallet.setImageResource(R.drawable.add_wallet);
                holder.itemPaymentMethodWalletBinding.tvItemNameWallet.setText(R.string.click_here_add_card_caps);
                holder.itemPaymentMethodWalletBinding.ivDeleteCard.setVisibility(View.INVISIBLE);
            }

            holder.itemPaymentMethodWalletBinding.clItemCardWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Only a label that equals the add-card string passes, which the add_new
                        // branch sets; the text itself, not an index, is handed to
                        // selectedCardPosition.
                        if (holder.itemPaymentMethodWalletBinding.tvItemNameWallet.getText().equals(walletMainActivity.getString(R.string.click_here_add_card_caps))) {
                            try {
                                walletCardInterface.selectedCardPosition(holder.itemPaymentMethodWalletBinding.tvItemNameWallet.getText().toString());

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            holder.itemPaymentMethodWalletBinding.ivDeleteCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The button is visible only on visa,
                    // amex and mastercard rows.
                    walletCardInterface.deleteCard(paymentGetCardsModels.get(position).get_id());
                }
            });

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return paymentGetCardsModels.size();
    }

    /**
     * Keeps the data-binding object so binds reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentMethodWalletBinding itemPaymentMethodWalletBinding;

        public ViewHolder(ItemPaymentMethodWalletBinding itemPaymentMethodWalletBinding) {
            super(itemPaymentMethodWalletBinding.getRoot());
            this.itemPaymentMethodWalletBinding = itemPaymentMethodWalletBinding;
        }
    }

    /**
     * Implemented by the caller: one method receives add-card row taps, the other receives the id
     * of the entry to delete.
     */
    public interface WalletCardInterface {
         void selectedCardPosition(String cardPosition);

         void deleteCard(String cardId);
    }
}
