/*
 * Shows recent money-transfer contacts as rows of name and phone number. Tapping a row hands that
 * contact's phone number to PassNumerListner. The contact list, activity and listener come from
 * the constructor and are read on each bind.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.RecentMoneySendlistBinding;
import com.ixnovik.dtccustomer.models.ContactsNameAndNumberModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class RecentMoneySendWalletAdapter extends RecyclerView.Adapter<RecentMoneySendWalletAdapter.ViewHolder> {
    BaseActivity baseActivity;
    PassNumerListner passNumerListner;
    /**
     * Holds the caller's list by reference; row positions index it directly.
     */
    ArrayList<ContactsNameAndNumberModel> contactsNameAndNumberModels = new ArrayList<>();

    public RecentMoneySendWalletAdapter(BaseActivity baseActivity, ArrayList<ContactsNameAndNumberModel> contactsNameAndNumberModels, PassNumerListner passNumerListner) {
        this.baseActivity = baseActivity;
        this.contactsNameAndNumberModels = contactsNameAndNumberModels;
        this.passNumerListner = passNumerListner;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecentMoneySendlistBinding recentMoneySendlistBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recent_money_sendlist, viewGroup, false);

        return new ViewHolder(recentMoneySendlistBinding);
    }

    @Override
    public void onBindViewHolder(RecentMoneySendWalletAdapter.ViewHolder holder, int bindPosition) {
        int position = holder.getAbsoluteAdapterPosition();
        try {

            // The list and the activity must both be non-null for the row to be filled; otherwise
            // this call leaves the row's text and click handler unchanged.
            if (contactsNameAndNumberModels != null && baseActivity != null) {
                holder.recentMoneySendlistBinding.tvRecentSendListName.setText(contactsNameAndNumberModels.get(position).getName());
                holder.recentMoneySendlistBinding.tvRecentSendListNumber.setText(contactsNameAndNumberModels.get(position).getPhoneNumber());
                // The handler captures the position read at bind time, so it passes the number of
                // the contact that held this row when it was last bound.
                holder.recentMoneySendlistBinding.clRecentSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        passNumerListner.passNumber(contactsNameAndNumberModels.get(position).getPhoneNumber());
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions such as an out-of-range position are logged, and the row keeps whatever
            // the recycled view showed before.
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Lets the caller receive the phone number string of a tapped contact.
     */
    public interface PassNumerListner {
        void passNumber(String number);
    }


    @Override
    public int getItemCount() {
        return contactsNameAndNumberModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final RecentMoneySendlistBinding recentMoneySendlistBinding;

        public ViewHolder(RecentMoneySendlistBinding recentMoneySendlistBinding) {
            super(recentMoneySendlistBinding.getRoot());
            this.recentMoneySendlistBinding = recentMoneySendlistBinding;

        }
    }
}
