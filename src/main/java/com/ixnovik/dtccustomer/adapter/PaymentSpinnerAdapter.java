/*
 * Supplies a Spinner of payment modes and draws both the closed view and every dropdown row with
 * the same createItemView. That method reads the PaymentModel's type, shows it as text, and picks
 * a cash or card icon by matching the type while ignoring case. Any other type gets text only.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.PaymentModel;

import java.util.ArrayList;

public class PaymentSpinnerAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<PaymentModel> paymentModes;

    /**
     * A raw ArrayList goes to the superclass and into paymentModes, so its elements must be
     * PaymentModel for getType in createItemView to work.
     */
    public PaymentSpinnerAdapter(Context context, ArrayList paymentModesList) {
        super(context, 0, paymentModesList);
        mContext = context;
        mInflater = LayoutInflater.from(context);
       this.paymentModes=paymentModesList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and ignores convertView, so no icon is carried over
        // from another position.
        final View view = mInflater.inflate(R.layout.layout_payment_spinner_adapter_item, parent, false);

        ImageView ivPaymentIcon = view.findViewById(R.id.iv_payment_icon);
        TextView tvPaymentMode = view.findViewById(R.id.tv_payment_mode);

        // A null type would throw at the equalsIgnoreCase call below.
        String itemType = paymentModes.get(position).getType();

        if (itemType.equalsIgnoreCase("Cash")) {
            ivPaymentIcon.setImageResource(R.drawable.cash);
        } else if (itemType.equalsIgnoreCase("Card")) {
            ivPaymentIcon.setImageResource(R.drawable.card);
        }
        tvPaymentMode.setText(itemType);

        return view;
    }
}
