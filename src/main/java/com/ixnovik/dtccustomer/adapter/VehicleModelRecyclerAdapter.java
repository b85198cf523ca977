/*
 * Binds each VehicleModel into a selectable ride-option row showing name, description, seats,
 * estimated cost, arrival time, an availability label and a vehicle image. Selection state sets
 * the row background and shows the seat count, and when the trip allows it, a subscription banner.
 * Binding a selected row also reports that vehicle through the listener's peakMsg. The vehicle
 * image comes from a locally stored PNG named by the vehicle id when one exists, and otherwise
 * from a default drawable followed by a remote load. The isExpanded flag, set from outside,
 * decides at bind time whether the availability text and small icon show, or the large icon does.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemChooseRideRecyclerAdapterItemBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;

public class VehicleModelRecyclerAdapter extends RecyclerView.Adapter<VehicleModelRecyclerAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference, and getItemCount and every lookup read it
     * live.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayList;
    private final BaseActivity activity;
    /**
     * Each onCreateViewHolder call overwrites this field, and each row uses the binding held by
     * its own ViewHolder.
     */
    ItemChooseRideRecyclerAdapterItemBinding chooseRideRecyclerAdapterItemBinding;
    /**
     * Receives peakMsg on each bind of a selected row and listLoadedCompletely when the last row
     * is bound.
     */
    VehichleModelaAdapterListner vehichleModelaAdapterListner;
    /**
     * Only its promo code and subscription flag are read, to decide whether the subscription
     * banner may appear.
     */
    TripInformation tripInformation;
    /**
     * The flag is shared by all rows, not kept per vehicle, so one value switches every row
     * between the expanded and compact availability display.
     */
    boolean isExpanded = false;

    public VehicleModelRecyclerAdapter(ArrayList<VehicleModel> vehicleModelArrayList, TripInformation tripInformation, BaseActivity activity, VehichleModelaAdapterListner vehichleModelaAdapterListner) {
        this.vehicleModelArrayList = vehicleModelArrayList;
        this.activity = activity;
        this.vehichleModelaAdapterListner = vehichleModelaAdapterListner;
        this.tripInformation = tripInformation;


    }

    @Override
    public int getItemCount() {
        return vehicleModelArrayList.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        chooseRideRecyclerAdapterItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_choose_ride_recycler_adapter_item,
                        parent,
                        false
                );
        return new ViewHolder(chooseRideRecyclerAdapterItemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Every lookup in this method uses the holder's absolute adapter position rather than the
        // position argument.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        VehicleModel vehicleModel = vehicleModelArrayList.get(adapterPosition);

        holder.vehicleName.setText(vehicleModel.getModelName());
        holder.vehicleDescription.setText(vehicleModel.getModelShortDescription());
        holder.noOfSeats.setText(vehicleModel.getNumberOfSeats());
        // An empty or "0" estimate clears the cost text. Whether the cost view shows at
        // all is set later from isShowAmount.
        if (vehicleModel.getEstimateFromMinAndMax().isEmpty() || vehicleModel.getEstimateFromMinAndMax().equals("0")) {
            holder.cost.setText("");
        } else {
            holder.cost.setText(vehicleModel.getEstimateFromMinAndMax());


        }
        holder.timeToArrive.setText(vehicleModel.getTimeToArrive());

        // A selected row reports itself through peakMsg on every bind, so scrolling it back into
        // view repeats the callback.
        if (vehicleModel.isSelected()) {
            holder.constraintLayout.setBackground(activity.getResources().getDrawable(R.drawable.item_vehicle_selected_four_curved));
            vehichleModelaAdapterListner.peakMsg(vehicleModel);

            // The banner is hidden first, so an exception in the check below, such as a null
            // subscription text model, leaves it hidden.
            holder.clSubscription.setVisibility(View.GONE);

            try {

                // All three conditions must hold: the category text passes the activity's empty
                // and null check, no promo code is applied to the trip, and subscriptions are
                // enabled.
                if (activity.emptyNullCheckValidated(vehicleModelArrayList.get(adapterPosition).getSubscriptionSubTextModel().getCat_text()) && tripInformation.getPromocodeModel() == null && tripInformation.isSubscriptionEnabled()) {

                    holder.clSubscription.setVisibility(View.VISIBLE);
                    holder.tvSubscription.setText(vehicleModelArrayList.get(adapterPosition).getSubscriptionSubTextModel().getCat_text());

                    // The zoom-in animation restarts each time the selected row is bound.
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_subscription);
                    holder.clSubscription.startAnimation(animation);

                } else {
                    holder.clSubscription.setVisibility(View.GONE);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else {

            // Unselected rows use a flat background colour and never show the banner.
            holder.constraintLayout.setBackgroundColor(activity.getResources().getColor(R.color.vehicle_unselect));
            holder.clSubscription.setVisibility(View.GONE);
        }


        if (vehicleModel.isDisabled()) {
            holder.chooseRideRecyclerAdapterItemBinding.semiTransparent.setVisibility(View.VISIBLE);
        } else {
            holder.chooseRideRecyclerAdapterItemBinding.semiTransparent.setVisibility(View.GONE);
        }
        // The seat count is visible only on the selected row.
        holder.chooseRideRecyclerAdapterItemBinding.tvNoOfSeats.setVisibility(vehicleModel.isSelected() ? View.VISIBLE : View.GONE);




        // A cached image is stored as the vehicle id plus ".png" in the VEHICHLE_MODELS folder,
        // for example "7.png" for id 7.
        if (ExternalFileOperation.fileExist(activity, "VEHICHLE_MODELS", vehicleModelArrayList.get(adapterPosition).getId() + ".png")) {
            // Any Picasso load still pending for this recycled holder is cancelled first, so it
            // cannot later replace the bitmap read from local storage.
            PicassoHttps.getInstanceOfPicasoHttps(activity).cancelRequest(holder.dtcVehicle);
            Bitmap bitmap = BackgroundImageDownload.readFromStorage(activity, "VEHICHLE_MODELS", vehicleModelArrayList.get(adapterPosition).getId() + ".png");
            holder.dtcVehicle.setImageBitmap(bitmap);
        } else {
            try {

                // The default car image is looked up by resource name, and if it cannot be found
                // the bundled limo image is used instead.
                Drawable myDrawable = activity.getResources().getDrawable(DtcCustomerUtils.getImage("dtc_default_car", activity));
                holder.dtcVehicle.setImageDrawable(myDrawable);

            } catch (Resources.NotFoundException e) {
                holder.dtcVehicle.setImageResource(R.drawable.dtc_limo_big_image);
                GeneralUtils.print1StackTrace(e);
            }
            // The remote image then loads into the same view, with the car drawable shown while
            // loading and also if the download fails.
            PicassoHttps.getInstanceOfPicasoHttps(activity)
                    .load(vehicleModelArrayList.get(adapterPosition).getImageUrl())
                    .placeholder(R.drawable.car)
                    .error(R.drawable.car)
                    .into(holder.dtcVehicle);
        }
        // An available_for value of 1 pairs with the clock icons and the scheduled-later label
        // below, and every other value gets the online icons and the available-now label.
        if (vehicleModelArrayList.get(adapterPosition).getAvailable_for() == 1) {
            holder.is_available_img_big.setImageResource(R.drawable.clock);
            holder.is_available_img.setImageResource(R.drawable.clock_expand);
        } else {
            holder.is_available_img_big.setImageResource(R.drawable.online_vehicle);
            holder.is_available_img.setImageResource(R.drawable.online_expand);
        }
        // The availability text and small icon appear only in expanded mode.
        holder.is_available.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.is_available_img.setVisibility(isExpanded ? View.VISIBLE : View.GONE);


        // The arrival time is hidden for available_for 1 and for disabled vehicles, whatever its
        // value.
        if (vehicleModelArrayList.get(adapterPosition).getAvailable_for() == 1 || vehicleModelArrayList.get(adapterPosition).isDisabled()) {

            holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleTimeToArrive.setVisibility(View.GONE);
        } else {

            try {

                String timeToArrive = vehicleModel.getTimeToArrive();
                if (timeToArrive != null) {

                    // The unit and spaces are stripped before the test. "5 min" becomes "5" and
                    // stays visible, while "0 min", "-1 min" or a bare "min" become "0", "-1" or
                    // "" and hide the view.
                    String replace = timeToArrive.replace("min", "").replace(" ", "").trim();
                    if (replace.trim().equals("-1") || replace.trim().equals("") || replace.trim().equals("0")) {
                        holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleTimeToArrive.setVisibility(View.GONE);
                    } else {
                        holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleTimeToArrive.setVisibility(View.VISIBLE);
                    }
                } else {

                    // A null arrival time still leaves the view shown.
                    holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleTimeToArrive.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);

            }

        }


        //show cost only when the amount is available
        holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleCost.setVisibility(vehicleModelArrayList.get(adapterPosition).isShowAmount() ? View.VISIBLE : View.GONE);
        //show vehicle available or not
        if (vehicleModelArrayList.get(adapterPosition).getAvailable_for() == 1) {
            // The label text follows the same available_for test as the icons above.
            holder.chooseRideRecyclerAdapterItemBinding.isAvailable.setText(activity.getString(R.string.scheduled_later));
        } else {
            holder.chooseRideRecyclerAdapterItemBinding.isAvailable.setText(activity.getString(R.string.available_now));
        }

        // In expanded mode the large icon is INVISIBLE rather than GONE, so it keeps its space in
        // the layout while the small icon shows.
        holder.is_available_img_big.setVisibility(isExpanded ? View.INVISIBLE : View.VISIBLE);
        holder.is_available_img.setVisibility(isExpanded ? View.VISIBLE : View.GONE);


        try {
            if (vehicleModelArrayList.get(adapterPosition).getSubscriptionSubTextModel() != null && !vehicleModelArrayList.get(adapterPosition).getSubscriptionSubTextModel().getSub_name().isEmpty()) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // This fires whenever the last index is bound, including rebinds, not only once per
            // data load.
            if (adapterPosition == vehicleModelArrayList.size() - 1) {
                vehichleModelaAdapterListner.listLoadedCompletely();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Sanad text goes in the discount view, and a null or empty value hides that view.
            if (vehicleModelArrayList.get(adapterPosition).getSanadText() != null && !vehicleModelArrayList.get(adapterPosition).getSanadText().isEmpty()) {

                holder.chooseRideRecyclerAdapterItemBinding.discount.setText(vehicleModelArrayList.get(adapterPosition).getSanadText());
                holder.chooseRideRecyclerAdapterItemBinding.discount.setVisibility(View.VISIBLE);
            } else {
                holder.chooseRideRecyclerAdapterItemBinding.discount.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }
        // description size and color follow the sanad color code
        try {
            // A null colour code, or any code other than "r" or "n" including an empty one, gives
            // 10sp gray text. "r" gives 12sp red text, and "n" gives 12sp text in the subtext
            // colour.
            if (vehicleModelArrayList.get(adapterPosition).getSanadColor() == null) {
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextColor(activity.getResources().getColor(R.color.color_text_gray5));
            } else if (!vehicleModelArrayList.get(adapterPosition).getSanadColor().isEmpty() && vehicleModelArrayList.get(adapterPosition).getSanadColor().equals("r")) {
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextColor(activity.getResources().getColor(R.color.vehicle_red));
            } else if (!vehicleModelArrayList.get(adapterPosition).getSanadColor().isEmpty() && vehicleModelArrayList.get(adapterPosition).getSanadColor().equals("n")) {
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextColor(activity.getResources().getColor(R.color.vehicle_subtext));
            } else {

                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                holder.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription.setTextColor(activity.getResources().getColor(R.color.color_text_gray5));
            }
        } catch (Exception exception) {
        }

    }

    /**
     * Caches the row's views from the binding once, so each bind does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemChooseRideRecyclerAdapterItemBinding chooseRideRecyclerAdapterItemBinding;
        private final TextView vehicleName;
        private final TextView vehicleDescription;
        private final TextView noOfSeats;
        private final TextView cost;
        private final TextView timeToArrive;
        private final ImageView dtcVehicle;
        private final ConstraintLayout constraintLayout;
        private final TextView is_available;
        private final ImageView is_available_img_big;
        private final ImageView is_available_img;
        private final ConstraintLayout clSubscription;
        private final TextView tvSubscription;


        public ViewHolder(ItemChooseRideRecyclerAdapterItemBinding chooseRideRecyclerAdapterItemBinding) {
            super(chooseRideRecyclerAdapterItemBinding.getRoot());
            this.chooseRideRecyclerAdapterItemBinding = chooseRideRecyclerAdapterItemBinding;
            this.vehicleName = this.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleName;
            this.vehicleDescription = this.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleDescription;
            this.noOfSeats = this.chooseRideRecyclerAdapterItemBinding.tvNoOfSeats;
            this.cost = this.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleCost;
            this.timeToArrive = this.chooseRideRecyclerAdapterItemBinding.tvDtcVehicleTimeToArrive;
            this.dtcVehicle = this.chooseRideRecyclerAdapterItemBinding.ivDtcVehicle;
            this.constraintLayout = this.chooseRideRecyclerAdapterItemBinding.wrapper;
            this.is_available = this.chooseRideRecyclerAdapterItemBinding.isAvailable;
            // imageView33 is the small availability icon and imageView22 is the large one, as
            // onBindViewHolder uses them.
            this.is_available_img = this.chooseRideRecyclerAdapterItemBinding.imageView33;
            this.is_available_img_big = this.chooseRideRecyclerAdapterItemBinding.imageView22;
            this.clSubscription = this.chooseRideRecyclerAdapterItemBinding.clSubscription;
            this.tvSubscription = this.chooseRideRecyclerAdapterItemBinding.tvSubscriptionText;


            // The availability text and small icon start hidden, and onBindViewHolder resets both
            // from isExpanded on every bind.
            this.is_available.setVisibility(View.GONE);
            this.is_available_img.setVisibility(View.GONE);

        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Changing the flag does not notify the adapter, so rows already on screen keep their old
     * layout until the caller refreshes the adapter and they are rebound.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * The hosting screen implements these callbacks. Both are called from onBindViewHolder, so
     * they run on the main thread during layout.
     */
    public interface VehichleModelaAdapterListner {
        void peakMsg(VehicleModel vehicleModel);

        void listLoadedCompletely();

    }

}
