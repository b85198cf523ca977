/*
 * Shows a list of JSON time options as tappable rows with one highlighted choice, tracked by a row
 * index that starts at the first row. A tap records the new index and the tapped row's "name",
 * rebinds the old and new rows so their styles swap, and passes the chosen object to the listener.
 * The listener is also called whenever the highlighted row is bound, so it hears of the initial
 * choice without any tap.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHourlyTimeBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class HourlyTimeNeededAdapter extends RecyclerView.Adapter<HourlyTimeNeededAdapter.ViewHolder> {

    ArrayList<JSONObject> list;
    BaseActivity baseActivity;
    /**
     * Index into list of the highlighted row. It must stay below the list size, because
     * getSelectedData and the bind step both read list.get(selected).
     */
    int selected = 0;
    HourlyTimeNeededListener hourlyTimeNeededListener;
    /**
     * Stays empty until the first tap, and setSelected does not change it.
     */
    String prevSelectedName="";

    public HourlyTimeNeededAdapter(ArrayList<JSONObject> list, BaseActivity baseActivity, HourlyTimeNeededListener hourlyTimeNeededListener) {
        this.list = list;
        this.baseActivity = baseActivity;
        this.hourlyTimeNeededListener = hourlyTimeNeededListener;
    }

    @Override
    public HourlyTimeNeededAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHourlyTimeBinding itemHourlyTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hourly_time, viewGroup, false);
        return new ViewHolder(itemHourlyTimeBinding);
    }

    @Override
    public void onBindViewHolder(final HourlyTimeNeededAdapter.ViewHolder viewHolder, final int i) {
        try {
            // Any exception in binding, such as a missing "name" key, is swallowed, and the row is
            // left partly styled.
            int pos = viewHolder.getAbsoluteAdapterPosition();
            JSONObject object = list.get(pos);

            if (selected == viewHolder.getAbsoluteAdapterPosition()) {
                viewHolder.itemHourlyTimeBinding.itemHourlyTime.setBackgroundResource(R.drawable.curved_item_hourly_time_bg_selected);
                viewHolder.itemHourlyTimeBinding.textView121.setTextColor(Color.parseColor("#3D3772"));
                viewHolder.itemHourlyTimeBinding.time.setTextColor(Color.parseColor("#3D3772"));
                viewHolder.itemHourlyTimeBinding.line.setVisibility(View.VISIBLE);
                if (hourlyTimeNeededListener != null) {
                    // Runs on every rebind of the highlighted row, for example after scrolling
                    // back to it, so the listener can be called more than once for the same
                    // choice.
                    hourlyTimeNeededListener.selected(list.get(selected));
                }
            } else {
                viewHolder.itemHourlyTimeBinding.itemHourlyTime.setBackgroundResource(R.drawable.curved_item_hourly_time_bg);
                viewHolder.itemHourlyTimeBinding.line.setVisibility(View.INVISIBLE);
                viewHolder.itemHourlyTimeBinding.textView121.setTextColor(Color.parseColor("#AFAFAF"));
                viewHolder.itemHourlyTimeBinding.time.setTextColor(baseActivity.getResources().getColor(R.color.black));
            }

            viewHolder.itemHourlyTimeBinding.time.setText(object.getString("name"));
            viewHolder.itemHourlyTimeBinding.itemHourlyTime.setOnClickListener(v -> {
                try {

                    int prev = selected;

                    // Trace: with row 0 highlighted, tapping row 3 sets prev to 0 and selected to
                    // 3. Rows 0 and 3 rebind, so row 0 takes the plain style and row 3 the
                    // highlighted one. The listener hears row 3 once from this tap and again when
                    // row 3 rebinds.
                    selected = viewHolder.getAbsoluteAdapterPosition();
                    prevSelectedName = list.get(selected).getString("name");
                    notifyItemChanged(prev);
                    notifyItemChanged(selected);

                    if (hourlyTimeNeededListener != null) {
                        hourlyTimeNeededListener.selected(list.get(selected));
                    }
                } catch (Exception ex) {
                }
            });
        } catch (Exception ex) {
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHourlyTimeBinding itemHourlyTimeBinding;

        public ViewHolder(ItemHourlyTimeBinding itemHourlyTimeBinding) {
            super(itemHourlyTimeBinding.getRoot());
            this.itemHourlyTimeBinding = itemHourlyTimeBinding;

        }
    }

    public interface HourlyTimeNeededListener {
        void selected(JSONObject jsonObject);
    }

    public String getPrevSelectedName() {
        return prevSelectedName;
    }

    /**
     * Changes only the index and sends no notify, so rows already on screen keep their old look
     * until the caller refreshes them.
     */
    public void setSelected(int position) {
        this.selected = position;
    }

    public JSONObject getSelectedData(){
        return list.get(selected);
    }
}
