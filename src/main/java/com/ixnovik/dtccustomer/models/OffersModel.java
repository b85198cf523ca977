/*
 * Holds one promotional offer as seven strings, all set together by the constructor and then read
 * or replaced one at a time through getters and setters. Nothing is parsed, checked or formatted,
 * so each value comes back exactly as it was passed in, null included.
 */
package com.ixnovik.dtccustomer.models;

public class OffersModel {
        /**
         * The fields have package access, so other classes in this package can read or write them
         * directly without going through the setters.
         */
        String promo_name;
        String promo_disc;
        String promo_exp_Date;
        String promo_code;
        String promo_valid_to_date;
        String promo_logo;
        String promo_baseUrl;

        /**
         * All seven parameters are Strings, so passing them in the wrong order still compiles. The
         * order is name, disc, exp, code, valid-to date, logo, then promo_baseUrl, and promo_exp
         * is stored in promo_exp_Date.
         */
        public OffersModel(String promo_name, String promo_disc, String promo_exp, String promo_code,String promo_valid_to_date,String promo_logo,String promo_baseUrl) {
            this.promo_name = promo_name;
            this.promo_disc = promo_disc;
            this.promo_exp_Date = promo_exp;
            this.promo_code = promo_code;
            this.promo_valid_to_date = promo_valid_to_date;
            this.promo_logo=promo_logo;
            this.promo_baseUrl=promo_baseUrl;
        }

        public String getPromo_name() {
            return promo_name;
        }

        public void setPromo_name(String promo_name) {
            this.promo_name = promo_name;
        }

        public String getPromo_disc() {
            return promo_disc;
        }

        public void setPromo_disc(String promo_disc) {
            this.promo_disc = promo_disc;
        }

        /**
         * Returns promo_exp_Date, although this accessor pair uses the shorter name promo_exp.
         */
        public String getPromo_exp() {
            return promo_exp_Date;
        }

        public void setPromo_exp(String promo_exp) {
            this.promo_exp_Date = promo_exp;
        }

        public String getPromo_code() {
            return promo_code;
        }

        public void setPromo_code(String promo_code) {
            this.promo_code = promo_code;
        }

        public String getPromo_valid_to_date() {
            return promo_valid_to_date;
        }

        public void setPromo_valid_to_date(String promo_valid_to_date) {
            this.promo_valid_to_date = promo_valid_to_date;
        }

        public String getPromo_logo() {
            return promo_logo;
        }

        public void setPromo_logo(String promo_logo) {
            this.promo_logo = promo_logo;
        }

        public String getPromo_baseUrl() {
            return promo_baseUrl;
        }

        public void setPromo_baseUrl(String promo_baseUrl) {
            this.promo_baseUrl = promo_baseUrl;
        }
}
