/*
 * Binds a list of home-package models to RecyclerView rows inflated from item_home_package. Each
 * row shows a title, a description, an image given as a resource id, and an optional tag label.
 * onCreateViewHolder builds the rows and onBindViewHolder fills them and attaches a click handler
 * to each row's wrapper. A caller registers a HomePackageClickListner through
 * setHomePackageClickListner. Until one is set, taps do nothing; afterwards each tap hands the
 * tapped model to clickedItem.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHomePackageBinding;
import com.ixnovik.dtccustomer.models.HomePackageModel;

import java.util.ArrayList;

public class HomePackageAdapter extends RecyclerView.Adapter<HomePackageAdapter.ViewHolder> {

    /**
     * Backing list, held by reference; a null list yields zero rows instead of an exception.
     */
    ArrayList<HomePackageModel> list;
    private final BaseActivity activity;
    /**
     * Receiver of row taps; stays null until setHomePackageClickListner is called.
     */
    HomePackageClickListner homePackageClickListner;
    ItemHomePackageBinding itemHomePackageBinding;

    public HomePackageAdapter(ArrayList<HomePackageModel> list, BaseActivity activity) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so RecyclerView asks for no rows when the list is null.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemHomePackageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_package, parent, false);
        return new ViewHolder(itemHomePackageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The passed position is replaced by the holder's absolute adapter position, and every
        // lookup below uses that value.
        position = holder.getAbsoluteAdapterPosition();
        holder.itemHomePackageBinding.title.setText(list.get(position).getTitle());
        holder.itemHomePackageBinding.desc.setText(list.get(position).getDesc());
        // getImageUrl is used as a drawable resource id here, since setImageResource takes an int
        // id.
        holder.itemHomePackageBinding.imageView39.setImageResource(list.get(position).getImageUrl());
        holder.itemHomePackageBinding.imageView39.setImageResource(list.get(position).getImageUrl());

        // A null or empty tag hides the label with INVISIBLE, which keeps its space so rows stay
        // aligned. Both branches set visibility because holders are recycled, so a row that showed
        // a tag must be hidden again when rebound to an untagged model.
        if ((list.get(position).getTagName() == null) || (list.get(position).getTagName().isEmpty())) {
            holder.itemHomePackageBinding.textView59.setVisibility(View.INVISIBLE);
        } else {
            holder.itemHomePackageBinding.textView59.setVisibility(View.VISIBLE);
            holder.itemHomePackageBinding.textView59.setText(list.get(position).getTagName());
        }
        // Effectively final copy for the anonymous listener, since position was reassigned above.
        int finalPosition = position;
        holder.itemHomePackageBinding.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from list.get or from the listener is swallowed. This covers a
                // list that shrank after binding and left finalPosition out of range, so a tap
                // cannot crash the screen.
                try {
                    if (homePackageClickListner != null) {
                        homePackageClickListner.clickedItem(list.get(finalPosition));
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns click callbacks off.
     */
    public void setHomePackageClickListner(HomePackageClickListner mainActivity) {
        this.homePackageClickListner = mainActivity;
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomePackageBinding itemHomePackageBinding;

        public ViewHolder(@NonNull ItemHomePackageBinding itemView) {
            super(itemView.getRoot());
            this.itemHomePackageBinding = itemView;

        }
    }

    /**
     * Receives the model at the position the row had when it was last bound.
     */
    public interface HomePackageClickListner {
        void clickedItem(HomePackageModel model);
    }
}
