/*
 * Fills a list of driver profile compliments, one row per model, each showing the model's name and
 * an icon. For every bound row it asks BackgroundImageDownload to fetch the icon into the
 * "compliment_icons_1" store, keyed by the model's id. It then shows the stored bitmap if one can
 * be read. Otherwise it loads the icon URL with the shared Picasso instance, but only when the
 * network is up. Any failure while binding is logged and leaves the row as it was.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemDriverProfComplimentBinding;
import com.ixnovik.dtccustomer.models.DriverProfComplDetailModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.List;

public class DriverProfComplimentAdapter extends RecyclerView.Adapter<DriverProfComplimentAdapter.ViewHolder> {

    //    Creating the variables
    BaseActivity baseActivity;
    /**
     * getItemCount reads this without a null check, so a null list throws there. The adapter keeps
     * the caller's list itself rather than a copy.
     */
    List<DriverProfComplDetailModel> ratingComplimentTitles;
//    Setting the data in constructor
    public DriverProfComplimentAdapter(BaseActivity baseActivity,  List<DriverProfComplDetailModel> ratingComplimentTitles ){
        this.baseActivity = baseActivity;
        this.ratingComplimentTitles = ratingComplimentTitles;
    }



    @NonNull
    @Override
    public DriverProfComplimentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDriverProfComplimentBinding itemDriverProfComplimentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_driver_prof_compliment, parent, false
        );

        return new ViewHolder(itemDriverProfComplimentBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull DriverProfComplimentAdapter.ViewHolder holder, int position) {
        // Uses the holder's current adapter position. If that is NO_POSITION (-1), the get below
        // throws and the catch logs it.
        int pos = holder.getAbsoluteAdapterPosition();
        try {

            holder.itemDriverProfComplimentBinding.tvDrivProfRate.setText(ratingComplimentTitles.get(pos).getName());
            // The download is requested on every bind, before the storage read. The read below
            // therefore finds the icon only if downloadImage has stored it by that point.
            BackgroundImageDownload.downloadImage(baseActivity, "compliment_icons_1", ratingComplimentTitles.get(pos).getId(), ratingComplimentTitles.get(pos).getIcon());
            // On a hit, storage is read twice: once for this test and again for the bitmap that is
            // set.
            if (BackgroundImageDownload.readFromStorage(baseActivity, "compliment_icons_1", ratingComplimentTitles.get(pos).getId()) != null) {
                // get from download method
                holder.itemDriverProfComplimentBinding.ivDrivProfRate.setImageBitmap(BackgroundImageDownload.readFromStorage(baseActivity, "compliment_icons_1", ratingComplimentTitles.get(pos).getId()));
            } else {
                // get from server
                if (baseActivity.isNetworkAvailable())
                    PicassoHttps.getInstanceOfPicasoHttps(baseActivity).load(ratingComplimentTitles.get(pos).getIcon()).into(holder.itemDriverProfComplimentBinding.ivDrivProfRate);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return ratingComplimentTitles.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the text and image views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ItemDriverProfComplimentBinding itemDriverProfComplimentBinding;

        public ViewHolder(@NonNull ItemDriverProfComplimentBinding itemDriverProfComplimentBinding) {
            super(itemDriverProfComplimentBinding.getRoot());

            this.itemDriverProfComplimentBinding = itemDriverProfComplimentBinding;
        }
    }
}
