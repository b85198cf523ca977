/*
 * Renders wallet transaction rows, each with a signed, coloured AED amount, a title, a subtitle,
 * an icon and a formatted timestamp, all taken from one WalletRecentTransactionModel.Transaction.
 * onBindViewHolder runs a fixed sequence of blocks, and later blocks overwrite the subtitle and
 * icon that earlier ones set, so their order decides what is shown. Names pick the title, phone
 * numbers then replace the subtitle, and an "RTA wallet" sub-description finally replaces both
 * icon and subtitle. Every text test goes through activity.emptyNullCheckValidated, so what counts
 * as present is whatever that method accepts.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemRecentTransactionWalletBinding;
import com.ixnovik.dtccustomer.models.WalletRecentTransactionModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class RecentTransactionWalletAdapter extends RecyclerView.Adapter<RecentTransactionWalletAdapter.ViewHolder> {
    /**
     * The caller's list, indexed by the holder's adapter position.
     */
    ArrayList<WalletRecentTransactionModel.Transaction> walletRecentTransactionModel;
    BaseActivity activity;
    RecentTransactioWalletListner recentTransactioWalletListner;

    public RecentTransactionWalletAdapter(ArrayList<WalletRecentTransactionModel.Transaction> walletRecentTransactionModel, BaseActivity activity, RecentTransactioWalletListner recentTransactioWalletListner) {
        this.activity = activity;
        this.recentTransactioWalletListner = recentTransactioWalletListner;
        this.walletRecentTransactionModel = walletRecentTransactionModel;
    }

    @Override
    public RecentTransactionWalletAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemRecentTransactionWalletBinding itemRecentTransactionWalletBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_recent_transaction_wallet,
                viewGroup, false);

        return new ViewHolder(itemRecentTransactionWalletBinding);
    }

    @Override
    public void onBindViewHolder(RecentTransactionWalletAdapter.ViewHolder holder, int bindPosition) {
        int position = holder.getAbsoluteAdapterPosition();
        // Nothing in the row is bound when the list or the activity is null.
        if (walletRecentTransactionModel != null && activity != null) {
            if (walletRecentTransactionModel.get(position).getAmount() != null) {
                // The amount text comes from get$numberDecimal, and the credit/debit code decides
                // its sign and colour.
                String amount = walletRecentTransactionModel.get(position).getAmount().get$numberDecimal();

                // Only "C" and "D" produce amount text. "C" prefixes "+ " and colours it green, so
                // "25.5" becomes "+ 25.5 AED"; "D" prefixes "- " and colours it red. Any other
                // code leaves the amount view unchanged.
                if (walletRecentTransactionModel.get(position).getCredit_debit().equals("C")) {
                    if (activity.emptyNullCheckValidated(amount)) {

                        String finalAmount = "+ " + amount + " AED";
                        holder.itemRecentTransactionWalletBinding.tvMoneyRecentWallet.setText(finalAmount);
                        holder.itemRecentTransactionWalletBinding.tvMoneyRecentWallet.setTextColor(activity.getResources().getColor(R.color.green));
                    }

                } else if (walletRecentTransactionModel.get(position).getCredit_debit().equals("D")) {
                    if (activity.emptyNullCheckValidated(amount)) {
                        String finalAmount = "- " + amount + " AED";
                        holder.itemRecentTransactionWalletBinding.tvMoneyRecentWallet.setText(finalAmount);
                        holder.itemRecentTransactionWalletBinding.tvMoneyRecentWallet.setTextColor(activity.getResources().getColor(R.color.red));
                    }
                }

            }

            // Taken when neither name passes the check; c_name then picks between a trip-style row
            // (c_name title, trips icon, operation_dis subtitle) and a wallet-style row titled by
            // operation_dis.
            if (!activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getReciever_name()) && !activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getSender_name())) {
                if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getC_name())) {
                    holder.itemRecentTransactionWalletBinding.tvTitleRecentWallet.setText(walletRecentTransactionModel.get(position).getC_name());
                    holder.itemRecentTransactionWalletBinding.ivRecentWallet.setBackgroundResource(R.drawable.trips);
                    holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getOperation_dis());

                } else {
                    holder.itemRecentTransactionWalletBinding.tvTitleRecentWallet.setText(walletRecentTransactionModel.get(position).getOperation_dis());
                    // The subtitle is cleared when operation_dis_sub fails the check, so text from
                    // a previously bound transaction does not remain in the reused view.
                    try {
                        if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getOperation_dis_sub()))
                            holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getOperation_dis_sub());
                        else
                            holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText("");

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    holder.itemRecentTransactionWalletBinding.ivRecentWallet.setBackgroundResource(R.drawable.user_wallet);
                }

            } else {
                // At least one name passes here; the receiver name wins over the sender name for
                // the title, and the icon is user_wallet.
                if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getReciever_name())) {
                    holder.itemRecentTransactionWalletBinding.tvTitleRecentWallet.setText(walletRecentTransactionModel.get(position).getReciever_name());
                } else if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getSender_name())) {
                    holder.itemRecentTransactionWalletBinding.tvTitleRecentWallet.setText(walletRecentTransactionModel.get(position).getSender_name());
                }
                holder.itemRecentTransactionWalletBinding.ivRecentWallet.setBackgroundResource(R.drawable.user_wallet);

            }

            // Runs after the title blocks, so a passing phone number replaces any subtitle set
            // above, with the receiver phone preferred. The icon is reset to user_wallet, even
            // over the trips icon.
            if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getReciever_phone()) || activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getSender_phone())) {
                if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getReciever_phone())) {

                    holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getReciever_phone());
                } else if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getSender_phone())) {
                    holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getSender_phone());
                }
                holder.itemRecentTransactionWalletBinding.ivRecentWallet.setBackgroundResource(R.drawable.user_wallet);
            }

            // Checked last, so an "RTA wallet" sub-description (any letter case) sets the
            // rta_wallet icon and wins over every icon and subtitle set above.
            if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getOperation_dis_sub())) {
                if (walletRecentTransactionModel.get(position).getOperation_dis_sub().equalsIgnoreCase("RTA wallet")) {
                    try {
                        holder.itemRecentTransactionWalletBinding.ivRecentWallet.setBackgroundResource(R.drawable.rta_wallet);
                        holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getOperation_dis());
                        // This second setText replaces operation_dis, so the subtitle ends as
                        // operation_dis_sub.
                        holder.itemRecentTransactionWalletBinding.tvTitleSubRecentWallet.setText(walletRecentTransactionModel.get(position).getOperation_dis_sub());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }

            if (activity.emptyNullCheckValidated(walletRecentTransactionModel.get(position).getCreated_at())) {
                // created_at holds date and time separated by "T"
                String[] dateTime = walletRecentTransactionModel.get(position).getCreated_at().split("T");
                // Starts empty, so if the date conversion throws, the date label is set to an
                // empty string.
                String finalDate = "";
                try {

                    finalDate = DateTimeUtils.changeDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", dateTime[0]);
                    // The time part goes from "HH:mm:ss" to "hh.mm aa", so "14:05:00" becomes
                    // "02.05 PM", joined to the date with a comma. If the stamp has no "T",
                    // dateTime[1] throws, the catch logs it, and finalDate keeps only the date
                    // converted above.
                    String finalTime = DateTimeUtils.changeDateFormat("HH:mm:ss", "hh.mm aa", dateTime[1]);

                    finalDate = finalDate + "," + finalTime;
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Set even when formatting failed, showing the partial or empty text built above.
                holder.itemRecentTransactionWalletBinding.tvDateRecentWallet.setText(finalDate);
            }


        }
    }

    @Override
    public int getItemCount() {
        return walletRecentTransactionModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentTransactionWalletBinding itemRecentTransactionWalletBinding;

        public ViewHolder(ItemRecentTransactionWalletBinding itemRecentTransactionWalletBinding) {
            super(itemRecentTransactionWalletBinding.getRoot());
            this.itemRecentTransactionWalletBinding = itemRecentTransactionWalletBinding;
        }

    }

    public interface RecentTransactioWalletListner {
        void success();
    }
}
