/*
 * Lists reason entries from a key-to-text map as tappable rows. Each row shows its text and a
 * check or uncheck image, chosen by whether its key is in a selected-key list the caller supplies.
 * The constructor copies the map's keys into keyList once, and every row looks up its text and
 * selection state through that list by position. A tap hands the row's key to SubsubReasonListner
 * and then redraws all rows, so every check image is recomputed from the selected-key list.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class ReasonsSubSubAdapter extends RecyclerView.Adapter<ReasonsSubSubAdapter.ViewHolder> {
    BaseActivity baseActivity;
    SubsubReasonListner subsubReasonListner;
    /**
     * Row text source; getItemCount uses its size, so it has to hold the same keys as keyList for
     * positions to line up.
     */
    Map<String, String> stringReasonsMap = new HashMap<>();
    /**
     * Keys in the map's iteration order at construction time; a row's position indexes this list,
     * so rows appear in that order.
     */
    List<String> keyList = new ArrayList<>();
    /**
     * The caller's list object is kept, not copied, so keys added or removed elsewhere change
     * which rows show as checked on the next bind.
     */
    List<String> selectedSubSubReasonKey ;
    String title;

    public ReasonsSubSubAdapter( Map<String, String> stringReasonsMap, List<String> selectedSubSubReasonKey, BaseActivity baseActivity, SubsubReasonListner subsubReasonListner) {
        this.stringReasonsMap = stringReasonsMap;
        this.baseActivity = baseActivity;
        this.subsubReasonListner = subsubReasonListner;
        this.selectedSubSubReasonKey = selectedSubSubReasonKey;
        // If the map is null, iterating it throws, the exception is logged and keyList stays
        // empty.
        try {
            for (Map.Entry<String,String> entry : stringReasonsMap.entrySet()){
                try {
                    keyList.add(entry.getKey());
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }


    }

    @Override
    public ReasonsSubSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sub_sub_reason_compliment, parent, false);
        return new ViewHolder(itemSubSubReasonComplimentBinding);
    }

    @Override
    public void onBindViewHolder(ReasonsSubSubAdapter.ViewHolder holder, int bindPosition) {
        // The position read here is captured by the click handler below, so a tap reports the key
        // this row had when it was last bound.
        int position = holder.getAbsoluteAdapterPosition();
        try {
            holder.itemSubSubReasonComplimentBinding.tvSubSubText.setText(stringReasonsMap.get(keyList.get(position)));
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // For example, with keyList ["a", "b"] and a selected list holding "b", row 1 gets the
        // check image and row 0 the uncheck image.
        if (selectedSubSubReasonKey.contains(keyList.get(position))){
            holder.itemSubSubReasonComplimentBinding.ivCheckSubSubItem.setBackground(baseActivity.getResources().getDrawable(R.drawable.check));
        } else {
            holder.itemSubSubReasonComplimentBinding.ivCheckSubSubItem.setBackground(baseActivity.getResources().getDrawable(R.drawable.uncheck));

        }

        holder.itemSubSubReasonComplimentBinding.clItemSubSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    subsubReasonListner.passReasonKey(keyList.get(position));
                   // A full refresh rebinds every row, so each one re-reads the selected-key list
                   // after the listener has received the key.
                   notifyDataSetChanged();
                }catch (Resources.NotFoundException e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return stringReasonsMap.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding;

        public ViewHolder(ItemSubSubReasonComplimentBinding itemSubSubReasonComplimentBinding) {
            super(itemSubSubReasonComplimentBinding.getRoot());
            this.itemSubSubReasonComplimentBinding = itemSubSubReasonComplimentBinding;
        }
    }
    public interface SubsubReasonListner {
        void passReasonKey(String key);
    }

}
