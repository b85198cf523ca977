/*
 * Lists the keys of a reason map as tappable rows, highlighting those found in a shared selection
 * list. The constructor copies the map's keys once into keyList, so row i shows keyList.get(i) in
 * the map's iteration order. Tapping a row copies that key's nested string map into a fresh map
 * and hands it and the key to the listener. It then redraws every row, so a selection change made
 * by the listener's owner appears.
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
import com.ixnovik.dtccustomer.databinding.ItemInComplimentListBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplimentListLowRateAdapter extends RecyclerView.Adapter<ComplimentListLowRateAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * Row key to value; for any key but "others" the value is read as a map of strings to strings
     * when the row is tapped.
     */
    Map<String, Object> mapComplimentReasonsSub = new HashMap<>();
    /**
     * Only read here: a row is highlighted when its key is in this list at bind time.
     */
    List<String> selectedSubSubHeadString;
    List<String> keyList = new ArrayList<>();
    SelectedReasonItemListner selectedReasonItemListner;

    public ComplimentListLowRateAdapter(Map<String, Object> mapComplimentReasonsSub, BaseActivity baseActivity, List<String> selectedSubSubHeadString, SelectedReasonItemListner selectedReasonItemListner) {
        this.mapComplimentReasonsSub = mapComplimentReasonsSub;
        this.baseActivity = baseActivity;
        this.selectedReasonItemListner = selectedReasonItemListner;
        this.selectedSubSubHeadString = selectedSubSubHeadString;
        try {
            for (Map.Entry<String, ?> entry : mapComplimentReasonsSub.entrySet()) {
                try {
                    keyList.add(entry.getKey());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInComplimentListBinding itemInComplimentListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_in_compliment_list, parent, false);
        return new ViewHolder(itemInComplimentListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplimentListLowRateAdapter.ViewHolder holder, int pos) {
        // The click handler below captures this value, so a tap uses the position from the last
        // bind of that holder.
        int position = holder.getAbsoluteAdapterPosition();
        try {
            holder.itemInComplimentListBinding.tvItemInCompliment.setText(keyList.get(position));
            try {
                if (selectedSubSubHeadString.contains(keyList.get(position))) {
                    holder.itemInComplimentListBinding.clItemInCompliment.setBackgroundResource(R.color.compliment_reasons);
                } else {
                    holder.itemInComplimentListBinding.clItemInCompliment.setBackgroundResource(R.drawable.bg_color_change_white_adapter_item);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            holder.itemInComplimentListBinding.clItemInCompliment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fresh map per tap, so the listener gets its own copy; for the "others" key
                    // it stays empty, e.g. tapping "others" sends ({}, "others").
                    Map<String, String> mapComplimentReasonsSubSub = new HashMap<>();
                    try {
                        if (!keyList.get(position).equals("others")) {
                            // If the value is null or not a map, putAll throws, the catch logs it
                            // and the listener still gets an empty map.
                            mapComplimentReasonsSubSub.putAll((Map<? extends String, ? extends String>) mapComplimentReasonsSub.get(keyList.get(position)));
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    selectedReasonItemListner.selectedItem(mapComplimentReasonsSubSub, keyList.get(position));
                    // Rebinds all rows so highlights follow the selection list after the listener
                    // has run.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            // A failure before the click handler is set shows an error alert with an empty message
            // and leaves the row without a handler.
            baseActivity.showAlertText(baseActivity, baseActivity.getString(R.string.error), "", baseActivity.getString(R.string.ok));
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
            // Counts the map's current entries, while keyList is fixed at construction.
            return mapComplimentReasonsSub.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemInComplimentListBinding itemInComplimentListBinding;

        public ViewHolder(ItemInComplimentListBinding itemInComplimentListBinding) {
            super(itemInComplimentListBinding.getRoot());
            this.itemInComplimentListBinding = itemInComplimentListBinding;
        }
    }

    public interface SelectedReasonItemListner {
        void selectedItem(Map<String, String> subSubHead, String subHead);
    }
}
