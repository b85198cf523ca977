/*
 * Lists vehicle models with name, short description and image, and reports a tapped model to the
 * caller's listener. Images are cached in storage under a VEHICHLE_MODELS folder. A cached file is
 * read and shown at once. Otherwise a background download starts, and when it reports success the
 * file is read back and applied on the UI thread. The download callback checks that the holder
 * still shows the same position before setting the bitmap, then asks for the row to be rebound.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemVehichleV1Binding;
import com.ixnovik.dtccustomer.models.VehichleListV1Model;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;

import java.util.ArrayList;
import java.util.TimerTask;

public class VehicleSelectionV1Adapter extends RecyclerView.Adapter<VehicleSelectionV1Adapter.ViewHolder> {
    ArrayList<VehichleListV1Model> vehicleSelectionV1Models = new ArrayList<>();
    ItemVehichleV1Binding itemVehichleV1Binding;
    ItemClickListner itemClickListner;
    BaseActivity activity;

    public VehicleSelectionV1Adapter(ArrayList<VehichleListV1Model> vehicleSelectionV1Models, BaseActivity activity,ItemClickListner itemClickListner) {
        this.vehicleSelectionV1Models = vehicleSelectionV1Models;
        this.activity = activity;
        this.itemClickListner = itemClickListner;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemVehichleV1Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_vehichle_v1, parent, false);
        return new ViewHolder(itemVehichleV1Binding);
    }

    public interface ItemClickListner {
        void clickedItem(VehichleListV1Model vehichleListV1Model);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's position is captured as final so that the download callback and the click
        // listener can compare against it later.
        final int positionNew = holder.getAbsoluteAdapterPosition();
        holder.itemVehichleV1Binding.tvCarNameTitle.setText(vehicleSelectionV1Models.get(positionNew).getName());
        holder.itemVehichleV1Binding.tvCarDiscrip.setText(vehicleSelectionV1Models.get(positionNew).getSdis());

        // cimage serves both as the file name for the cache lookup and as the last part of the
        // download address.
        if(ExternalFileOperation.fileExist(activity,"VEHICHLE_MODELS",vehicleSelectionV1Models.get(positionNew).cimage)) {
            Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity,"VEHICHLE_MODELS", vehicleSelectionV1Models.get(positionNew).cimage);
            // Exceptions from setting the bitmap are ignored, which keeps the rest of the bind
            // running.
            try {
                holder.itemVehichleV1Binding.ivVehicleAdap.setImageBitmap(bitmap);
            } catch (Exception e) {
            }
        } else {
            // Without an activity, no download starts and the image view keeps its current
            // content.
            if(activity != null) {
                BackgroundImageDownload.downloadImage(activity,"VEHICHLE_MODELS", vehicleSelectionV1Models.get(positionNew).cimage, "https://api.dispatcher.example:7090/images/uploads/vehiclemodels/" + vehicleSelectionV1Models.get(positionNew).cimage, new BackgroundImageDownload.DownloadedSuccessfully() {
                    @Override
                    public void downloaded() {
                        try {
                            // The file is read before posting, so only the view update runs on the
                            // UI thread.
                            Bitmap bitmap =  BackgroundImageDownload.readFromStorage(activity,"VEHICHLE_MODELS", vehicleSelectionV1Models.get(positionNew).cimage);
                            // TimerTask serves here only as a Runnable, since runOnUiThread just
                            // calls its run method.
                            activity.runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // A recycled holder now bound to another position is
                                        // skipped, so this bitmap does not land on a different
                                        // vehicle.
                                        if (holder.getAbsoluteAdapterPosition() == positionNew) {
                                            holder.itemVehichleV1Binding.ivVehicleAdap.setImageBitmap(bitmap);
                                        }
                                        // Rebinding the row lets it pick up the newly cached file
                                        // through the first branch, even when the holder check
                                        // failed.
                                        notifyItemChanged(positionNew);
                                    } catch (Exception ignored) {}
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }

        holder.itemVehichleV1Binding.clCarsSelection.setOnClickListener(view -> {
            // The listener receives the model at the position captured during this bind.
            itemClickListner.clickedItem(vehicleSelectionV1Models.get(positionNew));
        });
    }

    @Override
    public int getItemCount() {
        return vehicleSelectionV1Models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVehichleV1Binding itemVehichleV1Binding;

        public ViewHolder(@NonNull ItemVehichleV1Binding itemView) {
            super(itemView.getRoot());
            this.itemVehichleV1Binding = itemView;
        }
    }
}
