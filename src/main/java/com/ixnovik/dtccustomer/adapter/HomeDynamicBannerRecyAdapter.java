/*
 * Shows home screen banners, each an image that sits under a skeleton placeholder until its bitmap
 * is found. On bind, the image is read from the "home_banner" store by the model's image_url. A
 * hit is shown at once; a miss starts a download from baseUrl plus image_url, whose callback reads
 * the stored file back and shows it. The skeleton handle is kept on the model, so later code hides
 * it by looking the model up at the holder's current position. Clicks on the image pass the model
 * at the current position to the ClickedItem listener, when one is set.
 */
package com.ixnovik.dtccustomer.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemHomeDynamicBannerBinding;
import com.ixnovik.dtccustomer.models.HomeDynamicBannerModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;

public class HomeDynamicBannerRecyAdapter extends RecyclerView.Adapter<HomeDynamicBannerRecyAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial list. getItemCount treats a null list as empty.
     */
    ArrayList<HomeDynamicBannerModel>list=new ArrayList<>();
    Activity activity;
    LayoutInflater inflter;
    /**
     * Chooses between the two branches in onBindViewHolder. Both read the cache first and download
     * only on a miss.
     */
    boolean isImageDownload=false;
    /**
     * A prefix used only for download URLs; the storage key is the bare image_url. With baseUrl
     * "base/" and image_url "b1.png", the file is fetched from "base/b1.png" and stored under the
     * key "b1.png".
     */
    String baseUrl="";

    public HomeDynamicBannerRecyAdapter(ArrayList<HomeDynamicBannerModel> list, Activity activity, String baseUrl) {
        this.list = list;
        this.activity = activity;
        inflter = (LayoutInflater.from(activity));
        this.baseUrl=baseUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeDynamicBannerBinding homeDynamicBannerBinding=DataBindingUtil.inflate(
               LayoutInflater.from(parent.getContext()),
                R.layout.item_home_dynamic_banner,
                parent,
                false
        );
        return new ViewHolder(homeDynamicBannerBinding);
    }
    /**
     * Optional; set through setClickedItem and checked for null on each click.
     */
    ClickedItem clickedItem;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        int pos = holder.getAbsoluteAdapterPosition();
        try {
            // Clearing first keeps a recycled holder from showing the previous banner under the
            // new skeleton.
            holder.homeDynamicBannerBinding.imageView42.setImageBitmap(null);
            HomeDynamicBannerModel homeDynamicBannerModel=list.get(pos);
            // A new skeleton is bound on every bind and replaces the one stored on the model.
            homeDynamicBannerModel.setSkeletonScreen(Skeleton.bind(holder.homeDynamicBannerBinding.imageView42)
                    .load(R.layout.item_skeleton_fullwidth)
                    .show());
            Bitmap bitmap =
                    BackgroundImageDownload.readFromStorage(activity, "home_banner", homeDynamicBannerModel.getImage_url());

            if(!isImageDownload){
                if (bitmap != null) {
                    holder.homeDynamicBannerBinding.imageView42.setImageBitmap(bitmap);
                    // onBindViewHolder runs on the UI thread, so runOnUiThread runs this at once.
                    // A NO_POSITION lookup throws and is ignored, leaving the skeleton shown.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                list.get(holder.getAbsoluteAdapterPosition()).getSkeletonScreen().hide();
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else
                    BackgroundImageDownload.downloadImage(activity, "home_banner", homeDynamicBannerModel.getImage_url(), baseUrl + homeDynamicBannerModel.getImage_url(), new BackgroundImageDownload.DownloadedSuccessfully() {
                        @Override
                        public void downloaded() {
                            // The bitmap is set on the UI thread, and only if the holder still
                            // shows this banner.
                            final Bitmap downloadedBitmap = BackgroundImageDownload.readFromStorage(activity, "home_banner", homeDynamicBannerModel.getImage_url());
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // If the holder now shows a different banner, the
                                        // downloaded bitmap is dropped. A NO_POSITION lookup
                                        // throws and is ignored.
                                        if (list.get(holder.getAbsoluteAdapterPosition()) != homeDynamicBannerModel) return;
                                        holder.homeDynamicBannerBinding.imageView42.setImageBitmap(downloadedBitmap);
                                        list.get(holder.getAbsoluteAdapterPosition()).getSkeletonScreen().hide();
                                    } catch (Exception ignored) {
                                    }
                                }});
                        }
                    });
            }else{
                if (bitmap != null) {
                    holder.homeDynamicBannerBinding.imageView42.setImageBitmap(bitmap);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                list.get(holder.getAbsoluteAdapterPosition()).getSkeletonScreen().hide();
                            } catch (Exception ignored) {
                            }
                        }
                    });                }
                else
                    BackgroundImageDownload.downloadImage(activity, "home_banner", homeDynamicBannerModel.getImage_url(), baseUrl + homeDynamicBannerModel.getImage_url(), new BackgroundImageDownload.DownloadedSuccessfully() {
                        @Override
                        public void downloaded() {
                            final Bitmap downloadedBitmap = BackgroundImageDownload.readFromStorage(activity, "home_banner", homeDynamicBannerModel.getImage_url());
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Applies the same identity check as the other branch
                                        // before the bitmap is set.
                                        if (list.get(holder.getAbsoluteAdapterPosition()) != homeDynamicBannerModel) return;
                                        holder.homeDynamicBannerBinding.imageView42.setImageBitmap(downloadedBitmap);
                                        list.get(holder.getAbsoluteAdapterPosition()).getSkeletonScreen().hide();
                                    } catch (Exception ignored) {
                                    }
                                }});
                        }

                    });

            }

            // Each bind installs a new listener. It reads the position at click time, so it
            // follows moves and removals.
            holder.homeDynamicBannerBinding.imageView42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickedItem!=null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        clickedItem.clickedItem(list.get(holder.getAbsoluteAdapterPosition()));
                    }
                }
            });
        }catch (Exception ignored){}

    }

    @Override
        public int getItemCount() {
        return list==null?0:list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHomeDynamicBannerBinding homeDynamicBannerBinding;
        public ViewHolder(@NonNull ItemHomeDynamicBannerBinding homeDynamicBannerBinding) {
            super(homeDynamicBannerBinding.getRoot());
            this.homeDynamicBannerBinding = homeDynamicBannerBinding;
        }
    }

    /**
     * Getter and setter for the branch flag. Changing it affects only rows bound after the call.
     */
    public boolean isImageDownload() {
        return isImageDownload;
    }

    public void setImageDownload(boolean imageDownload) {
        isImageDownload = imageDownload;
    }

    public void setClickedItem(ClickedItem clickedItem) {
        this.clickedItem = clickedItem;
    }

    /**
     * Implemented by the host to receive the model of the tapped banner.
     */
    public interface ClickedItem
    {
        void clickedItem(HomeDynamicBannerModel homeDynamicBannerModel);
    }
}
