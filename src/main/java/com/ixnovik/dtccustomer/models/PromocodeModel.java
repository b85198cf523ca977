package com.ixnovik.dtccustomer.models;

/**
 * An applied promo code. Read with Gson from the decrypted check-promocode data
 * ({status, message, data: {_id, promo_code, promo_name, ...}}), or filled by hand with
 * setStatus("200") and setDataManually. It is saved with TripInformation.
 */
public class PromocodeModel {

    String status;
    String message;
    Data data;

    public PromocodeModel() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Replaces data with a new one holding the given values.
     */
    public void setDataManually(String promo_disc, String valid_from_date, String valid_to_date, String _id, String promo_code, String promo_name) {
        Data manualData = new Data();
        manualData.promo_disc = promo_disc;
        manualData.valid_from_date = valid_from_date;
        manualData.valid_to_date = valid_to_date;
        manualData._id = _id;
        manualData.promo_code = promo_code;
        manualData.promo_name = promo_name;
        this.data = manualData;
    }

    public static class Data {
        String _id;
        String promo_code;
        String promo_name;
        String promo_disc;
        String valid_from_date;
        String valid_to_date;

        public String get_id() {
            return _id;
        }

        public String getPromo_code() {
            return promo_code;
        }

        public String getPromo_name() {
            return promo_name;
        }
    }
}
