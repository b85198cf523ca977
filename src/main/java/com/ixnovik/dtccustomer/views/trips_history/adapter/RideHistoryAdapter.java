/*
 * Binds a list of ride orders to RecyclerView rows, filling each row's vehicle image, place,
 * price, status text and date. The vehicle image comes from a local cache file when one exists;
 * otherwise a download into that cache starts and the image is loaded from the network. Tapping a
 * row turns the order into JSON with Gson and opens the trip details screen for a result. The
 * cancel button is shown only for still-active statuses. It first runs a cancellation check, may
 * ask the user to accept a charge, and then passes the order to the host's
 * RideHistoryCancelListner.
 */
package com.ixnovik.dtccustomer.views.trips_history.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.LayoutHistoryItemBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.CancelCheckViewModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.ExternalFileOperation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.CancelCheckDialog;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryDetailsActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RideHistoryAdapter extends RecyclerView.Adapter<RideHistoryAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's own list reference. getItemCount and
     * every bind and click therefore read whatever that list holds at the time.
     */
    private ArrayList<RideHistoryModel.Orders> orders = new ArrayList<>();
    private  Context context;
    private  RideHistoryCancelListner rideHistoryCancelListner;
    /**
     * One flag for the whole adapter, not one per row. A tap on any row blocks detail-page
     * launches from every row until the delayed reset sets it back to true.
     */
    private  boolean canCallDetailsPage=true;
    private  BaseActivity baseActivity;
    public RideHistoryAdapter(BaseActivity baseActivity, ArrayList<RideHistoryModel.Orders> orders,
                              Context context, RideHistoryCancelListner rideHistoryCancelListner) {
        this.context = context;
        this.orders = orders;
        this.rideHistoryCancelListner= rideHistoryCancelListner;
        this.baseActivity=baseActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // out the holder.
        LayoutHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_history_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int boundPosition) {
        // Binds the row at boundPosition; the click listeners below read the holder's current
        // position when tapped and ignore the tap if it is NO_POSITION (-1).
        final int position = boundPosition;
        try {
            // A null entry leaves the row's views unchanged and sets no click listeners on it.
            if (orders.get(position) != null) {
                // Holds the date and time parts of the order's timestamp. A "yyyy-MM-dd HH:mm:ss"
                // value splits on whitespace into two parts. If getIs_scheduler() throws, the
                // array stays empty, so reading index 0 later throws and both date fields are
                // blanked.
                String[] dateandtime1 = new String[0];
                try {

                    // Instant orders ("0") take their date from the creation time. Scheduled
                    // orders ("1") take it from the scheduled start date.
                    if (orders.get(position).getIs_scheduler().equals("0"))
                    {
                        dateandtime1 = orders.get(position).getCreated_at().split("\\s+");
                    }
                    else  if (orders.get(position).getIs_scheduler().equals("1"))
                    {
                        dateandtime1 = orders.get(position).getScheduler_start_date().split("\\s+");
                    }
                    else {
                        // Splitting an empty string gives a one-element array. dateandtime1[0] is
                        // therefore empty and dateandtime1[1] throws, so the catch around the date
                        // formatting sets both date fields to a single space.
                        dateandtime1 = "".split("\\s+");
                    }



                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);


                }


                // Only these four statuses count as cancellable. Any other status, including a
                // null one, hides the button; a null status throws and is caught by the outer
                // handler.
                if (orders.get(position).getOrder_status().equals("accepted_by_driver") ||
                        orders.get(position).getOrder_status().equals("waiting_for_customer") ||
                        orders.get(position).getOrder_status().equals("search_for_driver")||
                        orders.get(position).getOrder_status().equals("scheduled_trip")) {
                    holder.layoutHistoryItemBinding.btnCancelRide.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutHistoryItemBinding.btnCancelRide.setVisibility(View.GONE);
                }
                try {
                    // The cache key is the first vehicle category's id plus ".png". If the order
                    // has no categories, get(0) throws and the catch below leaves the image view
                    // as it was.
                    if (ExternalFileOperation.fileExist(context, "VEHICHLE_MODELS", orders.get(position).getVehicle_category_ids().get(0).get_id() + ".png")) {
                        try {

                            BackgroundImageDownload.readFromStorage(context, "VEHICHLE_MODELS", orders.get(position).getVehicle_category_ids().get(0).get_id() + ".png");
                            // Loads from the cached file with the default Picasso instance,
                            // showing the car drawable until the file is decoded.
                            Picasso.get().load(BackgroundImageDownload.getFileFromStorage(context, "VEHICHLE_MODELS", orders.get(position).getVehicle_category_ids().get(0).get_id() + ".png"))
                                    .placeholder(R.drawable.car)
                                    .into(holder.layoutHistoryItemBinding.ivRide, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        try {
                            // The network URL is the fixed base path followed by the category's
                            // image name. The same URL is passed to the background download, so
                            // the next bind of this vehicle finds the cached file.
                            String url =  "https://vehicles.example:7090/images/uploads/vehiclemodels/" + orders.get(position).getVehicle_category_ids().get(0).getCategory_image();
                            BackgroundImageDownload.downloadImage(context, "VEHICHLE_MODELS", orders.get(position).getVehicle_category_ids().get(0).get_id() + ".png", ("https://vehicles.example:7090/images/uploads/vehiclemodels/" + orders.get(position).getVehicle_category_ids().get(0).getCategory_image()));


                            PicassoHttps.getInstanceOfPicasoHttps(context)
                                    .load(url).placeholder(R.drawable.car).error(R.drawable.car)
                                    .into(holder.layoutHistoryItemBinding.ivRide, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });

                        } catch (Resources.NotFoundException e) {
                            // This catch handles only Resources.NotFoundException. Any other
                            // failure in the download or load is caught by the enclosing catch
                            // just below.
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try
                {
                    // The drop location is preferred. The pickup location is shown only when the
                    // drop location is null or empty.
                    if (orders.get(position).getDrop_location()!=null && !orders.get(position).getDrop_location().isEmpty())
                    {
                        holder.layoutHistoryItemBinding.tvRidePlace.setText(orders.get(position).getDrop_location());
                    }
                    else
                    {
                        holder.layoutHistoryItemBinding.tvRidePlace.setText(orders.get(position).getPickup_location());
                    }
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }

                String status="";
                GeneralUtils.log_d("year","onBindViewHolder 1: "+orders.get(position).getOrder_status());
                try
                {
                    // This colour stays for package, corporate and subscription trips. The
                    // scheduled and plain branches below replace it with a second colour.
                    holder.layoutHistoryItemBinding.tvTripStatus.setTextColor(Color.parseColor("#7D90EF"));

                    // The label is chosen in this order: package id, then program id, then
                    // subscription name, then the scheduled flag. For example, an order with both
                    // a package id and a program id gets the "Package" label.
                    if(baseActivity.emptyNullCheckValidated(orders.get(position).getPackage_id())){
                        GeneralUtils.log_d("year","onBindViewHolder 2: ,- "+position+" -,"+orders.get(position).getOrder_status());
                        status =  ActiveTripJsonModel.getCorporateTripStatus(orders.get(position).getOrder_status(),"Package");
                    }else {

                        if (baseActivity.emptyNullCheckValidated(orders.get(position).getProgram_id())){
                            status =  ActiveTripJsonModel.getCorporateTripStatus(orders.get(position).getOrder_status(),"Corporate");
                            GeneralUtils.log_d("year","onBindViewHolder 3: ,- "+position+" -,"+orders.get(position).getOrder_status());
                        }else if(orders.get(position).getSubscription_id()!=null &&
                                baseActivity.emptyNullCheckValidated(orders.get(position).getSubscription_id().getSub_id().getName()))
                        {
                            // The label passed to getCorporateTripStatus is the fixed prefix
                            // followed by the subscription's name. The null check on
                            // getSubscription_id() does not cover getSub_id(), so a null there
                            // throws and status stays empty.
                            status =  ActiveTripJsonModel.getCorporateTripStatus(orders.get(position).getOrder_status(),"DTC "+orders.get(position).getSubscription_id().getSub_id().getName());
                            GeneralUtils.log_d("year","onBindViewHolder 4: ,- "+position+" -,"+orders.get(position).getOrder_status());
                        }else {
                            if (orders.get(position).getIs_scheduler()!=null && orders.get(position).getIs_scheduler().equalsIgnoreCase("1")) {
                                status = ActiveTripJsonModel.getSheduleStringStatusForTripStatus(orders.get(position).getOrder_status());
                                holder.layoutHistoryItemBinding.tvTripStatus.setTextColor(Color.parseColor("#97989F"));
                                GeneralUtils.log_d("year","onBindViewHolder 5: ,- "+position+" -,"+orders.get(position).getOrder_status());
                            } else {
                                GeneralUtils.log_d("year","onBindViewHolder 6: ,- "+position+" -,"+orders.get(position).getOrder_status());
                                status = ActiveTripJsonModel.getStringStatusForTripStatus(orders.get(position).getOrder_status());
                                holder.layoutHistoryItemBinding.tvTripStatus.setTextColor(Color.parseColor("#97989F"));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }


                try
                {
                    // The price is shown as the "AED " prefix plus the raw price value, with no
                    // number formatting. If this call throws, the catch at the end skips the date
                    // and both listeners for this row.
                    holder.layoutHistoryItemBinding.tvRidePrice.setText("AED "+orders.get(position).getPrice());
                    holder.layoutHistoryItemBinding.tvTripStatus.setText(status);
                try {

                    // Converts the date part, for example "yyyy-MM-dd" to "dd-MMM-yyyy", and the
                    // time part from 24-hour "HH:mm:ss" to 12-hour "hh.mm aa". A missing part
                    // sends both fields to the blank fallback.
                    holder.layoutHistoryItemBinding.tvRideDate.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",dateandtime1[0]));
                    holder.layoutHistoryItemBinding.tvRideDateTime.setText(DateTimeUtils.changeDateFormat("HH:mm:ss", "hh.mm aa",dateandtime1[1]));
                } catch (Exception e) {
                    holder.layoutHistoryItemBinding.tvRideDate.setText(" ");
                    holder.layoutHistoryItemBinding.tvRideDateTime.setText(" ");
                    GeneralUtils.print1StackTrace(e);
                }
                holder.layoutHistoryItemBinding.clRideHistoryItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The holder's position is read again at tap time because rows can move
                        // after binding. This local shadows the bind-time position.
                        final int position = holder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        try {
                            if (canCallDetailsPage) {
                                canCallDetailsPage=false;
                                Gson gson = new Gson();
                                // The whole order is passed to the details screen as Gson JSON.
                                // Its list position is passed as a String extra, so the result can
                                // refer back to this row.
                                String orderJson = gson.toJson(orders.get(position));
                                Intent intent = new Intent(context, TripHistoryDetailsActivity.class);
                                intent.putExtra("RIDE_HISTORY_CLICKED_ITEM", orderJson);
                                intent.putExtra("ORDER_POSITION", String.valueOf(position));
                                // The result comes back to baseActivity with request code 2000,
                                // not to this adapter.
                                baseActivity.startActivityForResult(intent,2000);


                                // Blocks repeated taps from opening the details page twice
                                Handler handler = new Handler();
                                // Handler() uses the looper of the clicking thread, which is the
                                // main thread here. The flag is restored 2000 ms later on that
                                // thread.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        canCallDetailsPage=true;
                                    }
                                }, 2000);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });


                holder.layoutHistoryItemBinding.btnCancelRide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is taken at tap time. The check callbacks below keep using
                        // this value even after they return asynchronously.
                        final int position = holder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        try {
                            // Orders with a null or empty id do nothing when the cancel button is
                            // tapped.
                            if (orders.get(position).get_id()!=null && !orders.get(position).get_id().isEmpty()) {
                                // The check is made with the order id and the stored "user_id"
                                // preference, which falls back to an empty string when unset.
                                CancelCheckViewModel cancelCheckViewModel=new CancelCheckViewModel(baseActivity
                                , orders.get(position).get_id(), new PreferenceHandler(2)
                                        .readString(baseActivity,"user_id",""), new CancelCheckViewModel.CancelCheckViewModelListner() {
                                    @Override
                                    public void success() {
                                        // The check needs no charge, so the listener is told to
                                        // cancel this order right away. The event callback then
                                        // gets the whole order.
                                        rideHistoryCancelListner.clickedCancel(orders.get(position).get_id(),orders.get(position).getOrder_status(),
                                                orders.get(position).getUnique_order_id(), position);
                                        rideHistoryCancelListner.clickeCancelSegmentEvent(orders.get(position));
                                    }

                                    // A failed check shows nothing and does not cancel the order.
                                    @Override
                                    public void failure(String message) {

                                    }

                                    @Override
                                    public void chargeble(String message, String amount) {
                                        // When cancelling costs money, the dialog shows the amount
                                        // and message. Only yes() goes on to the same two listener
                                        // calls as success(); no() and close() just dismiss the
                                        // dialog.
                                        CancelCheckDialog cancelCheckDialog=new CancelCheckDialog();
                                        cancelCheckDialog.setTextString(amount,message);
                                        cancelCheckDialog.listenCancelCheckDialog(new CancelCheckDialog.CancelCheckDialogListner() {
                                            @Override
                                            public void yes() {
                                                cancelCheckDialog.dismiss();
                                                rideHistoryCancelListner.clickedCancel(orders.get(position).get_id(),orders.get(position).getOrder_status(),
                                                orders.get(position).getUnique_order_id(), position);
                                                rideHistoryCancelListner.clickeCancelSegmentEvent(orders.get(position));
                                            }

                                            @Override
                                            public void no() {
                                                try {
                                                    cancelCheckDialog.dismiss();
                                                }catch (Exception e){
                                                    GeneralUtils.print1StackTrace(e);
                                                }
                                            }

                                            @Override
                                            public void close() {
                                                try {
                                                    cancelCheckDialog.dismiss();
                                                }catch (Exception e){
                                                    GeneralUtils.print1StackTrace(e);
                                                }
                                            }
                                        });
                                        cancelCheckDialog.showDialog(baseActivity);

                                    }
                                });

                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });

            }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null entry still counts as a row; it just binds no data.
        return orders.size();
    }

    /**
     * Keeps the data-binding object so bind can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutHistoryItemBinding layoutHistoryItemBinding;

        public ViewHolder(LayoutHistoryItemBinding layoutHistoryItemBinding) {
            super(layoutHistoryItemBinding.getRoot());
            this.layoutHistoryItemBinding = layoutHistoryItemBinding;
        }
    }

    /**
     * Implemented by the host screen, which performs the actual cancellation. The position passed
     * is the adapter position at the moment the cancel button was tapped.
     */
    public interface RideHistoryCancelListner{
        void clickedCancel(String orderId, String orderStatus, String orderNumber, int position);
        void clickeCancelSegmentEvent(RideHistoryModel.Orders orders );
    }
}
