/*
 * Lists the program promo codes held in a FinalProgramsCorporateModel, showing each program's
 * name, its validity period and a status badge. Tapping a row reports its index to the listener.
 * onBindViewHolder writes nothing when either the activity or the model is null, leaving the
 * recycled row's old content. getItemCount reads getProgramPromoCodes().size() with no null check,
 * so the model and its list must be non-null whenever the adapter is attached. The badge reflects
 * each program's isSelected flag, which the adapter only reads.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemProgramsCorporateBinding;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class ProgramsCorporateAdapter extends RecyclerView.Adapter<ProgramsCorporateAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemProgramsCorporateBinding itemProgramsCorporateBinding;

        public ViewHolder(ItemProgramsCorporateBinding itemProgramsCorporateBinding) {
            super(itemProgramsCorporateBinding.getRoot());
            this.itemProgramsCorporateBinding = itemProgramsCorporateBinding;
        }
    }

    /**
     * The default instance is replaced by the constructor argument.
     */
    FinalProgramsCorporateModel finalProgramsCorporateModel = new FinalProgramsCorporateModel();
    /**
     * Supplies emptyNullCheckValidated for the date check; a null activity turns binding into a
     * no-op.
     */
    BaseActivity baseActivity;
    ProgramsCorporateListner programsCorporateListner;

    public ProgramsCorporateAdapter(FinalProgramsCorporateModel finalProgramsCorporateModel, BaseActivity baseActivity, ProgramsCorporateListner programsCorporateListner){
        this.finalProgramsCorporateModel = finalProgramsCorporateModel;
        this.baseActivity = baseActivity;
        this.programsCorporateListner = programsCorporateListner;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProgramsCorporateBinding itemProgramsCorporateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_programs_corporate, parent, false);
        return new ViewHolder(itemProgramsCorporateBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        int position = holder.getAbsoluteAdapterPosition();
        // Both guards must pass before any view is touched.
        if(baseActivity != null) {
            if(finalProgramsCorporateModel != null) {
                holder.itemProgramsCorporateBinding.tvTitleCorporateProgramItem.setText(finalProgramsCorporateModel.getProgramPromoCodes().get(holder.getAbsoluteAdapterPosition()).getProgramName());
                // The subtitle shows "from - to" only when both reformatted dates pass the
                // activity's empty/null check. If formatting fails, the subtitle stays empty.
                holder.itemProgramsCorporateBinding.tvTitleSubCorporateProgramItem.setText("");
                // Declared outside the try, but only used inside it.
                String date1 = null;
                try {
                    // Only the end date includes the year, so the range reads as day and month for
                    // the start, then day, month and year for the end.
                    date1 = DtcCustomerUtils.getReFormatDate(finalProgramsCorporateModel.getProgramPromoCodes().get(holder.getAbsoluteAdapterPosition()).getValidFromDate(), "dd MMM");
                    String date2 = DtcCustomerUtils.getReFormatDate(finalProgramsCorporateModel.getProgramPromoCodes().get(holder.getAbsoluteAdapterPosition()).getValidtoDate(), "dd MMM yyyy");
                    if(baseActivity.emptyNullCheckValidated(date1) && baseActivity.emptyNullCheckValidated(date2)) {
                        String date = date1 + " - " + date2;
                        holder.itemProgramsCorporateBinding.tvTitleSubCorporateProgramItem.setText(date);
                    }
                    // The inner try keeps a failed emptiness check from reaching the outer catch;
                    // it is logged and the subtitle set above is kept.
                    try{
                    // Runs after the range is written, so an empty valid-to string always replaces
                    // it with the unlimited label.
                    if(finalProgramsCorporateModel.getProgramPromoCodes().get(holder.getAbsoluteAdapterPosition()).getValidtoDate().isEmpty()){
                        holder.itemProgramsCorporateBinding.tvTitleSubCorporateProgramItem.setText(R.string.unlimited);
                    }
                    }catch(Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                holder.itemProgramsCorporateBinding.clItemProgramList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends only the bound index; the listener decides which program becomes
                        // selected and must refresh the list so the badges change.
                        programsCorporateListner.onSwitchSelection(position);
                    }
                });
                // Every branch sets the text, the text colour and the background together, so a
                // recycled badge never mixes the live and use styles.
                if(finalProgramsCorporateModel.getProgramPromoCodes().get(holder.getAbsoluteAdapterPosition()).isSelected()){
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setText(R.string.live_);
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setBackgroundResource(R.drawable.curved_round_bg_blue);
                }else{
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setText(R.string.use);
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setTextColor(Color.parseColor("#1F3085"));
                    holder.itemProgramsCorporateBinding.tvCorporateProgramItemIndi.setBackgroundResource(R.drawable.curved_round_bg_white);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the model or its promo code list is null.
        return finalProgramsCorporateModel.getProgramPromoCodes().size();
    }

    /**
     * Implemented by the hosting screen to switch the active program.
     */
    public interface ProgramsCorporateListner{
        void onSwitchSelection(int position);
    }
}
