/*
 * Feeds a BaseAdapter-based list or grid with compliment labels, one per key of the given map,
 * showing the map value as text. Whether the key is in selectedList picks the selected or
 * unselected text color and background. Keys are copied once into keysList in the map's iteration
 * order, which fixes the key at each index.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplimentsRateAfterRideAdapter extends BaseAdapter {
    Map<String, String> mapComplimentReasons = new HashMap<>();
    BaseActivity baseActivity;
    List<String> keysList = new ArrayList<>();
    /**
     * Keys currently selected; read on every getView, never changed here.
     */
    List<String> selectedList;

    public ComplimentsRateAfterRideAdapter(BaseActivity baseActivity, Map<String, String> mapComplimentReasons, List<String> selectedList) {
        this.baseActivity = baseActivity;
        this.mapComplimentReasons = mapComplimentReasons;
        this.selectedList = selectedList;
        try {
            for (String s : mapComplimentReasons.keySet()) {
                keysList.add(s);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getCount() {
        return mapComplimentReasons.size();
    }

    @Override
    public Object getItem(int i) {
        return keysList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflter = LayoutInflater.from(baseActivity);
        try {
            // Inflates a new row on every call, ignoring the recycled view passed in; with a null
            // parent the layout root's own layout parameters are not applied.
            view = inflter.inflate(R.layout.item_compliments, null);
            TextView tv_item_compliment_name = view.findViewById(R.id.tv_item_compliment_name);
            ConstraintLayout cl_item_compliment = view.findViewById(R.id.cl_item_compliment);
            tv_item_compliment_name.setText(mapComplimentReasons.get(keysList.get(i)));
            // Selection is matched by key, not by label text.
            if (selectedList.contains(keysList.get(i))) {
                tv_item_compliment_name.setTextColor(Color.parseColor("#ED164D"));
                cl_item_compliment.setBackgroundResource(R.drawable.compliment_selected);
            } else {
                tv_item_compliment_name.setTextColor(Color.parseColor("#8D8989"));
                cl_item_compliment.setBackgroundResource(R.drawable.compliment_unselected);
            }
        } catch (Exception e) {
            // If inflation itself fails, view remains the recycled view passed in, possibly null,
            // and that is returned.
            GeneralUtils.print1StackTrace(e);
        }
        return view;
    }
}
