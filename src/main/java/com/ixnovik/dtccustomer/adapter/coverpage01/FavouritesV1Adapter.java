/*
 * Lists favourite places by title and hands the tapped FavPlaces object to the listener supplied
 * by the caller. Each bind reads the row's position back from the holder and uses that index both
 * for the title and for the click callback. The list must therefore stay in step with what the
 * adapter has been notified about.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemFavouritesV1Binding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;

import java.util.ArrayList;
import java.util.List;

public class FavouritesV1Adapter extends RecyclerView.Adapter<FavouritesV1Adapter.ViewHolder> {

    List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    ItemFavouritesV1Binding itemFavouritesV1Binding;
    BaseActivity activity;
    /**
     * Owned by the hosting screen; it receives the place object itself rather than an index.
     */
    ItemClickListner itemClickListner;

    public FavouritesV1Adapter(List<SetupJsonModel.FavPlaces> favPlacesArrayList, BaseActivity activity, ItemClickListner itemClickListner) {
        this.favPlacesArrayList = favPlacesArrayList;
        this.activity = activity;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemFavouritesV1Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourites_v1, parent, false);
        return new ViewHolder(itemFavouritesV1Binding);
    }

    /**
     * Implemented by the hosting screen to react to a chosen favourite.
     */
    public interface ItemClickListner {
        void clickedItem(SetupJsonModel.FavPlaces favPlaces);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int positionNew) {
        // The position is taken from the holder rather than the argument, and the click lambda
        // captures it at bind time. After an insertion or removal, the listener keeps using the
        // old index until the row is rebound.
        int position = holder.getAbsoluteAdapterPosition();
        // Any failure, such as an index outside the list, is printed, and the row keeps the title
        // and listener it had before.
        try {
            holder.itemFavouritesV1Binding.tvFavName.setText(favPlacesArrayList.get(position).getTitle());
            holder.itemFavouritesV1Binding.clFavSelections.setOnClickListener(view -> {
                itemClickListner.clickedItem(favPlacesArrayList.get(position));
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return favPlacesArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFavouritesV1Binding itemFavouritesV1Binding;

        public ViewHolder(@NonNull ItemFavouritesV1Binding itemFavouritesV1Binding) {
            super(itemFavouritesV1Binding.getRoot());
            this.itemFavouritesV1Binding = itemFavouritesV1Binding;
        }
    }
}
