/*
 * Lists saved places with a title and description. Tapping a row sends the description and
 * coordinates to the caller. Each row also offers a popup options menu, and the chosen item's
 * title is forwarded together with the place and its index. Because the view type equals the
 * position, a holder is only ever reused for the same index. Popup icons are forced visible
 * through reflection before the menu is inflated and shown.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemSavedPlacesBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SavedPlaceAdapter extends RecyclerView.Adapter<SavedPlaceAdapter.ViewHolder> {
    ArrayList<SetupJsonModel.FavPlaces> savedModelArrayList;
    ItemClick itemClick;

    /**
     * The list is kept by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    public SavedPlaceAdapter( BaseActivity context,ArrayList<SetupJsonModel.FavPlaces> savedArrayList, ItemClick itemClick) {
        this.savedModelArrayList = savedArrayList;
        this.activity = context;
        this.itemClick = itemClick;
    }

    BaseActivity activity;
    ItemSavedPlacesBinding itemSavedPlacesBinding;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemSavedPlacesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_saved_places, parent, false);
        return new ViewHolder(itemSavedPlacesBinding);

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type; for example, position 4 is
        // type 4. RecyclerView therefore never hands a holder from one row to another.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int positionNew) {
        int position = holder.getAbsoluteAdapterPosition();

        holder.itemSavedPlacesBinding.txtHome.setText(savedModelArrayList.get(position).getTitle());
        holder.itemSavedPlacesBinding.txtWork.setText(savedModelArrayList.get(position).getDescription());

        holder.itemSavedPlacesBinding.clItem.setOnClickListener(view -> {
            // Latitude and longitude are passed on as the model's strings, without parsing.
            itemClick.savedItemClick(savedModelArrayList.get(position).getDescription(),
                    savedModelArrayList.get(position).getLatitude(), savedModelArrayList.get(position).getLongitude());
        });

        holder.itemSavedPlacesBinding.tvOptionMenu.setOnClickListener(view -> {
            // The popup is anchored to this row's option view and uses the activity as its
            // context.
            final PopupMenu menu = new PopupMenu(activity, holder.itemView.findViewById(R.id.tv_option_menu));
            // This must run before show(), because it changes the popup's internal helper that
            // show() uses.
            setForceShowIcon(menu);
            menu.getMenuInflater().inflate(R.menu.menu_fav_options, menu.getMenu());

            menu.setOnMenuItemClickListener(item -> {
                // The receiver gets the displayed menu title rather than the item id, so it must
                // tell the options apart by their text.
                final String title = item.getTitle().toString();
                itemClick.optionMenuItem(savedModelArrayList.get(position), position, title);
                return true;
            });
            menu.show();
        });

    }

    // Uses reflection on the popup's internal helper so menu icons are shown
    public static void setForceShowIcon(PopupMenu popupMenu) {
        // Scans the declared fields for one named mPopup, calls setForceShowIcon(true) on the
        // object it holds, and stops at the first match. Any reflection failure is printed and
        // leaves the menu as it was.
        try {
            for (final Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    final Object menuPopupHelper = field.get(popupMenu);
                    Class.forName(menuPopupHelper.getClass().getName()).getMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id mirrors the position, matching the view type scheme.
        return position;
    }

    @Override
    public int getItemCount() {
        return savedModelArrayList.size();
    }

    public interface ItemClick {
        void savedItemClick(String address, String lat, String lng);

        void optionMenuItem(SetupJsonModel.FavPlaces placeData, int pos, String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSavedPlacesBinding itemSavedPlacesBinding;
        public ViewHolder(@NonNull ItemSavedPlacesBinding itemView) {
            super(itemView.getRoot());
            this.itemSavedPlacesBinding = itemView;
        }
    }
}
