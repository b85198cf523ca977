/*
 * Shows sub-reasons taken from a key-to-title map as rows with a check mark, and reports the
 * tapped row's key to the listener. The constructor copies the map's entries into parallel key and
 * title lists, and row i shows the entry at keyMap index i. Check marks come from selectedkeyMap,
 * which is held by reference. The caller adds or removes keys there and then notifies the adapter
 * to redraw. Everything in onBindViewHolder, including the click listener, is in one try block, so
 * a failure leaves that row without a fresh click handler.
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
import com.ixnovik.dtccustomer.databinding.ItemSubSubReasonComplimentBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateingStarSubReasonAdapter extends RecyclerView.Adapter<RateingStarSubReasonAdapter.ViewHolder>{
    /**
     * Source of the row titles, looked up by key at bind time.
     */
    HashMap<String, String> ratingSubTitles = new HashMap<>();
    /**
     * Filled in the same loop as keyMap, so equal indexes belong to the same map entry.
     */
    List<String> titlesMap = new ArrayList<>();
    /**
     * Fixes the row order to the HashMap's iteration order, which need not match insertion order.
     */
    List<String> keyMap = new ArrayList<>();
    /**
     * Keys currently checked; membership alone decides which icon a row shows.
     */
    List<String> selectedkeyMap = new ArrayList<>();
    BaseActivity baseActivity;
    RateingStarSubReasonListner rateingStarSubReasonListner;
    public RateingStarSubReasonAdapter(List<String> selectedkeyMap,BaseActivity baseActivity, HashMap<String, String> ratingSubTitles, RateingStarSubReasonListner rateingStarSubReasonListner){
        this.baseActivity = baseActivity;
        this.rateingStarSubReasonListner = rateingStarSubReasonListner;
        this.ratingSubTitles = ratingSubTitles;
        this.selectedkeyMap = selectedkeyMap;
        try{
            // Runs once at construction, so entries added to the map later never get a key here,
            // while getItemCount still counts them.
            for (Map.Entry<String,String> entry : ratingSubTitles.entrySet()){
                titlesMap.add(entry.getValue());
                keyMap.add(entry.getKey());
            }
        }catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sub_sub_reason_compliment, parent, false);
        return new ViewHolder(itemSubSubReasonComplimentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        int position = holder.getAbsoluteAdapterPosition();
        try{
        // The text is read from the map through the key rather than from titlesMap.
        holder.itemSubSubReasonComplimentBinding.tvSubSubText.setText(ratingSubTitles.get(keyMap.get(holder.getAbsoluteAdapterPosition())));
            // For example, if keyMap holds a key at index 1 and selectedkeyMap contains that key,
            // row 1 shows the check drawable.
            if(selectedkeyMap.contains(keyMap.get(holder.getAbsoluteAdapterPosition()))){
                holder.itemSubSubReasonComplimentBinding.ivCheckSubSubItem.setBackground(baseActivity.getResources().getDrawable(R.drawable.check));
            }else{
                holder.itemSubSubReasonComplimentBinding.ivCheckSubSubItem.setBackground(baseActivity.getResources().getDrawable(R.drawable.uncheck));
            }
        holder.itemSubSubReasonComplimentBinding.clItemSubSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Sends the key at the index captured when the row was bound.
            rateingStarSubReasonListner.selection(keyMap.get(position));
            }
        });
        }catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // Matches keyMap's size only while the map is unchanged since construction.
        return ratingSubTitles.size();
    }
    /**
     * Implemented by the rating screen, which toggles the key in the shared selected list.
     */
    public interface RateingStarSubReasonListner{
        void selection(String key);
    }
    /**
     * Keeps the row binding so binding code reaches the text, the check icon and the container
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding;
        public ViewHolder(ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding) {
            super(itemSubSubReasonComplimentBinding.getRoot());
            this.itemSubSubReasonComplimentBinding = itemSubSubReasonComplimentBinding;
        }
    }
}
