/*
 * Shows a list of rides as rows, each a radio button with a ride number, and activates the button
 * for rides whose model is marked selected. The constructor keeps the caller's list and then
 * appends two fixed sample rides to it, so the displayed count is the caller's rides plus two.
 * Binding only reads each MtRideListModel and sets no click handling, so nothing in this adapter
 * changes a ride's selection.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemMtRidesInfoRadioButtonBinding;
import com.ixnovik.dtccustomer.models.MtRideListModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class RideInfoMultipleTripAdapter extends RecyclerView.Adapter<RideInfoMultipleTripAdapter.ViewHolder> {
    BaseActivity baseActivity;
    ArrayList<MtRideListModel> mtRideListModelArrayList;
    /**
     * Reassigned by every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding for binding data.
     */
    ItemMtRidesInfoRadioButtonBinding mtRidesInfoRadioButtonBinding;

    public RideInfoMultipleTripAdapter(BaseActivity baseActivity, ArrayList<MtRideListModel> mtRideListModelArrayList, RateingReasonComplimentAdapter.ComplimetReasonListner complimetReasonListner) {
        this.baseActivity = baseActivity;
        this.mtRideListModelArrayList = mtRideListModelArrayList;
        // Runs after the field is assigned, so the samples go into the caller's own list object;
        // given null, a new list is created that holds only the two samples.
        testList();
    }

    // Appends two sample rides to the list
    private void testList() {

        try {
            // Without this, a null list from the caller would make the add calls throw and leave
            // the adapter with no list.
            if (mtRideListModelArrayList==null)
                mtRideListModelArrayList = new ArrayList<>();
            MtRideListModel model = new MtRideListModel();
            model.setRideNo("RIDE 1");
            model.setCarName("BMW 5Series");
            model.setEta("4 MIn");
            model.setPickupName("143 SD Dubai mall city");
            model.setPlateNo("DUB 6756");
            // Only the first sample starts selected, so its radio button is activated and the
            // second one is not.
            model.setRideSelected(true);
            mtRideListModelArrayList.add(model);

            MtRideListModel model1 = new MtRideListModel();
            model1.setRideNo("RIDE 2");
            model1.setCarName("TESLA 5Series");
            model1.setEta("3 MIn");
            model1.setPickupName("143 SD Dubai beach town");
            model1.setPlateNo("DUB 6778");
            model1.setRideSelected(false);
            mtRideListModelArrayList.add(model1);

        } catch (Exception e) {
            // If building or adding a sample fails, the exception is logged and the list keeps
            // whatever was added before the failure.
            GeneralUtils.print1StackTrace(e);
        }



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mtRidesInfoRadioButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mt_rides_info_radio_button
                , parent, false);
        return new ViewHolder(mtRidesInfoRadioButtonBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int bindPosition) {
        int position = holder.getAbsoluteAdapterPosition();
        // Uses the view's activated state rather than its checked state, so only drawables that
        // react to the activated state show the selection.
        holder.mtRidesInfoRadioButtonBinding.rbItemMtRideInfo.setActivated(mtRideListModelArrayList.get(position).isRideSelected());
        holder.mtRidesInfoRadioButtonBinding.tvItemMtRideInfo.setText(mtRideListModelArrayList.get(position).getRideNo());

    }

    @Override
    public int getItemCount() {
        return mtRideListModelArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMtRidesInfoRadioButtonBinding mtRidesInfoRadioButtonBinding;

        public ViewHolder(ItemMtRidesInfoRadioButtonBinding mtRidesInfoRadioButtonBinding) {
            super(mtRidesInfoRadioButtonBinding.getRoot());
            this.mtRidesInfoRadioButtonBinding = mtRidesInfoRadioButtonBinding;

        }
    }
}
