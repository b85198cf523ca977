/*
 * Holds a list of ride orders as nested mutable holders. RideHistoryModel owns one list of Orders,
 * and each Orders groups its trip fields with nested objects for vehicle, driver, locations, card,
 * payment type, tip, rating and payment splits. Data comes in only through setters, one
 * constructor and field initializers, and goes out through the matching getters; no method
 * computes, checks or converts anything. Every nested class is an inner, non-static class, so
 * creating one needs an enclosing instance, and the classes nested in Orders need an Orders
 * instance. Some String fields start as "" and others as null, so the empty value a caller sees
 * depends on the field.
 */
package com.ixnovik.dtccustomer.models.ride_history;

import com.ixnovik.dtccustomer.models.TollsModel;

import java.util.ArrayList;

public class RideHistoryModel {
    /**
     * Starts as an empty list, so getOrders returns an empty list rather than null until setOrders
     * replaces it; setOrders(null) would make getOrders return null.
     */
    private ArrayList<Orders> orders = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that adds or removes orders on it changes this
     * model in place.
     */
    public ArrayList<Orders> getOrders() {
        return orders;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getOrders.
     */
    public void setOrders(ArrayList<Orders> orders) {
        this.orders = orders;
    }

    /**
     * Inner class of RideHistoryModel, so a new Orders needs an outer instance, as in history.new
     * Orders(); it carries every field for one ride and is the enclosing type for the location,
     * receipt, card and payment type classes below.
     */
    public class Orders {
        /**
         * program_id, package_id, the four booked_for fields and grand_price start as "", while
         * _id, rating, unique_order_id, user_id, scheduler_start_date, is_scheduler, order_status,
         * created_at, avg_ratings and price start as null; for example, on a fresh Orders
         * getPrice() returns null but getGrand_price() returns "".
         */
        private String _id, rating, program_id = "", package_id = "", booked_for_other = "", booked_for_name = "", booked_for_phone = "", booked_for_phone_country_code = "",unique_order_id, user_id, scheduler_start_date, is_scheduler, order_status, created_at, avg_ratings, price, grand_price = "";
        /**
         * An object of the outer vehicle_id type holding display name and licence number, not an
         * id string; null until setVehicle_id runs.
         */
        private com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_id vehicle_id;
        /**
         * An object of the outer driver_id type with the driver's id, name, ratings, picture and
         * own vehicle_id string; null until set.
         */
        private com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.driver_id driver_id;
        /**
         * Each element holds a category id and image string; the list starts empty, not null.
         */
        private ArrayList<com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_category_ids> vehicle_category_ids = new ArrayList<>();
        /**
         * Starts empty; setPayment_splitup stores the given list itself, so passing null makes
         * getPayment_splitup return null.
         */
        private ArrayList<PaymentSplitupModelForRide> payment_splitup = new ArrayList<>();
        /**
         * fare_receipt and other_receipt are two separate lists of the same element type, each
         * starting empty and replaced only by its own setter.
         */
        private ArrayList<FareRecieptModel> fare_receipt = new ArrayList<>(),other_receipt = new ArrayList<>();
        private ArrayList<TollsModel> tolls = new ArrayList<>();
        /**
         * customer_reciept is an untyped Object, while customer_Reciept on the next line,
         * differing only in the case of one letter, is the typed promocode holder; they are
         * independent fields, so setting one never changes the other.
         */
        private Object customer_reciept;
        private customer_reciept customer_Reciept;
        /**
         * The field is null until setCard_id runs, even though a created CardId has all its
         * strings set to "".
         */
        private CardId card_id;
        /**
         * Object form of the pickup point with type and coordinates, kept apart from the
         * pickup_location string on the next line; nothing here keeps the two in step.
         */
        private pickuplocation pickuplocation;
        private String pickup_location;
        private String drop_location;
        private String start_time;
        private String end_time;
        private String destination_skipped;
        /**
         * distance starts null but tip_added starts as "", so the two read differently on an unset
         * order.
         */
        private String distance,tip_added="";
        /**
         * Object form of the drop point, separate from the drop_location string and never derived
         * from it.
         */
        private droplocation droplocation;
        /**
         * Tip is wrapped in a TipAmount object rather than a plain string; null until
         * setTip_amount runs.
         */
        private com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.TipAmount tip_amount;
        /**
         * second_payment_type_identifier starts as "" while payment_type_identifier starts null.
         */
        private String second_payment_type_identifier = "",payment_type_identifier;
        /**
         * Its payment_type string defaults to "", but this field itself is null until
         * setPayment_type_id runs.
         */
        private PaymentTypeId payment_type_id;
        /**
         * Rating details object, separate from the plain rating and avg_ratings strings; nothing
         * here links them.
         */
        private com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.rating_id rating_id;
        /**
         * All three start as "", so their getters return "" rather than null on an order that was
         * never filled.
         */
        private String lite_order = "",lite_version = "",laterAddedKeyMap = "";
        /**
         * Null until setSubscription_id runs.
         */
        private SubscriptionId subscription_id;
        /**
         * Starts as "", like the booked_for fields.
         */
        private String safe_hands_id = "";

        public ArrayList<PaymentSplitupModelForRide> getPayment_splitup() {
            return payment_splitup;
        }

        public void setPayment_splitup(ArrayList<PaymentSplitupModelForRide> payment_splitup) {
            this.payment_splitup = payment_splitup;
        }

        public ArrayList<TollsModel> getTolls() {
            return tolls;
        }

        public void setTolls(ArrayList<TollsModel> tolls) {
            this.tolls = tolls;
        }

        public String getGrand_price() {
            return grand_price;
        }

        public void setGrand_price(String grand_price) {
            this.grand_price = grand_price;
        }

        public ArrayList<FareRecieptModel> getOther_receipt() {
            return other_receipt;
        }

        public void setOther_receipt(ArrayList<FareRecieptModel> other_receipt) {
            this.other_receipt = other_receipt;
        }

        public SubscriptionId getSubscription_id() {
            return subscription_id;
        }

        public void setSubscription_id(SubscriptionId subscription_id) {
            this.subscription_id = subscription_id;
        }

        public String getLaterAddedKeyMap() {
            return laterAddedKeyMap;
        }

        public void setLaterAddedKeyMap(String laterAddedKeyMap) {
            this.laterAddedKeyMap = laterAddedKeyMap;
        }

        public String getLite_version() {
            return lite_version;
        }

        public void setLite_version(String lite_version) {
            this.lite_version = lite_version;
        }

        public String getLite_order() {
            return lite_order;
        }

        public void setLite_order(String lite_order) {
            this.lite_order = lite_order;
        }

        public String getSafe_hands_id() {
            return safe_hands_id;
        }

        public void setSafe_hands_id(String safe_hands_id) {
            this.safe_hands_id = safe_hands_id;
        }

        public com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.rating_id getRating_id() {
            return rating_id;
        }

        public void setRating_id(com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.rating_id rating_id) {
            this.rating_id = rating_id;
        }

        public String getTip_added() {
            return tip_added;
        }

        public void setTip_added(String tip_added) {
            this.tip_added = tip_added;
        }

        public TipAmount getTip_amount() {
            return tip_amount;
        }

        public void setTip_amount(TipAmount tip_amount) {
            this.tip_amount = tip_amount;
        }

        /**
         * Returns the live object, so changes made through it, such as to its coordinates list,
         * change this order.
         */
        public pickuplocation getPickuplocation() {
            return pickuplocation;
        }

        public droplocation getDroplocation() {
            return droplocation;
        }

        public void setDroplocation(droplocation droplocation) {
            this.droplocation = droplocation;
        }

        /**
         * Returns the typed customer_Reciept field, not the untyped Object that
         * getCustomer_reciept returns.
         */
        public customer_reciept getCustomer_Reciept() {
            return customer_Reciept;
        }

        public void setCustomer_Reciept(customer_reciept customer_Reciept) {
            this.customer_Reciept = customer_Reciept;
        }

        public void setPickuplocation(pickuplocation pickuplocation) {
            this.pickuplocation = pickuplocation;
        }

        public String getSecond_payment_type_identifier() {
            return second_payment_type_identifier;
        }

        public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
            this.second_payment_type_identifier = second_payment_type_identifier;
        }

        public String getDestination_skipped() {
            return destination_skipped;
        }

        public void setDestination_skipped(String destination_skipped) {
            this.destination_skipped = destination_skipped;
        }

        public String getProgram_id() {
            return program_id;
        }

        public void setProgram_id(String program_id) {
            this.program_id = program_id;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getPayment_type_identifier() {
            return payment_type_identifier;
        }

        public void setPayment_type_identifier(String payment_type_identifier) {
            this.payment_type_identifier = payment_type_identifier;
        }

        public String getBooked_for_other() {
            return booked_for_other;
        }

        public void setBooked_for_other(String booked_for_other) {
            this.booked_for_other = booked_for_other;
        }

        public String getBooked_for_name() {
            return booked_for_name;
        }

        public void setBooked_for_name(String booked_for_name) {
            this.booked_for_name = booked_for_name;
        }

        public String getBooked_for_phone() {
            return booked_for_phone;
        }

        public void setBooked_for_phone(String booked_for_phone) {
            this.booked_for_phone = booked_for_phone;
        }

        public String getBooked_for_phone_country_code() {
            return booked_for_phone_country_code;
        }

        public void setBooked_for_phone_country_code(String booked_for_phone_country_code) {
            this.booked_for_phone_country_code = booked_for_phone_country_code;
        }

        public PaymentTypeId getPayment_type_id() {
            return payment_type_id;
        }

        public void setPayment_type_id(PaymentTypeId payment_type_id) {
            this.payment_type_id = payment_type_id;
        }

        public String getPickup_location() {
            return pickup_location;
        }

        public void setPickup_location(String pickup_location) {
            this.pickup_location = pickup_location;
        }

        public String getDrop_location() {
            return drop_location;
        }

        public void setDrop_location(String drop_location) {
            this.drop_location = drop_location;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Both the scheduled start date and is_scheduler are kept as strings; nothing here parses
         * or checks them.
         */
        public String getScheduler_start_date() {
            return scheduler_start_date;
        }

        public void setScheduler_start_date(String scheduler_start_date) {
            this.scheduler_start_date = scheduler_start_date;
        }

        public String getIs_scheduler() {
            return is_scheduler;
        }

        public void setIs_scheduler(String is_scheduler) {
            this.is_scheduler = is_scheduler;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * price and grand_price are separate strings; nothing here computes one from the other or
         * from the receipt lists.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ArrayList<com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_category_ids> getVehicle_category_ids() {
            return vehicle_category_ids;
        }

        public void setVehicle_category_ids(ArrayList<com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_category_ids> vehicle_category_ids) {
            this.vehicle_category_ids = vehicle_category_ids;
        }

        public CardId getCard_id() {
            return card_id;
        }

        public void setCard_id(CardId card_id) {
            this.card_id = card_id;
        }

        /**
         * Returns the order's _id, null until set; unique_order_id is a separate field with its
         * own getter.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getUnique_order_id() {
            return unique_order_id;
        }

        public void setUnique_order_id(String unique_order_id) {
            this.unique_order_id = unique_order_id;
        }

        public com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_id getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.vehicle_id vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.driver_id getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel.driver_id driver_id) {
            this.driver_id = driver_id;
        }

        public String getAvg_ratings() {
            return avg_ratings;
        }

        public void setAvg_ratings(String avg_ratings) {
            this.avg_ratings = avg_ratings;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        /**
         * Returns the untyped field; a caller must cast or inspect it, and it has no tie to
         * getCustomer_Reciept.
         */
        public Object getCustomer_reciept() {
            return customer_reciept;
        }

        public void setCustomer_reciept(Object customer_reciept) {
            this.customer_reciept = customer_reciept;
        }

        public ArrayList<FareRecieptModel> getFare_receipt() {
            return fare_receipt;
        }

        public void setFare_receipt(ArrayList<FareRecieptModel> fare_receipt) {
            this.fare_receipt = fare_receipt;
        }

        /**
         * Inner class of Orders, so an instance needs an Orders, as in order.new pickuplocation();
         * it has the same shape as droplocation but is a distinct type, so one can't be assigned
         * to the other.
         */
        public class pickuplocation {
            private String type;
            /**
             * Coordinates are kept as strings, not numbers, and the list starts empty, so a caller
             * must parse each value and check the size before indexing.
             */
            private ArrayList<String> coordinates = new ArrayList<>();

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ArrayList<String> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(ArrayList<String> coordinates) {
                this.coordinates = coordinates;
            }
        }

        /**
         * Holds only a promocode, null until set; it is the type of Orders.customer_Reciept.
         */
        public class customer_reciept {
            private String promocode;

            public String getPromocode() {
                return promocode;
            }

            public void setPromocode(String promocode) {
                this.promocode = promocode;
            }
        }

        /**
         * Mirrors pickuplocation field for field, with type null and an empty coordinates list
         * until set.
         */
        public class droplocation {
            private String type;
            private ArrayList<String> coordinates = new ArrayList<>();

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ArrayList<String> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(ArrayList<String> coordinates) {
                this.coordinates = coordinates;
            }
        }

        /**
         * All four strings start as "", so a CardId that is created but never filled returns ""
         * from each getter; card_digits and card_last_four_digits are separate fields with no link
         * between them.
         */
        public class CardId {
            private String _id = "", card_last_four_digits = "", card_type = "", card_digits = "";

            public String getCard_digits() {
                return card_digits;
            }

            public void setCard_digits(String card_digits) {
                this.card_digits = card_digits;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getCard_last_four_digits() {
                return card_last_four_digits;
            }

            public void setCard_last_four_digits(String card_last_four_digits) {
                this.card_last_four_digits = card_last_four_digits;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }
        }

        /**
         * Wraps a single payment_type string that defaults to "".
         */
        public class PaymentTypeId {
            private String payment_type = "";

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }
        }
    }

    /**
     * Type of Orders.vehicle_id; both strings start null, and creating one needs a
     * RideHistoryModel instance.
     */
    public class vehicle_id {
        private String display_name, licence_number;

        public String getLicence_number() {
            return licence_number;
        }

        public void setLicence_number(String licence_number) {
            this.licence_number = licence_number;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }
    }

    /**
     * Type of Orders.driver_id; its own vehicle_id is a plain String, unlike the vehicle_id object
     * that Orders holds, and all five strings start null.
     */
    public class driver_id {
        private String _id, name, vehicle_id, avg_ratings, profile_picture;

        public String getProfile_picture() {
            return profile_picture;
        }

        public void setProfile_picture(String profile_picture) {
            this.profile_picture = profile_picture;
        }

        public String getAvg_ratings() {
            return avg_ratings;
        }

        public void setAvg_ratings(String avg_ratings) {
            this.avg_ratings = avg_ratings;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }
    }

    /**
     * Element type of Orders.vehicle_category_ids; both the id and the image string start null.
     */
    public class vehicle_category_ids {
        private String _id, category_image;

        public String getCategory_image() {
            return category_image;
        }

        public void setCategory_image(String category_image) {
            this.category_image = category_image;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Its only constructor takes the value, so there is no no-argument constructor, and as an
     * inner class it is built as history.new TipAmount("5.00").
     */
    public class TipAmount {
        /**
         * The field name carries a literal $ sign, which the getter and setter names follow as
         * get$numberDecimal; the decimal stays as text and is never parsed here.
         */
        String $numberDecimal;

        public TipAmount(String $numberDecimal) {
            this.$numberDecimal = $numberDecimal;
        }

        public String get$numberDecimal() {
            return $numberDecimal;
        }

        public void set$numberDecimal(String $numberDecimal) {
            this.$numberDecimal = $numberDecimal;
        }
    }

    /**
     * Its five strings start as "" and reasons starts as an empty list, so an unfilled rating_id
     * returns no nulls until a setter is passed one.
     */
    public class rating_id {
        private String _id = "", comments = "", rating_edited = "", expiry = "", created_at = "";
        private ArrayList<String> reasons = new ArrayList<>();

        public ArrayList<String> getReasons() {
            return reasons;
        }

        public void setReasons(ArrayList<String> reasons) {
            this.reasons = reasons;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getRating_edited() {
            return rating_edited;
        }

        public void setRating_edited(String rating_edited) {
            this.rating_edited = rating_edited;
        }

        public String getExpiry() {
            return expiry;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

    /**
     * Element type of Orders.payment_splitup; paid_by starts as "" and, like amount_paid, has
     * package access, not private.
     */
    public class PaymentSplitupModelForRide {
        String paid_by = "";
        /**
         * A primitive float, so it defaults to 0.0 and can never be null; an unset split reads as
         * zero paid rather than missing.
         */
        float amount_paid;

        public String getPaid_by() {
            return paid_by;
        }

        public void setPaid_by(String paid_by) {
            this.paid_by = paid_by;
        }

        public float getAmount_paid() {
            return amount_paid;
        }

        public void setAmount_paid(float amount_paid) {
            this.amount_paid = amount_paid;
        }
    }

}
