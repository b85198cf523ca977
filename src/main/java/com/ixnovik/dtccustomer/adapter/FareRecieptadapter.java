/*
 * Shows a fare receipt as key/value rows. Each value is checked for a "Km" or "AED" unit, and that
 * unit is rendered as red HTML text. When the adapter is built for other charges, values first get
 * an " AED" suffix written back into the model. After the text is set, both columns are
 * right-aligned if the stored language preference is Arabic.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemCustomerRecieptBinding;
import com.ixnovik.dtccustomer.models.ride_history.FareRecieptModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.ArrayList;

public class FareRecieptadapter  extends RecyclerView.Adapter<FareRecieptadapter.ViewHolder>{
    /**
     * The constructor replaces this initial list. getItemCount calls size() on it without a null
     * check, so the constructor needs a non-null list even though binding tolerates null.
     */
    ArrayList<FareRecieptModel>fare_receipt=new ArrayList<>();
    /**
     * When true, any value lacking "AED" gets " AED" appended before the unit highlighting runs.
     */
    boolean isOtherCharges;

    private final Context context;

    public FareRecieptadapter(Context context,ArrayList<FareRecieptModel> fare_receipt,boolean isOtherCharges) {
        this.context = context;
        this.fare_receipt = fare_receipt;
        this.isOtherCharges = isOtherCharges;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomerRecieptBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_customer_reciept, parent, false);

 return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int pos = holder.getAbsoluteAdapterPosition();
        try{
            // For a null or empty list, nothing is bound and the language alignment below is
            // skipped too.
            if(fare_receipt==null || fare_receipt.isEmpty())
                return;
            // A null or empty key sets empty text, so a recycled row does not keep an earlier key.
            if (fare_receipt.get(pos).getKey() != null && !fare_receipt.get(pos).getKey().isEmpty())
                holder.itemCustomerRecieptBinding.tvKeyReciept.setText(fare_receipt.get(pos).getKey());
            else
                holder.itemCustomerRecieptBinding.tvKeyReciept.setText("");
            if (fare_receipt.get(pos).getVal() != null && !fare_receipt.get(pos).getVal().isEmpty()) {
                // trying to set text on textview as html text
                try {
                    if (isOtherCharges) {
                        String val = fare_receipt.get(pos).getVal();
                        // setVal changes the model itself, so the suffix survives rebinds. The
                        // contains check stops it from doubling: "12.50" becomes "12.50 AED" once
                        // and stays that way.
                        if (!val.contains("AED"))
                            fare_receipt.get(pos).setVal(val + " AED");
                    }
                    // Km takes precedence over AED when both appear. Matching is case-sensitive
                    // and the unit is shown upper-cased, e.g. "5.2 Km" becomes "5.2 <font
                    // color='#EE0000'>KM</font>".
                    if (fare_receipt.get(pos).getVal().contains("Km")) {
                        String amount = fare_receipt.get(pos).getVal();
                        amount = amount.replace("Km", "<font color='#EE0000'>KM</font>");
                        holder.itemCustomerRecieptBinding.tvValueReciept.setText(Html.fromHtml(amount));
                    }else if (fare_receipt.get(pos).getVal().contains("AED")){
                        String amount = fare_receipt.get(pos).getVal();
                        amount = amount.replace("AED", "<font color='#EE0000'>AED</font>");
                        holder.itemCustomerRecieptBinding.tvValueReciept.setText(Html.fromHtml(amount));
                    }else
                        holder.itemCustomerRecieptBinding.tvValueReciept.setText(fare_receipt.get(pos).getVal());
                }catch (Exception e){
                    // If the HTML handling fails, the raw value is shown without highlighting.
                    holder.itemCustomerRecieptBinding.tvValueReciept.setText(fare_receipt.get(pos).getVal());
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                holder.itemCustomerRecieptBinding.tvValueReciept.setText("");
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
            // Returning here skips the language alignment below.
            return;
        }

        try {
            String language=new PreferenceHandler(2).readString(context,"selected_language","English");

            // Only the Arabic case changes gravity; no branch sets it back for other languages.
            if (language.equalsIgnoreCase("Arabic"))
            {
                holder.itemCustomerRecieptBinding.tvKeyReciept.setGravity(Gravity.RIGHT);
                holder.itemCustomerRecieptBinding.tvValueReciept.setGravity(Gravity.RIGHT);
            }
        }catch (Exception ignored){
        }

    }

    @Override
    public int getItemCount() {
        return fare_receipt.size();
    }


    public class ViewHolder extends  RecyclerView.ViewHolder{
        private final ItemCustomerRecieptBinding itemCustomerRecieptBinding;

        public ViewHolder( ItemCustomerRecieptBinding itemCustomerRecieptBinding) {
            super(itemCustomerRecieptBinding.getRoot());

            this.itemCustomerRecieptBinding = itemCustomerRecieptBinding;
        }
    }
}
