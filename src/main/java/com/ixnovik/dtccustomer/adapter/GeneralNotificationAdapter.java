/*
 * Shows pushed notifications as dismissible rows, each with its message and an icon loaded from
 * the image host, falling back to a default drawable. addOrUpdate merges incoming notifications by
 * id, appends only new ones with priority "1", and may start the shared MediaPlayer for them.
 * removeNotification drops rows whose ids are no longer listed. The close button removes its row,
 * pauses and rewinds that same player, and tells the listener to hide the list once it is empty.
 * The list is changed in place, so each change is paired with the matching notify call.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ItemGeneralNotificationsBinding;
import com.ixnovik.dtccustomer.models.GeneralNotificationModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class GeneralNotificationAdapter extends RecyclerView.Adapter<GeneralNotificationAdapter.ViewHolder> {
    Context context;
    /**
     * The close button, addOrUpdate and removeNotification all edit this in place. It is the
     * caller's list, not a copy.
     */
    ArrayList<GeneralNotificationModel>notificationArrayList;
    hideRecyclerViewListener hideRecyclerViewListener;
    /**
     * A single player shared by the whole adapter: addOrUpdate starts it and any close click stops
     * it. The close handler uses it outside a try block, so it must not be null.
     */
    MediaPlayer mplayer;
    
    public GeneralNotificationAdapter(Context context, ArrayList<GeneralNotificationModel> notificationArrayList, GeneralNotificationAdapter.hideRecyclerViewListener hideRecyclerViewListener, MediaPlayer mediaPlayer) {
        this.context=context;
        this.notificationArrayList=notificationArrayList;
        this.hideRecyclerViewListener=hideRecyclerViewListener;
        this.mplayer=mediaPlayer;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemMtNotificationsBinding= DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_general_notifications,
                parent,
                false
        );
        return new ViewHolder(itemMtNotificationsBinding);
    }
    ItemGeneralNotificationsBinding itemMtNotificationsBinding;

    @Override
    public void onBindViewHolder(@NonNull final GeneralNotificationAdapter.ViewHolder holder, int position) {

        // The model is picked by the holder's current position, so the row stays matched to the
        // list after earlier removals.
        GeneralNotificationModel obj = notificationArrayList.get(holder.getAbsoluteAdapterPosition());
        holder.itemMtNotificationsBinding.msg.setText(obj.getMessage());
        try {
            String host = ServerCommunicator.imageHost();
            String image = host+obj.getNotificationIcon();
            // The same default drawable serves as both placeholder and error image, so a missing
            // or failed icon still shows it.
            PicassoHttps.getInstanceOfPicasoHttps(context).load(image)
                    .placeholder(context.getResources().getDrawable(R.drawable.default_notification))
                    .error(context.getResources().getDrawable(R.drawable.default_notification))
                    .into(holder.itemMtNotificationsBinding.imageView32);
        }catch (Resources.NotFoundException e){
            GeneralUtils.print1StackTrace(e);
        }

        holder.itemMtNotificationsBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, because
                // removals shift later rows. NO_POSITION means the holder is no longer in the
                // adapter.
                int pos = holder.getAbsoluteAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                deleteNotification(pos);
                // The player is paused and rewound on any close, whichever notification started it.
                if (mplayer.isPlaying()) { mplayer.pause(); mplayer.seekTo(0); }

                // The listener fires only when this click removed the last row.
                if(notificationArrayList.size()==0){
                    hideRecyclerViewListener.hide();
                }
            }
        });
    }


    /**
     * pos must be a valid index. remove and notifyItemRemoved use the same value, so the view
     * stays in step with the list.
     */
    public  void deleteNotification(int pos){ notificationArrayList.remove(pos);
        notifyItemRemoved(pos);
    }



    @Override
    public int getItemCount() { return notificationArrayList.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGeneralNotificationsBinding itemMtNotificationsBinding;


        public ViewHolder(ItemGeneralNotificationsBinding itemMtNotificationsBinding) {
            super(itemMtNotificationsBinding.getRoot());
            this.itemMtNotificationsBinding = itemMtNotificationsBinding;

        }
    }

    public interface hideRecyclerViewListener{
        void hide();

    }

    /**
     * Every row with a matching id gets the new display type, message and priority, even if the
     * new priority is not "1". A null id on detail throws, and the exception is only logged.
     */
    public void addOrUpdate(GeneralNotificationModel detail) {
        try {
            if (notificationArrayList == null) {
                notificationArrayList = new ArrayList<>();
            }
            boolean isAdded = false;
            for (int i = 0; i < notificationArrayList.size(); i++) {

                if (detail.getId().equals(notificationArrayList.get(i).getId())){
                    isAdded = true;

                   notificationArrayList.get(i).setDisplayType(detail.getDisplayType());
                    notificationArrayList.get(i).setMessage(detail.getMessage());
                    notificationArrayList.get(i).setPriority(detail.getPriority());
                    notifyItemChanged(i);
                }
            }
            // A new id is appended only with priority "1"; a new id with priority "2" is dropped.
            // Sound plays only for such new rows, never for updates.
            if (!isAdded && detail.getPriority().equals("1")) {
                notificationArrayList.add(detail);
                notifyItemInserted(notificationArrayList.size() - 1);
                if (detail.getSound().equals("1")){
                    // A player that is already playing is left alone, so a second notification
                    // does not restart the sound.
                    if(!mplayer.isPlaying()) {
                        mplayer.setLooping(false);
                        mplayer.start();
                    }
                }

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // Removes every notification whose id is not in the given array
    public void removeNotification(JSONArray id){
        try {
            if (notificationArrayList!=null) {
                // The set starts with every shown id, and the loop below strikes out the ids to
                // keep. For example, rows a, b, c with an id array of [b] leave {a, c} to remove.
                Set<String> idStringSet = new HashSet<>();
                for (int i = 0; i < notificationArrayList.size(); i++) {
                    idStringSet.add(notificationArrayList.get(i).getId());
                }
                for (int i = 0; i < id.length(); i++) {
                    try {
                        // An entry that cannot be read as a string is logged and skipped, so it
                        // keeps no row.
                        idStringSet.remove(id.getString(i));
                    }catch (JSONException e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                int index = 0;
                // index is not advanced after a removal, because the next row shifts into that
                // slot; notifyItemRemoved therefore gets the shifted index. If several rows share
                // a removed id, all of them go.
                while (index < notificationArrayList.size()) {
                    if(idStringSet.contains(notificationArrayList.get(index).getId())){
                        notificationArrayList.remove(index);
                        notifyItemRemoved(index);
                        continue;
                    }
                    index++;
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
}
