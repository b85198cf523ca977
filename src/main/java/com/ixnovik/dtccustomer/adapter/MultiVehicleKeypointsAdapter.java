/*
 * Lists vehicle models with a heading, subheading and picture, reusing pictures already saved
 * under a storage folder when present. On a cache miss, the picture is loaded from the remote
 * image path for display and also handed to the background downloader under the same folder and
 * file name. Every row after the first gets the bg_black_four_curved_violet background and is
 * reported to the listener during binding. The first row gets a transparent background.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemMultiVehicleAdapterBinding;
import com.ixnovik.dtccustomer.models.KeyPointsVehichles;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;

public class MultiVehicleKeypointsAdapter extends  RecyclerView.Adapter<MultiVehicleKeypointsAdapter.ViewHolder>{

    /**
     * The constructor replaces this with its argument, so the empty list here only holds until
     * construction.
     */
    ArrayList<KeyPointsVehichles> keyPointsMultiList =new ArrayList<>();

    BaseActivity activity;
    ItemClickListner itemClickListner;

    public MultiVehicleKeypointsAdapter(ArrayList<KeyPointsVehichles>  keyPointsMultiList, BaseActivity activity, ItemClickListner itemClickListner) {
        this.keyPointsMultiList = keyPointsMultiList;
        this.activity = activity;
        this.itemClickListner = itemClickListner;
    }


    @Override
    public MultiVehicleKeypointsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMultiVehicleAdapterBinding itemMultiVehicleAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_multi_vehicle_adapter, parent, false);
        return new ViewHolder(itemMultiVehicleAdapterBinding);
    }

    @Override
    public void onBindViewHolder(final MultiVehicleKeypointsAdapter.ViewHolder holder, final int position) {

        try {
            int pos = holder.getAbsoluteAdapterPosition();

            holder.itemMultiVehicleAdapterBinding.tvTitle.setText(keyPointsMultiList.get(pos).getHeading());
            holder.itemMultiVehicleAdapterBinding.tvSubtitle.setText(keyPointsMultiList.get(pos).getSub_heading());

            // Because this runs on every bind, passSelectedItem fires again each time a row other
            // than the first comes back into view. The listener receives rows in binding order,
            // not tap order.
            if(pos!=0){
                holder.itemMultiVehicleAdapterBinding.clCarSelection.setBackgroundResource(R.drawable.bg_black_four_curved_violet);
                itemClickListner.passSelectedItem(keyPointsMultiList.get(pos));
            }else{
                holder.itemMultiVehicleAdapterBinding.clCarSelection.setBackgroundResource( android.R.color.transparent);
            }

            // The folder name plus the entry's image file name identify the stored picture. The
            // same pair is used for this check, the read, and the download below.
            if (ExternalFileOperation.fileExist(activity, "vehichle_modelks_sub", keyPointsMultiList.get(pos).getImage())) {
                Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity, "vehichle_modelks_sub", keyPointsMultiList.get(pos).getImage());
                try {
                    holder.itemMultiVehicleAdapterBinding.ivCar.setImageBitmap(bitmap);
                } catch (Exception ex) {

                }
            } else {
                // Without an activity, neither the remote load nor the download starts, and the
                // view keeps whatever image the recycled row last held.
                if (activity != null) {
                    PicassoHttps.getInstanceOfPicasoHttps(activity).
                            load("https://images.dispatcher.example:7090/images/uploads/vehiclemodels/" + keyPointsMultiList.get(pos).getImage()).
                            into(holder.itemMultiVehicleAdapterBinding.ivCar);
                    // Passes the same folder name and file name that fileExist checks above,
                    // together with the full remote URL.
                    BackgroundImageDownload.downloadImage(activity, "vehichle_modelks_sub", keyPointsMultiList.get(pos).getImage(), "https://images.dispatcher.example:7090/images/uploads/vehiclemodels/" + keyPointsMultiList.get(pos).getImage());
                }
            }

            holder.itemMultiVehicleAdapterBinding.clCarSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }catch (Exception e){
            // Any failure, such as an index past the list end, is printed, and the row stays as
            // far as binding got.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return keyPointsMultiList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMultiVehicleAdapterBinding itemMultiVehicleAdapterBinding;

        public ViewHolder(ItemMultiVehicleAdapterBinding itemMultiVehicleAdapterBinding) {
            super(itemMultiVehicleAdapterBinding.getRoot());
            this.itemMultiVehicleAdapterBinding=itemMultiVehicleAdapterBinding;
        }
    }
    /**
     * During binding, passSelectedItem receives each row after the first.
     */
    public  interface ItemClickListner{
        public void clickedItem(KeyPointsVehichles keyPointsMulti,int position);
        public void passSelectedItem(KeyPointsVehichles keyPointsMulti);
    }
}
