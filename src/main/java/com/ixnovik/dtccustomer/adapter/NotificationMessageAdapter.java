/*
 * Shows notification messages with a title, text, optional image, relative time and a link button
 * that opens a detail screen. Binding doubles as a paging trigger: when the second-to-last row
 * binds, the listener is asked to load more. Images come either from inline strings starting with
 * "data", decoded by Base64Image, or from URLs loaded through Picasso.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemNotificationMessageBinding;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.image.Base64Image;
import com.ixnovik.dtccustomer.views.notification.NotificationDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessageAdapter extends RecyclerView.Adapter<NotificationMessageAdapter.ViewHolder> {



    /**
     * Held by reference from the constructor, so changes the caller makes to the list are what
     * getItemCount and binding see.
     */
    List<NotificationMessageModel> notificationMessageModelList =new ArrayList<>();
    BaseActivity baseActivity;
    boolean expand=false,expandable=false;
    NotificationAdapterListner notificationAdapterListner;

    public NotificationMessageAdapter(BaseActivity baseActivity,  List<NotificationMessageModel> notificationMessageModelList, NotificationAdapterListner notificationAdapterListner) {
        this.notificationMessageModelList = notificationMessageModelList;
        this.baseActivity = baseActivity;
        this.notificationAdapterListner = notificationAdapterListner;
    }

    @Override
    public NotificationMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemNotificationMessageBinding itemNotificationMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_message, viewGroup, false);
        return new ViewHolder(itemNotificationMessageBinding);
    }




    @Override
    public void onBindViewHolder(final NotificationMessageAdapter.ViewHolder viewHolder, final int i) {

        int pos = viewHolder.getAbsoluteAdapterPosition();

        // With 20 items, binding position 18 calls startRefesh. With a single item, size-2 is -1
        // and it never fires. It fires on every bind of that position, so scrolling back and forth
        // can ask again.
        if(pos == notificationMessageModelList.size()-2){
            notificationAdapterListner.startRefesh();
        }

        // The link button shows only for a non-empty link. Its click handler below is attached
        // either way, but a hidden view cannot be tapped.
        if(notificationMessageModelList.get(pos).getLink()==null || notificationMessageModelList.get(pos).getLink().isEmpty()){
            viewHolder.itemNotificationMessageBinding.textView53.setVisibility(View.GONE);
        }else{
            viewHolder.itemNotificationMessageBinding.textView53.setVisibility(View.VISIBLE);
        }

        viewHolder.itemNotificationMessageBinding.tvNotiText.setText(notificationMessageModelList.get(pos).getTitle());
        viewHolder.itemNotificationMessageBinding.tvSubTextNoti.setText(notificationMessageModelList.get(pos).getText());
        try {
            String imageUrl = notificationMessageModelList.get(pos).getImage_url();
            if (imageUrl != null && !imageUrl.equals("")) {
                viewHolder.itemNotificationMessageBinding.ivNotiItem.setVisibility(View.VISIBLE);

                // A value whose first four characters are "data", in any case, goes to
                // Base64Image. A shorter non-empty value makes substring throw, and the catch
                // below logs it.
                if(imageUrl.substring(0,4).equalsIgnoreCase("data")){
                    Base64Image.loadImage(imageUrl, viewHolder.itemNotificationMessageBinding.ivNotiItem);
                }else{
                    // Remote images are scaled to 100 by 100 pixels before display.
                    Picasso.get().load(imageUrl).resize(100, 100).into(viewHolder.itemNotificationMessageBinding.ivNotiItem);
                }
            }else{
                // The view must be hidden here because a recycled row may still show the previous
                // entry's image.
                viewHolder.itemNotificationMessageBinding.ivNotiItem.setVisibility(View.GONE);
            }
        }catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // The relative time is set only when created_at is present and formatting returns text.
        // Otherwise the field is left empty.
        viewHolder.itemNotificationMessageBinding.tvSubTextMinAgo.setText("");
        if(notificationMessageModelList.get(pos).getCreated_at()!=null){
            String displayTime = DateTimeUtils.minsAgoFromCurrentDate(notificationMessageModelList.get(pos).getCreated_at(), "yyyy-MM-dd HH:mm",
                    "normal_time_dimn");
            if(displayTime!=null && !displayTime.equals("")){
                viewHolder.itemNotificationMessageBinding.tvSubTextMinAgo.setText(displayTime);
            }
        }

        viewHolder.itemNotificationMessageBinding.textView53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turning clicks off for 1000 ms keeps a quick double tap from starting the detail
                // screen twice.
                viewHolder.itemNotificationMessageBinding.textView53.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.itemNotificationMessageBinding.textView53.setClickable(true);
                    }
                }, 1000);

                // pos is captured at bind time, so the extras come from the entry that was at this
                // position when the row was last bound.
                Intent intent = new Intent(baseActivity, NotificationDetailActivity.class);
                intent.putExtra("link", notificationMessageModelList.get(pos).getLink());
                intent.putExtra("notification_id", notificationMessageModelList.get(pos).get_id());
                baseActivity.startActivity(intent);
            }
        });

        viewHolder.itemNotificationMessageBinding.clNotiMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }



    @Override
    public int getItemCount() {
        return notificationMessageModelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationMessageBinding itemNotificationMessageBinding;

        public ViewHolder(ItemNotificationMessageBinding itemNotificationMessageBinding) {
            super(itemNotificationMessageBinding.getRoot());
            this.itemNotificationMessageBinding=itemNotificationMessageBinding;
        }
    }

    public  interface NotificationAdapterListner{
        void startRefesh();
    }
}
