/*
 * Fills a navigation drawer list with menu entries, one row per entry showing its display name.
 * Tapping a row highlights it through the shared index field and passes the row position to the
 * registered OnClickListner. A one-second Timer then clears the highlight on the UI thread. Rows
 * are recoloured in onBindViewHolder by comparing their position with index, so setSelectedItem
 * and setRevertSelectedItem only change index and ask the RecyclerView to rebind the affected
 * rows.
 */
package com.ixnovik.dtccustomer.views.navigation_menu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so changeList clears and refills the same list object the
     * caller passed in.
     */
    private List<SetupJsonModel.Menu> menuItemList;
    private final BaseActivity baseActivity;
    private Context appContext;
    private OnClickListner onClickListner;
    /**
     * Position of the highlighted row, or -1 when no row is highlighted.
     */
    int index = -1;

    public NavigationMenuAdapter(List<SetupJsonModel.Menu> menuItemList, BaseActivity baseActivity) {
        this.menuItemList = menuItemList;
        this.baseActivity = baseActivity;
    }

    public interface OnClickListner {
        void clicked(int position);
    }

    public void setOnClickListner(OnClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    /**
     * Swaps the list without any notify call, so the RecyclerView keeps showing the old rows until
     * something triggers a rebind.
     */
    public void setList(List<SetupJsonModel.Menu> menuItemList) {
        this.menuItemList = menuItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        appContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_row, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SetupJsonModel.Menu menuItem = menuItemList.get(position);

        holder.textView.setText(menuItem.getDisplay_name());

        // Taps do nothing until a listener is set with setOnClickListner, because the highlight,
        // the timer and the callback all sit inside that null check.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (onClickListner != null) {

                        setSelectedItem(position);

                        // Clear the highlight again after one second, on the UI thread
                        final Timer timer = new Timer();
                        // Each tap starts its own Timer thread. Cancelling it in finally after the
                        // single run lets that thread end.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    // Moves back to the main thread because notifyItemChanged
                                    // inside setRevertSelectedItem must run on the thread that
                                    // owns the RecyclerView.
                                    baseActivity.runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            setRevertSelectedItem();
                                        }
                                    });
                                } catch (Exception ex) {
                                    GeneralUtils.print1StackTrace(ex);
                                } finally {
                                    timer.cancel();
                                }

                            }
                        }, 1000);
                        onClickListner.clicked(position);

                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        });

        // The highlight only appears on rebinding. With index 3, only row 3 gets #5A82F1 and every
        // other row is set to white, which also resets colours left on recycled views.
        if (index == position) {
            holder.textView.setTextColor(Color.parseColor("#5A82F1"));
        } else {
            holder.textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintLayout;
        private final TextView textView;

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_menu_item);
            constraintLayout = itemView.findViewById(R.id.item_drawer);
        }
    }

    public void changeList(List<SetupJsonModel.Menu> menuList) {
        menuItemList.clear();
        menuItemList.addAll(menuList);
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0..size-1 are ignored. The old row is cleared first, so selecting 5 while
     * 2 is highlighted rebinds row 2 in white and then row 5 highlighted.
     */
    public void setSelectedItem(int selectedItemPosition) {
        if (selectedItemPosition >= 0 && selectedItemPosition < menuItemList.size()) {
            if (index != -1) {
                int removeItemPosition = index;
                index = -1;
                notifyItemChanged(removeItemPosition);
            }

            index = selectedItemPosition;
            notifyItemChanged(selectedItemPosition);
        }
    }

    /**
     * Clears whichever row is highlighted. Calling it when index is already -1 does nothing.
     */
    public void setRevertSelectedItem() {
        try {
            if (index != -1) {
                int removeItemPosition = index;
                index = -1;
                notifyItemChanged(removeItemPosition);
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }
}
