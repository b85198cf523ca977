/*
 * Shows payment methods as a vertical list of choices, each row with an icon, a label and a
 * checked or unchecked mark taken from the entry's isDefault flag. The card type picks the icon
 * and, for non-card methods, a fixed label. A row tap is routed to one of four
 * WalletCardVerticalInterface callbacks, chosen from the entry's digits and type. Rows are read
 * from the caller's list on every bind, so changes to that list show up on the next bind or count.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemPaymentWalletVerticalBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.wallet.SelectPaymentForWalletMoney;

import java.util.ArrayList;

public class WalletPaymentMethodVerticalAdapter extends RecyclerView.Adapter<WalletPaymentMethodVerticalAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list reference, which the adapter reads
     * directly.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    SelectPaymentForWalletMoney selectPaymentForWalletMoney;
    WalletCardVerticalInterface walletCardVerticalInterface;

    public WalletPaymentMethodVerticalAdapter(ArrayList<SetupJsonModel.CardList> paymentGetCardsModels, SelectPaymentForWalletMoney selectPaymentForWalletMoney, WalletCardVerticalInterface walletCardVerticalInterface) {
        this.paymentGetCardsModels = paymentGetCardsModels;
        this.selectPaymentForWalletMoney = selectPaymentForWalletMoney;
        this.walletCardVerticalInterface = walletCardVerticalInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaymentWalletVerticalBinding itemPaymentWalletVerticalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_wallet_vertical, parent, false);
        return new ViewHolder(itemPaymentWalletVerticalBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int bindPosition) {
        // Holder position, captured by the click listener so a tap refers to the entry bound here.
        int position = holder.getAbsoluteAdapterPosition();
        // 16-digit card numbers show only their last eight digits
        try {
            // Only an exact 16-character value is cut: "1234567812345678" becomes "12345678". Any
            // other length, such as 15, is shown whole. Null digits throw, and the exception is
            // logged before the type block runs.
            if (paymentGetCardsModels.get(position).getCard_digits().length() == 16) {
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(paymentGetCardsModels.get(position).getCard_digits().substring(8));
            } else {
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(paymentGetCardsModels.get(position).getCard_digits());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Reset to visible on each bind because the add_new branch hides it and holders are
            // recycled.
            holder.itemPaymentWalletVerticalBinding.checkPaymentWalletVertical.setVisibility(View.VISIBLE);

            if (paymentGetCardsModels.get(position).getIsDefault()) {
                holder.itemPaymentWalletVerticalBinding.checkPaymentWalletVertical.setImageResource(R.drawable.checked);
            } else {
                holder.itemPaymentWalletVerticalBinding.checkPaymentWalletVertical.setImageResource(R.drawable.unchecked);
            }

            // Visa, amex and mastercard only set the icon and keep the digits label. Cash, rta
            // wallet and Samsung Pay also replace the label with a string resource. Add_new sets
            // its label and hides the check mark. An exception anywhere in this block is logged
            // and skips the rest of it, but the click listener below is set outside it and is
            // still wired.
            if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("visa")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.visa_payment);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("amex")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.amex);
            } else if (paymentGetCardsModels.get(position).getCard_type().toLowerCase().replace(" ", "").equals("mastercard")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.master);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("cash")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.cash_payment);
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(R.string.cash_wallet);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("rta wallet")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.rta_gallery);
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(R.string.rta_wallet);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("add_new")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.add_wallet);
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(R.string.click_here_add_card);
                holder.itemPaymentWalletVerticalBinding.checkPaymentWalletVertical.setVisibility(View.INVISIBLE);
            } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("Samsung Pay")) {
                holder.itemPaymentWalletVerticalBinding.imageView31WalletVertical.setImageResource(R.drawable.samsung_pay_icon);
                holder.itemPaymentWalletVerticalBinding.textView38WalletVertical.setText(R.string.samsung_pay);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        holder.itemPaymentWalletVerticalBinding.clItemCardWalletVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order. An entry with non-empty digits goes to selectedCardPosition
                // unless its type is add_new or Rta Wallet, so a Samsung Pay entry carrying digits
                // is selected as a card. samsungPay is reached only when digits are null or empty.
                // A cash entry with empty digits matches no branch and the tap does nothing.
                if (paymentGetCardsModels.get(position).getCard_digits() != null && !paymentGetCardsModels.get(position).getCard_digits().isEmpty() && !paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("add_new") && !paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("Rta Wallet")) {
                    walletCardVerticalInterface.selectedCardPosition(position);
                } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("add_new")) {
                    walletCardVerticalInterface.addNewCard();
                } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("Rta Wallet")) {
                    walletCardVerticalInterface.rtaWallet(position);
                } else if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("Samsung Pay")) {
                    walletCardVerticalInterface.samsungPay(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return paymentGetCardsModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentWalletVerticalBinding itemPaymentWalletVerticalBinding;

        public ViewHolder(ItemPaymentWalletVerticalBinding itemPaymentWalletVerticalBinding) {
            super(itemPaymentWalletVerticalBinding.getRoot());
            this.itemPaymentWalletVerticalBinding = itemPaymentWalletVerticalBinding;
        }
    }

    /**
     * Implemented by the caller; each card-taking method receives the list position, and
     * addNewCard takes no argument.
     */
    public interface WalletCardVerticalInterface {
        void addNewCard();

        void selectedCardPosition(int cardPosition);

        void rtaWallet(int cardPosition);

        void samsungPay(int cardPosition);
    }
}
