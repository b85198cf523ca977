/*
 * Shows a list of subscription key points in a RecyclerView, one row per entry, each with a
 * description and an image decoded from an inline Base64 data URI. The adapter keeps the caller's
 * list reference, so each row reflects that list as it is when the row is bound, and getItemCount
 * reads its current size.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemSubscriptionPointsBinding;
import com.ixnovik.dtccustomer.models.SubscriptionModel;

import java.util.ArrayList;

public class SubscriptionPointsadapter extends RecyclerView.Adapter<SubscriptionPointsadapter.ViewHolder>
{

    BaseActivity baseActivity;
    /**
     * The empty list is only a default, because the constructor replaces it with the caller's list
     * reference.
     */
    ArrayList<SubscriptionModel.KeyPointsSubscription> keyPoints = new ArrayList<>();

    public SubscriptionPointsadapter(ArrayList<SubscriptionModel.KeyPointsSubscription> keyPoints,BaseActivity baseActivity)
    {
        this.keyPoints = keyPoints;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSubscriptionPointsBinding itemSubscriptionPointsBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_subscription_points, parent, false);

        return new ViewHolder(itemSubscriptionPointsBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {

        // Every lookup below uses the holder's absolute adapter position rather than the position
        // argument.
        int adapterPosition = holder.getAbsoluteAdapterPosition();

        try
        {

            // The description is set before the image step, so a failure while decoding the image
            // still leaves the text shown.
            holder.itemSubscriptionPointsBinding.tvSubscriptionPoints.setText(keyPoints.get(adapterPosition).getDescription());

            // image is a data URI; the Base64 payload follows the comma
            String[] parts = keyPoints.get(adapterPosition).getImage().split(",");
            // For a value like "data:image/png;base64,AAAA" this picks "AAAA". A string with no
            // comma has no index 1, so it throws and is caught below, leaving the image view as it
            // was.
            String base64String = parts[1];

            byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a decodable image, and passing
            // null then clears the image view.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            holder.itemSubscriptionPointsBinding.ivSubscriptionPoints.setImageBitmap(decodedByte);

        }
        catch (Exception e)
        {
            // Any exception while binding, including a null image string, is only printed, and the
            // row keeps whatever it already shows.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount()
    {
        return keyPoints.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {

        private final ItemSubscriptionPointsBinding itemSubscriptionPointsBinding;

        public ViewHolder(ItemSubscriptionPointsBinding itemSubscriptionPointsBinding)
        {
            super(itemSubscriptionPointsBinding.getRoot());

            this.itemSubscriptionPointsBinding = itemSubscriptionPointsBinding;

        }

    }

}
