/*
 * Shows loyalty tutorial cards, each with a title and an image fetched from the entry's URL
 * through the shared HTTPS Picasso instance. If the image load throws, the error is logged and the
 * card keeps its title.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemLoyaltyTutorialBinding;
import com.ixnovik.dtccustomer.models.LoyaltyTutorialModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

import java.util.ArrayList;

public class LoyaltyTutorialAdapter extends RecyclerView.Adapter<LoyaltyTutorialAdapter.ViewHolder> {
    ArrayList<LoyaltyTutorialModel> loyaltyTutorialModelArrayList;
    Context context;
    /**
     * Overwritten by each onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row. Binding goes through each holder's own binding instead.
     */
    ItemLoyaltyTutorialBinding itemLoyaltyTutorialBinding;
    public LoyaltyTutorialAdapter(Context context, ArrayList<LoyaltyTutorialModel> loyaltyTutorialModelArrayList) {
        this.loyaltyTutorialModelArrayList = loyaltyTutorialModelArrayList;
        this.context = context;
    }


    @Override
    public LoyaltyTutorialAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
         itemLoyaltyTutorialBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_loyalty_tutorial, viewGroup, false);
        return new ViewHolder(itemLoyaltyTutorialBinding);
    }

    @Override
    public void onBindViewHolder(final LoyaltyTutorialAdapter.ViewHolder viewHolder, int i) {
        // The list must be non-null and in step with the adapter, since both the count and this
        // lookup read it directly.
        int pos = viewHolder.getAbsoluteAdapterPosition();
        LoyaltyTutorialModel loyaltyTutorial = loyaltyTutorialModelArrayList.get(pos);
        viewHolder.itemLoyaltyTutorialBinding.textView78.setText(loyaltyTutorial.getTutorial_title());
        String url = loyaltyTutorial.getTutorial_image();
        // Catches exceptions thrown while setting up the load, such as from an unusable URL, and
        // logs them through GeneralUtils.
        try {
            PicassoHttps.getInstanceOfPicasoHttps(context).
                    load(url).
                    into(viewHolder.itemLoyaltyTutorialBinding.imageView48);
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    @Override
    public int getItemCount() {
        return loyaltyTutorialModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLoyaltyTutorialBinding itemLoyaltyTutorialBinding;

        public ViewHolder(ItemLoyaltyTutorialBinding itemLoyaltyTutorialBinding) {
            super(itemLoyaltyTutorialBinding.getRoot());
            this.itemLoyaltyTutorialBinding = itemLoyaltyTutorialBinding;
        }
    }
}
