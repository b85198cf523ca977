/*
 * Shows suggested places by splitting each suggestion's drop address on hyphens into a heading and
 * a subheading. When the address yields no parts or the split text cannot be used, the drop
 * coordinates string is shown instead. A tap sends the SuggetionModel at the bound position to the
 * caller's listener. Right alignment for Arabic is applied only after a successful bind; if
 * binding throws, the method returns before that step.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemSuggetionPlacesV1Binding;
import com.ixnovik.dtccustomer.models.SuggetionModel;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

public class SuggetionV1Adapter extends RecyclerView.Adapter<SuggetionV1Adapter.ViewHolder> {
    List<SuggetionModel> recentPlacesList = new ArrayList<>();
    ItemSuggetionPlacesV1Binding suggetionPlacesV1Binding;
    ItemClickListner itemClickListner;
    BaseActivity activity;

    public SuggetionV1Adapter( List<SuggetionModel> recentPlacesList, BaseActivity activity,ItemClickListner itemClickListner) {
        this.recentPlacesList = recentPlacesList;
        this.activity = activity;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        suggetionPlacesV1Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_suggetion_places_v1, parent, false);
        return new ViewHolder(suggetionPlacesV1Binding);
    }

    public interface ItemClickListner {
        void clickedItem(SuggetionModel recentPlaces);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int positionNew) {
        // The outer try catches failures the inner one does not handle, including an exception
        // thrown by its own fallback. It then returns early, so the click listener and alignment
        // are skipped for that row.
        try {
        int position = holder.getAbsoluteAdapterPosition();
        try {
            // Splitting "Mall - Street - City" on "-" gives ["Mall ", " Street ", " City"]. The
            // heading keeps its trailing space, and substring(1) drops the leading space of the
            // later part.
            String[] arraySplited = getSplitedAddress(recentPlacesList.get(position).getDrop());
            if(arraySplited.length == 1) {
                holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setText(arraySplited[0]);
                // The subheading is cleared so a recycled row does not keep text from an earlier
                // suggestion.
                holder.suggetionPlacesV1Binding.tvRecentPlaceSubHead.setText("");
            }else if(arraySplited.length == 2) {
                holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setText(arraySplited[0]);
                holder.suggetionPlacesV1Binding.tvRecentPlaceSubHead.setText(arraySplited[1].substring(1));
            }else if(arraySplited.length >= 3) {
                holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setText(arraySplited[0]);
                holder.suggetionPlacesV1Binding.tvRecentPlaceSubHead.setText(arraySplited[1].substring(1)+"-"+arraySplited[2]);
            }else {
                holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setText(recentPlacesList.get(position).getDlatlng());
            }
        } catch (Exception e) {
            holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setText(recentPlacesList.get(position).getDlatlng());
        }
        holder.suggetionPlacesV1Binding.clSug.setOnClickListener(view -> {
            itemClickListner.clickedItem(recentPlacesList.get(position));
        });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Only a stored "Arabic" value, in any case, switches both lines to right alignment;
            // the default is "English".
            PreferenceHandler pref5 = new PreferenceHandler(2);
            String langFrom = pref5.readString(activity, "selected_language", "English");
            if (langFrom.equalsIgnoreCase("Arabic")) {
                holder.suggetionPlacesV1Binding.tvRecentPlaceHead.setGravity(Gravity.RIGHT);
                holder.suggetionPlacesV1Binding.tvRecentPlaceSubHead.setGravity(Gravity.RIGHT);
            }
        } catch (Exception ignored) { }

    }

    @Override
    public int getItemCount() {
        return recentPlacesList.size();
    }


    /**
     * Returns an empty array instead of throwing when the address is null or splitting fails, so
     * callers can branch on length alone.
     */
    public String[] getSplitedAddress(String address) {
        String[] arraySplited = new String[0];
        try {
            arraySplited = address.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arraySplited;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSuggetionPlacesV1Binding suggetionPlacesV1Binding;

        public ViewHolder(@NonNull ItemSuggetionPlacesV1Binding itemView) {
            super(itemView.getRoot());
            this.suggetionPlacesV1Binding = itemView;
        }
    }
}
