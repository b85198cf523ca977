/*
 * Shows vehicle rows from item_home_vehicle with a title, a message, an optional time label and a
 * vehicle image. A row's wrapper collapses when its model reports isHidden. For the image it
 * checks local storage under the "VEHICHLE_MODELS" folder for a file named after the model's
 * objectId plus ".png", and shows that bitmap when present. Otherwise it shows a default car
 * drawable and asks PicassoHttps to load the model's filePath, with R.drawable.car as the error
 * image. Taps on a row's item view go to the registered ItemClickListner with the model, its
 * position and its title.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleBinding;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;

public class HomeVehicleListAdapter extends RecyclerView.Adapter<HomeVehicleListAdapter.ViewHolder> {

    ArrayList<HomeVehicleModel> list;
    private final BaseActivity activity;
    ItemClickListner itemClickListner;
    ItemHomeVehicleBinding itemHomeVehicleBinding;

    public HomeVehicleListAdapter(ArrayList<HomeVehicleModel> list, BaseActivity activity) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemHomeVehicleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_vehicle, parent, false);
        return new ViewHolder(itemHomeVehicleBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // position1 is not used; the holder's absolute adapter position indexes the list instead.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemHomeVehicleBinding.title.setText(list.get(position).getTitle());
        holder.itemHomeVehicleBinding.desc.setText(list.get(position).getMessage());
        // A null or "" time hides textView61 with INVISIBLE, keeping its space. Both branches set
        // visibility so a recycled holder does not keep the previous row's label.
        if ((list.get(position).getTime() == null) || list.get(position).getTime().equals("")) {
            holder.itemHomeVehicleBinding.textView61.setVisibility(View.INVISIBLE);
        } else {
            holder.itemHomeVehicleBinding.textView61.setVisibility(View.VISIBLE);
            holder.itemHomeVehicleBinding.textView61.setText(list.get(position).getTime());
        }

        // GONE frees the wrapper's layout space, but a hidden model still counts toward
        // getItemCount and keeps its adapter position.
        holder.itemHomeVehicleBinding.wrapper.setVisibility(list.get(position).isHidden() ? View.GONE : View.VISIBLE);

        // Remote source handed to Picasso in both branches below.
        String filePath = list.get(position).getFilePath();
        // Prefer the locally cached model image, otherwise show the default car and load it remotely
        if (ExternalFileOperation.fileExist(activity, "VEHICHLE_MODELS", list.get(position).getObjectId() + ".png")) {
            Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity, "VEHICHLE_MODELS", list.get(position).getObjectId() + ".png");
            // Cancels any Picasso request still aimed at this ImageView from an earlier binding of
            // the recycled holder. Without this, a late remote load could overwrite the cached
            // bitmap.
            PicassoHttps.getInstanceOfPicasoHttps(activity).cancelRequest(holder.itemHomeVehicleBinding.imageView39);
            try {
                // The remote load is used here only if setting the cached bitmap throws.
                holder.itemHomeVehicleBinding.imageView39.setImageBitmap(bitmap);
            } catch (Exception ignored) {
                PicassoHttps.getInstanceOfPicasoHttps(activity).load(filePath).error(R.drawable.car).into(holder.itemHomeVehicleBinding.imageView39);
            }
        } else {
            try {
                // DtcCustomerUtils.getImage maps the name "dtc_default_car" to a resource id. If
                // no drawable is found for it, dtc_limo_big_image is shown instead and the
                // exception is logged.
                Drawable drawable = activity.getResources().getDrawable(DtcCustomerUtils.getImage("dtc_default_car", activity));
                holder.itemHomeVehicleBinding.imageView39.setImageDrawable(drawable);
            } catch (Resources.NotFoundException e) {
                holder.itemHomeVehicleBinding.imageView39.setImageResource(R.drawable.dtc_limo_big_image);
                GeneralUtils.print1StackTrace(e);
            }
            // Starts the remote load of filePath after the local default is set; if the load
            // fails, Picasso shows R.drawable.car.
            PicassoHttps.getInstanceOfPicasoHttps(activity).load(filePath).error(R.drawable.car).into(holder.itemHomeVehicleBinding.imageView39);
        }
        // Effectively final copy for the anonymous click listener.
        int finalPosition = position;
        holder.itemHomeVehicleBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListner != null) {
                    // The third argument is the model's title read at tap time.
                    itemClickListner.clickedItem(list.get(finalPosition), finalPosition, list.get(finalPosition).getTitle());
                }

            }
        });
    }

    /**
     * Replaces any earlier listener; null stops callbacks.
     */
    public void setItemClickListner(ItemClickListner mainActivity) {
        this.itemClickListner = mainActivity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeVehicleBinding itemHomeVehicleBinding;

        public ViewHolder(@NonNull ItemHomeVehicleBinding itemView) {
            super(itemView.getRoot());
            this.itemHomeVehicleBinding = itemView;

        }
    }

    public interface ItemClickListner {

        /**
         * name is the same value as model.getTitle(), passed separately for convenience of the
         * receiver.
         */
        void clickedItem(HomeVehicleModel model, int pos, String name);
    }
}
