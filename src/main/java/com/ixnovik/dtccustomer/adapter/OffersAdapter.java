/*
 * Shows promo offers in a RecyclerView and tracks which one the user tapped. Each row is filled
 * from an OffersModel: promo code, description, the expiry date reformatted, and a logo loaded
 * through a shared Picasso instance. Tapping a row stores its position in selectedItem, passes it
 * to the listener, and rebinds every row so that only the selected row gets the green background.
 * Callers read the chosen offer back with selectedPosition(). updateOfferList swaps in a new list
 * without resetting selectedItem, so the old index is then read against the new list.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemsOffersBinding;
import com.ixnovik.dtccustomer.models.OffersModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    Context context;
    /**
     * Holds whichever binding onCreateViewHolder inflated last; rows are filled through each
     * holder's own binding, never through this field.
     */
    ItemsOffersBinding itemsOffersBinding;
    ArrayList<OffersModel> offersModelArrayList;
    promoCodeClickListener promoCodeClickListener;
    /**
     * Index into offersModelArrayList of the tapped offer, with -1 meaning none. Only a row click
     * changes it.
     */
    private int selectedItem = -1;

    public OffersAdapter(Context context, ArrayList<OffersModel> offers, promoCodeClickListener promoCodeClickListener1) {
        this.context = context;
        this.offersModelArrayList = offers;
        this.promoCodeClickListener = promoCodeClickListener1;
    }


    @NonNull
    @Override
    public OffersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        itemsOffersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_offers, parent, false);
        return new ViewHolder(itemsOffersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersAdapter.ViewHolder holder, int position1) {
        // Reads the holder's current absolute position instead of the parameter; the click handler
        // below captures this value.
        final int position = holder.getAbsoluteAdapterPosition();
        OffersModel offersModel = offersModelArrayList.get(position);
        holder.itemsOffersBinding.offerPromo.setText(offersModel.getPromo_code());
        holder.itemsOffersBinding.promoDisc.setText(offersModel.getPromo_disc());
        try {
            // Converts promo_exp from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" and puts the
            // expires_on string in front. If parsing fails, the error is logged and setText is
            // never called, so a reused row keeps the text it had before.
            holder.itemsOffersBinding.promoExp.setText(context.getString(R.string.expires_on)+
                    DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss","dd MMM yyyy",offersModel.getPromo_exp()));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // The base URL and logo path are joined with no separator added. If the load fails,
        // Picasso shows the app logo drawable; both callbacks do nothing.
        String imageUrl=offersModel.getPromo_baseUrl()+offersModel.getPromo_logo();
        PicassoHttps.getInstanceOfPicasoHttps(context).load(imageUrl).error(context.getResources().getDrawable(R.drawable.dtc_blue_logo)).into(holder.itemsOffersBinding.imageView50, new Callback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onError(Exception e) {
            }
        });
        holder.itemsOffersBinding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the listener runs and before the rebind, so the
                // listener already sees the new selection. notifyDataSetChanged then redraws the
                // previously selected row gray.
                selectedItem = position;
                promoCodeClickListener.clickItem(position);
                notifyDataSetChanged();
            }
        });


        // The background is set on every bind because rows are reused; without the else branch, a
        // recycled row could stay green.
        if (selectedItem == position) {
            // Set the green background for selected item
            holder.itemsOffersBinding.mainLayout.setBackgroundResource(R.drawable.offer_bg_green);

        } else {
            // Set the default background for other items
            holder.itemsOffersBinding.mainLayout.setBackgroundResource(R.drawable.offers_bg_gray);
        }

    }

    @Override
    public int getItemCount() {
        return offersModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemsOffersBinding itemsOffersBinding;

        public ViewHolder(ItemsOffersBinding itemsOffersBinding) {
            super(itemsOffersBinding.getRoot());
            this.itemsOffersBinding = itemsOffersBinding;
        }
    }

    /**
     * Returns the offer at selectedItem, or null when nothing was tapped (-1). An index past the
     * end of the current list throws inside the try, is logged, and also gives null.
     */
    public OffersModel selectedPosition() {

        OffersModel offersModel = null;
        try {
            if ((selectedItem>=0)){
                offersModel= offersModelArrayList.get(selectedItem);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        return offersModel;
    }

    public interface promoCodeClickListener {
        void clickItem(int position);
    }

    /**
     * Replaces the list reference and rebinds all rows. selectedItem keeps its old number.
     */
    public void updateOfferList(ArrayList<OffersModel> temp) {
        offersModelArrayList = temp;
        notifyDataSetChanged();
    }





}
