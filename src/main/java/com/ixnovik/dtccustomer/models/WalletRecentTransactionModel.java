/*
 * Parses one page of transactions. The JSONObject constructor reads count, then turns each element
 * of the transactions array back into text for Gson, which fills Transaction and its nested Amount
 * by key. The no-argument constructor gives an empty page with count 0.
 */
package com.ixnovik.dtccustomer.models;

import com.google.gson.Gson;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of wallet transactions: {count, transactions: [...]}. Each transaction is read with
 * Gson, so its field names are the JSON keys. The list starts empty.
 */
public class WalletRecentTransactionModel {

    int count = 0;
    /**
     * Created at declaration, so getTransactionArrayList never returns null; it returns this same
     * list, so a caller that changes the list changes the model.
     */
    ArrayList<Transaction> transactionArrayList = new ArrayList<>();

    public WalletRecentTransactionModel() {
    }

    /**
     * A bad transaction is skipped; the others are kept.
     */
    public WalletRecentTransactionModel(JSONObject object) {
        try {
            // count is taken from the server as-is, not from the list size, so the two can differ:
            // count 5 with one bad element leaves 4 entries.
            count = object.has("count") ? object.getInt("count") : 0;
            if (object.has("transactions")) {
                JSONArray jsonArray = object.getJSONArray("transactions");
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The inner try keeps one bad element from ending the loop; Gson throws its
                    // own exceptions, not JSONException, hence the broad catch.
                    try {
                        // A non-object element such as a number makes Gson throw and is skipped,
                        // but a JSON null element becomes "null" text and Gson returns null, so
                        // the list can hold a null entry.
                        transactionArrayList.add(gson.fromJson(jsonArray.get(i).toString(), Transaction.class));
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        } catch (JSONException e) {
            // If count fails to read, it stays 0 and the array is never read; if transactions is
            // not an array, count keeps its value and the list stays empty.
            GeneralUtils.print1StackTrace(e);
        }
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Transaction> getTransactionArrayList() {
        return transactionArrayList;
    }

    public static class Transaction {
        String _id;
        /**
         * The amount is a nested object because the server wraps decimals; it is null when the key
         * is missing, so check it before calling get$numberDecimal.
         */
        Amount amount;
        String credit_debit;
        String created_at;
        String c_name;
        String operation_dis;
        String operation_dis_sub;
        String reciever_name;
        String reciever_phone;
        String sender_name;
        String sender_phone;

        public Amount getAmount() {
            return amount;
        }

        public String getCredit_debit() {
            return credit_debit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getC_name() {
            return c_name;
        }

        public String getOperation_dis() {
            return operation_dis;
        }

        public String getOperation_dis_sub() {
            return operation_dis_sub;
        }

        public String getReciever_name() {
            return reciever_name;
        }

        public String getReciever_phone() {
            return reciever_phone;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_phone() {
            return sender_phone;
        }
    }

    /**
     * A decimal amount as the server sends it: {"$numberDecimal": "12.50"}.
     */
    public static class Amount {
        /**
         * The field name must match the JSON key including the dollar sign, which Java allows in
         * identifiers, because Gson maps fields by name.
         */
        String $numberDecimal;

        public String get$numberDecimal() {
            return $numberDecimal;
        }
    }
}
