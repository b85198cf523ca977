/*
 * Shows a list of dates, each as a two-digit day of month and a three-letter weekday, with one row
 * selected and highlighted. row_index starts at 0, so the first date is selected. A tap moves the
 * selection, rebinds every row and sends the new date to the listener as dd-MM-yyyy.
 * getSelectedDateTimeyyyy_mm_dd returns the same selected date as yyyy-MM-dd.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShedulerDateRecyclerViewAdapter extends RecyclerView.Adapter<ShedulerDateRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final List<Date> dateList = new ArrayList<>();
   /**
    * Index of the selected row in dateList; it is not checked against the list size.
    */
   private int row_index=0;
     ShedulerDateListner shedulerDateListner;

    public ShedulerDateRecyclerViewAdapter(Context context, List<Date> dateList,ShedulerDateListner shedulerDateListner) {
        this.context = context;
        // Copies the dates into this adapter's own list, so later changes to the caller's list
        // have no effect; the argument must not be null.
        this.dateList.addAll(dateList);
        this.shedulerDateListner=shedulerDateListner;

    }

    @NonNull
    @Override
    public ShedulerDateRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_shedule_recycler, parent, false);
        return new ShedulerDateRecyclerViewAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ShedulerDateRecyclerViewAdapter.ViewHolder holder, int index) {
        // Captured by the click listener below, so a tap selects the position seen at bind time.
        final int position = holder.getAbsoluteAdapterPosition();

        try {


            holder.tvDateShedulerItem.setText(DateFormat.format("dd", dateList.get(position)));

            // EEEE gives the full weekday name in the default locale, cut to three characters, so
            // Monday shows as Mon.
            holder.tvDayShedulerItem.setText(DateFormat.format("EEEE", dateList.get(position)).subSequence(0,3));



        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        holder.clShedulerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Skips taps on a holder whose position was NO_POSITION (-1) at bind.
                if (position >= 0) {

                    row_index = position;

                    // Rebinds every row so the old highlight is cleared and the new one is drawn
                    // by the branch below.
                    notifyDataSetChanged();

                    // The listener passed to the constructor must be non-null; it receives the
                    // dd-MM-yyyy text for the new row_index.
                    shedulerDateListner.sendDate(getSelectedDateTime());

                }
            }
        });

        // Both branches set all three colours, since a reused holder may still carry the other
        // state.
        if(row_index == position){
            holder.clShedulerItem.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

            holder.tvDateShedulerItem.setTextColor(context.getResources().getColor(R.color.white));

            holder.tvDayShedulerItem.setTextColor(context.getResources().getColor(R.color.white));

        }

        else
        {
            holder.clShedulerItem.setBackgroundColor(context.getResources().getColor(R.color.white));

            holder.tvDateShedulerItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            holder.tvDayShedulerItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }

    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDateShedulerItem, tvDayShedulerItem;
        private final ConstraintLayout clShedulerItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDateShedulerItem = itemView.findViewById(R.id.tv_date_shedule_item);
            tvDayShedulerItem = itemView.findViewById(R.id.tv_day_shedule_item);
            clShedulerItem = itemView.findViewById(R.id.cl_sheduler_item);

        }
    }

    public interface ShedulerDateListner{

        void sendDate(String dt);
    }

    /**
     * Formats the selected date as dd-MM-yyyy, with two-digit day and month and a four-digit year.
     * The list lookup is outside the try, so an empty list throws.
     */
    public String getSelectedDateTime()
    {

        String dtInStr = "";
        Date date = dateList.get(row_index);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            dtInStr = simpleDateFormat.format(date);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return dtInStr;
    }

    /**
     * Same date as yyyy-MM-dd; here the lookup is inside the outer try, so an empty list or an
     * out-of-range row_index returns an empty string.
     */
    public String getSelectedDateTimeyyyy_mm_dd()
    {

        String dtInStr = "";
        try {

            Date date = dateList.get(row_index);
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                dtInStr = simpleDateFormat.format(date);

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return dtInStr;
    }
}
