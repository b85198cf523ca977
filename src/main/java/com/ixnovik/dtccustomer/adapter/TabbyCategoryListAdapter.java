/*
 * Shows banner rows in the booking screen, each with a title, a description and a remote image,
 * and routes a tap on a row either to an hourly booking callback or to an in-app web view. Every
 * tap first calls the listener's clicked(). An entry with an empty routeWebView then calls
 * callHourly() only when its routable value is "hourly", ignoring case, and otherwise does nothing
 * more. An entry with a routeWebView opens WebviewActivity for a result, passing the entry's URL
 * and title and the activity's current location.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Intent;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemTabbyBannerBinding;
import com.ixnovik.dtccustomer.models.TabbyBannerListModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class TabbyCategoryListAdapter extends RecyclerView.Adapter<TabbyCategoryListAdapter.ViewHolder> {


    List<TabbyBannerListModel> tabbyCategoryList = new ArrayList<>();

    TripInformation tripInformation;

    TabbyCategoryListAdapter.clickedItemListener clickedItemListener;
    /**
     * clicked() runs before the route check, so it fires even when a later step throws or no route
     * matches.
     */
    public interface clickedItemListener
    {
        void clicked();
        void callHourly();

    }

    BookingProcessActivity bookingProcessActivity;

    public TabbyCategoryListAdapter(BookingProcessActivity bookingProcessActivity, List<TabbyBannerListModel> tabbyCategoryList, TripInformation tripInformation,clickedItemListener clickedItemListener1) {
        this.bookingProcessActivity = bookingProcessActivity;
        this.tabbyCategoryList = tabbyCategoryList;
        this.tripInformation = tripInformation;
        this.clickedItemListener = clickedItemListener1;
    }

    @NonNull
    @Override
    public TabbyCategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemTabbyBannerBinding itemTabbyBannerBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_tabby_banner, parent, false);
        return new ViewHolder(itemTabbyBannerBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull TabbyCategoryListAdapter.ViewHolder holder, int adapterPosition)
    {

        // The entry is captured at bind time, so the click listener below acts on the entry this
        // row showed when it was bound.
        TabbyBannerListModel tabbyBannerListModel = tabbyCategoryList.get(adapterPosition);

        holder.itemTabbyBannerBinding.title.setText(tabbyBannerListModel.getTitle());
        holder.itemTabbyBannerBinding.disc.setText(tabbyBannerListModel.getDisc());

        // Base URL and image path are joined as they are, with no separator added, so any slash
        // between them has to come from the model values.
        String url = tabbyBannerListModel.getBaseUrl() + tabbyBannerListModel.getImg();

        try
        {
            // Picasso loads asynchronously, so this try only catches errors thrown while the
            // request is being started, not failed downloads.
            PicassoHttps.getInstanceOfPicasoHttps(bookingProcessActivity)
                    .load(url)
                    .into(holder.itemTabbyBannerBinding.img);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }


        holder.itemTabbyBannerBinding.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                clickedItemListener.clicked();
                try
                {
                    // A null routeWebView or routable throws here, which ends the tap handling
                    // after clicked() has already run.
                    if (tabbyBannerListModel.getRouteWebView().isEmpty())
                    {
                        if(tabbyBannerListModel.getRoutable().equalsIgnoreCase("hourly"))
                        {
                            clickedItemListener.callHourly();
                        }

                    }else
                    {

                        String URL = tabbyBannerListModel.getUrl();

                        // append a trailing slash unless the URL already ends with one
                        if(URL.trim().length() - 1 != URL.trim().lastIndexOf("/"))
                        {
                            // For "a/b" the trimmed length minus one is 2 and the last slash is at
                            // 1, so a slash is added. For "a/b/" both values are 3, so nothing is
                            // added. An empty URL gives -1 on both sides and stays empty.
                            URL = URL +"/";
                        }

                        Intent intent = new Intent(bookingProcessActivity, WebviewActivity.class);
                        intent.putExtra("url", URL);
                        intent.putExtra("heading", tabbyBannerListModel.getTitle());
                        // WebviewActivity receives the extras url, heading, identifier, lat and
                        // lng, and identifier is the same constant for every banner.
                        intent.putExtra("identifier","cus_insafehands");
                        Location mCurrentLocation = bookingProcessActivity.getmCurrentLocation();
                        // When no location is known, both coordinates are sent as 0.0 instead of
                        // being left out.
                        intent.putExtra("lat", mCurrentLocation != null ? mCurrentLocation.getLatitude() : 0.0);
                        intent.putExtra("lng", mCurrentLocation != null ? mCurrentLocation.getLongitude() : 0.0);
                        // Request code 300 identifies this launch when the result comes back to
                        // the booking activity's onActivityResult.
                        bookingProcessActivity.startActivityForResult(intent,300);

                    }
                }catch (Exception e)
                {

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return tabbyCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTabbyBannerBinding itemTabbyBannerBinding;

        public ViewHolder(ItemTabbyBannerBinding itemTabbyBannerBinding) {
            super(itemTabbyBannerBinding.getRoot());

            this.itemTabbyBannerBinding = itemTabbyBannerBinding;

        }
    }
}
