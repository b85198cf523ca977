/*
 * Lets the user pick one vehicle from a list of JSONObjects, each read for the "name",
 * "category_image" and "_id" strings. The selected index starts at 0 and lives in the adapter. The
 * selected row gets a highlighted background and text colour, and binding it calls the listener's
 * selected with that vehicle. A tap moves the selection, calls selected, then calls updatedItem
 * with the old and new indexes; the listener is responsible for redrawing those rows. Images come
 * from a cached "<_id>.png" in "VEHICHLE_MODELS" when present, else a default car while the remote
 * image loads.
 */
package com.ixnovik.dtccustomer.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHourlyVehicleBinding;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;

import org.json.JSONObject;

public class HourlyChooseVehicleAdapter extends RecyclerView.Adapter<HourlyChooseVehicleAdapter.ViewHolder> {
    /**
     * Fields are read with getString, so a missing key throws JSONException, which the catch in
     * onBindViewHolder logs.
     */
    ArrayList<JSONObject> list;
    /**
     * May be null; every call to it is guarded.
     */
    HourlyChooseVehicleListner hourlyChooseVehicleListner;
    BaseActivity activity;
    /**
     * Index of the chosen vehicle; the first row starts selected even if it is never tapped.
     */
    int selected = 0;

    public HourlyChooseVehicleAdapter(ArrayList<JSONObject> list, BaseActivity activity, HourlyChooseVehicleListner hourlyChooseVehicleListner) {
        this.list = list;
        this.activity = activity;
        this.hourlyChooseVehicleListner = hourlyChooseVehicleListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHourlyVehicleBinding itemHourlyVehicleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_vehicle, parent, false);
        return new ViewHolder(itemHourlyVehicleBinding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            position = holder.getAbsoluteAdapterPosition();
            JSONObject model = list.get(position);
            // Each rebind of the selected row reports it again through selected, so that callback
            // fires on binds as well as on taps.
            if (selected == holder.getAbsoluteAdapterPosition()) {
                holder.itemHourlyVehicleBinding.itemHourlyVehicle.setBackgroundResource(R.drawable.curved_item_hourly_time_bg_selected);
                // Both branches set background and text colour so a recycled holder drops the
                // other state.
                holder.itemHourlyVehicleBinding.name.setTextColor(Color.parseColor("#3D3772"));
                if (hourlyChooseVehicleListner != null)
                    hourlyChooseVehicleListner.selected(list.get(selected));
            } else {
                holder.itemHourlyVehicleBinding.itemHourlyVehicle.setBackgroundResource(R.drawable.curved_item_hourly_time_bg);
                holder.itemHourlyVehicleBinding.name.setTextColor(Color.parseColor("#AFAFAF"));
            }

            holder.itemHourlyVehicleBinding.name.setText(model.getString("name"));
            // The remote URL is a fixed upload base path plus category_image, and objectId names
            // the cached file.
            String filePath = "https://media.example:7090/images/uploads/vehiclemodels/" + model.getString("category_image");
            String objectId = model.getString("_id");
            // Prefer the locally cached model image, otherwise show the default car and load it remotely
            if (ExternalFileOperation.fileExist(activity, "VEHICHLE_MODELS", objectId + ".png")) {
                Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity, "VEHICHLE_MODELS", objectId + ".png");
                try {
                    // The remote load is used here only if setting the cached bitmap throws.
                    holder.itemHourlyVehicleBinding.vehicleImg.setImageBitmap(bitmap);
                } catch (Exception ignored) {
                    PicassoHttps.getInstanceOfPicasoHttps(activity).load(filePath).error(R.drawable.car).into(holder.itemHourlyVehicleBinding.vehicleImg);
                }
            } else {
                try {
                    // DtcCustomerUtils.getImage resolves "dtc_default_car" to an id; if no
                    // drawable is found, dtc_limo_big_image is shown and the error is logged.
                    Drawable drawable = activity.getResources().getDrawable(DtcCustomerUtils.getImage("dtc_default_car", activity));

                    holder.itemHourlyVehicleBinding.vehicleImg.setImageDrawable(drawable);
                } catch (Resources.NotFoundException e) {
                    holder.itemHourlyVehicleBinding.vehicleImg.setImageResource(R.drawable.dtc_limo_big_image);
                    GeneralUtils.print1StackTrace(e);
                }
                // Remote load of filePath; on failure Picasso shows R.drawable.car.
                PicassoHttps.getInstanceOfPicasoHttps(activity).load(filePath).error(R.drawable.car).into(holder.itemHourlyVehicleBinding.vehicleImg);
            }
        } catch (Exception e) {
            // A failure above, such as a missing JSON key, is only logged, and execution continues
            // to attach the click listener.
            GeneralUtils.print1StackTrace(e);
        }

        holder.itemHourlyVehicleBinding.itemHourlyVehicle.setOnClickListener(v -> {
            // Example: with row 0 selected, tapping row 2 sets selected to 2 and reports
            // list.get(2) through selected. It then calls updatedItem(0, 2) so both rows can be
            // redrawn; the adapter does not notify itself.
            int previousSelected = selected;
            // Re-read at tap time, so the current position is used rather than the one from
            // binding.
            selected = holder.getAbsoluteAdapterPosition();

            if (hourlyChooseVehicleListner != null) {
                hourlyChooseVehicleListner.selected(list.get(selected));
            }

            if (hourlyChooseVehicleListner != null) {
                hourlyChooseVehicleListner.updatedItem(previousSelected, selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the vehicle at selected; list.get throws if the list is empty or has shrunk below
     * that index.
     */
    public JSONObject getSelectedData() {

        return list.get(selected);
    }

    public interface HourlyChooseVehicleListner {
        /**
         * Called with the previous and the new selected index, in that order.
         */
        void updatedItem(int... pos);

        /**
         * Called on each bind of the selected row and on each tap.
         */
        void selected(JSONObject selectedVehicle);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHourlyVehicleBinding itemHourlyVehicleBinding;

        public ViewHolder(@NonNull ItemHourlyVehicleBinding itemView) {
            super(itemView.getRoot());
            this.itemHourlyVehicleBinding = itemView;
        }
    }
}
