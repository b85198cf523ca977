/*
 * Shows compliment reasons as rows with a heading, an icon and a green tick that appears when the
 * item is selected; a tap reports the item's key and index. Every bind also calls
 * BackgroundImageDownload.downloadImage for the item's key and icon URL under the same folder that
 * the stored-copy lookup reads. All binding except the click listener runs inside one try block.
 * An exception there is only logged and leaves the rest of the row as it was.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemComplimentReasonBinding;
import com.ixnovik.dtccustomer.models.RateingComplimentModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.List;

public class RateingReasonComplimentAdapter extends RecyclerView.Adapter<RateingReasonComplimentAdapter.ViewHolder> {
    /**
     * Package-private holder that keeps the row binding for direct view access.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemComplimentReasonBinding itemComplimentReasonBinding;
        public ViewHolder(ItemComplimentReasonBinding itemComplimentReasonBinding) {
            super(itemComplimentReasonBinding.getRoot());
            this.itemComplimentReasonBinding = itemComplimentReasonBinding;
        }
    }
    /**
     * Serves as the context for storage reads, the network check and the Picasso instance.
     */
    BaseActivity baseActivity;
    List<RateingComplimentModel> ratingComplimentTitles;
    ComplimetReasonListner complimetReasonListner;
    public RateingReasonComplimentAdapter(BaseActivity baseActivity, List<RateingComplimentModel> ratingComplimentTitles, ComplimetReasonListner complimetReasonListner){
        this.baseActivity = baseActivity;
        this.ratingComplimentTitles = ratingComplimentTitles;
        this.complimetReasonListner = complimetReasonListner;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComplimentReasonBinding itemComplimentReasonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_compliment_reason, parent, false);
        return new ViewHolder(itemComplimentReasonBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        int position = holder.getAbsoluteAdapterPosition();
        try {
            holder.itemComplimentReasonBinding.tvComplimenRate.setText(ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getHeading());
            // Icons are looked up in this order: first a stored copy in folder
            // "compliment_icons_1" keyed by the item key, then the remote icon URL, but only when
            // the network is available. Offline with no stored copy shows the default icon.
            if(BackgroundImageDownload.readFromStorage(baseActivity,"compliment_icons_1", ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getKey()) != null){
                // The stored bitmap is read a second time here for display after the null test
                // above.
                Bitmap bitmap = BackgroundImageDownload.readFromStorage(baseActivity,"compliment_icons_1", ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getKey());
                holder.itemComplimentReasonBinding.ivComplimenRate.setImageBitmap(bitmap);
            }else{
                if(baseActivity.isNetworkAvailable()){

                    // Picasso fills the image view asynchronously from the icon URL once the load
                    // finishes.
                    PicassoHttps.getInstanceOfPicasoHttps(baseActivity).load(ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getIconUrl()).into(holder.itemComplimentReasonBinding.ivComplimenRate);
                }else{
                    // Fallback drawable used only when there is no stored copy and no network.
                    holder.itemComplimentReasonBinding.ivComplimenRate.setImageResource(R.drawable.ic_compliment);
                }
                }
            // Called on every bind, whichever icon source was used above, with the same folder and
            // key the stored-copy lookup reads.
            BackgroundImageDownload.downloadImage(baseActivity,"compliment_icons_1", ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getKey(), ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).getIconUrl());
            // Both branches set the tick's visibility, so a recycled row never keeps another
            // item's tick.
            if(ratingComplimentTitles.get(holder.getAbsoluteAdapterPosition()).isSelected()){
                holder.itemComplimentReasonBinding.ivComplimenRateGreenTik.setVisibility(View.VISIBLE);
            }else{
                holder.itemComplimentReasonBinding.ivComplimenRateGreenTik.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Attached outside the try, so the row stays clickable even when filling its content
        // failed.
        holder.itemComplimentReasonBinding.clComplimentRateingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the key at click time from the index captured at bind; the listener gets
                // both the key and the index.
                complimetReasonListner.selection(ratingComplimentTitles.get(position).getKey(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ratingComplimentTitles.size();
    }
    /**
     * Implemented by the rating screen to toggle the chosen compliment.
     */
    public interface ComplimetReasonListner{
        void selection(String key, int position);
    }
}
