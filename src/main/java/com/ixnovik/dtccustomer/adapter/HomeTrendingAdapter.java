/*
 * Binds trending-item models to RecyclerView rows from item_home_trending. Each row gets a title,
 * a description, a display image, and two backgrounds taken from drawable resource ids in the
 * model. The activity given to the constructor is the Context for ContextCompat.getDrawable, so
 * binding needs it to be non-null. Taps on a row's mainConst view go to the ItemClickListner set
 * through setItemClickListner, together with the row's bound position.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHomeTrendingBinding;
import com.ixnovik.dtccustomer.models.HomeTrendingModel;

import java.util.ArrayList;

public class HomeTrendingAdapter extends RecyclerView.Adapter<HomeTrendingAdapter.ViewHolder> {

    /**
     * Backing list held by reference; null is treated as empty by getItemCount.
     */
    ArrayList<HomeTrendingModel> list;
    private final BaseActivity activity;
    ItemClickListner itemClickListner;
    ItemHomeTrendingBinding itemHomeTrendingBinding;

    public HomeTrendingAdapter(ArrayList<HomeTrendingModel> list, BaseActivity activity) {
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
        itemHomeTrendingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_trending, parent, false);
        return new ViewHolder(itemHomeTrendingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's absolute position replaces the parameter, and the copy in finalPosition is
        // what the click listener later reads.
        position = holder.getAbsoluteAdapterPosition();
        int finalPosition = position;
        holder.itemHomeTrendingBinding.title.setText(list.get(position).getTitle());
        holder.itemHomeTrendingBinding.desc.setText(list.get(position).getDesc());
        holder.itemHomeTrendingBinding.imageView39.setImageResource(list.get(position).getDisplayImage());
        // getBackgroundColor and getBackgroundImage are both treated as drawable resource ids.
        // ContextCompat.getDrawable resolves them against the activity and throws
        // Resources.NotFoundException when no resource has that id.
        holder.itemHomeTrendingBinding.background.setBackground(ContextCompat.getDrawable(activity, list.get(position).getBackgroundColor()));
        holder.itemHomeTrendingBinding.imageView44.setBackground(ContextCompat.getDrawable(activity, list.get(position).getBackgroundImage()));
        holder.itemHomeTrendingBinding.desc.setText(list.get(position).getDesc());

        holder.itemHomeTrendingBinding.mainConst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here catches exceptions, so an error from the listener or from list.get
                // with a stale finalPosition propagates out of the click.
                if (itemClickListner != null) {
                    itemClickListner.selectedItem(list.get(finalPosition), finalPosition);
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
        private final ItemHomeTrendingBinding itemHomeTrendingBinding;

        public ViewHolder(@NonNull ItemHomeTrendingBinding itemView) {
            super(itemView.getRoot());
            this.itemHomeTrendingBinding = itemView;

        }
    }

    /**
     * pos is the row's position captured at bind time, not re-read when the tap happens.
     */
    public interface ItemClickListner {
        void selectedItem(HomeTrendingModel model, int pos);
    }
}
