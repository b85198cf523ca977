/*
 * Carries payment-option state as flags and strings, with no logic of its own. It holds paired
 * available and selected flags for wallet, cash, Rta wallet and cards, the details of one card,
 * and two payment type identifiers. Every boolean starts false and every string starts as "", and
 * each value is whatever the last setter call wrote.
 */
package com.ixnovik.dtccustomer.models;

public class PaymentFullOptionsModel {

   /**
    * Nothing here ties a selected flag to its available flag or keeps only one method selected.
    * Those rules, including the one selectOnePaymentMethodOnly stands for, must be kept by the
    * callers that set these flags.
    */
   private boolean isWalletAvailable = false;
   private boolean isWalletSelected = false;
   private boolean isCashAvailable  = false;
   private boolean isCashSelected = false;
   /**
    * Read and written through isCashSelectedForEmptyOrNoDefaultInCardList and its setter, whose
    * names differ from this field's name.
    */
   private boolean isCashSelectedDefaultForEmptyCardList = false;

    private boolean isRtaWalletAvailable = false;
    private boolean isRtaWalletSelected = false;

    private boolean isCardsAvailable = false;
    private boolean isCardsSelected = false;
    private boolean isCardDefault = false;

    /**
     * payment_type_id is stored apart from the two identifier strings below and is not derived
     * from them.
     */
    private String payment_type_id = "";

    /**
     * These describe one card and are independent of cardIdSelecetdToPay, which is set on its own
     * and never checked against card_id.
     */
    private String card_id = "";
    private String reference_num = "";
    private String card_digits = "";
    private String card_last_four_digits = "";
    private String card_type = "";

    /**
     * Both identifiers are set independently, and neither setter touches the other identifier or
     * any selected flag.
     */
    private String payment_type_identifier="";
    private String second_payment_type_identifier="";

    private boolean selectOnePaymentMethodOnly = false;
    private String cardIdSelecetdToPay="";

    public boolean isWalletAvailable() {
        return isWalletAvailable;
    }

    /**
     * The setters drop the is prefix of the field, so setWalletAvailable writes isWalletAvailable.
     * The other boolean pairs follow the same pattern.
     */
    public void setWalletAvailable(boolean walletAvailable) {
        isWalletAvailable = walletAvailable;
    }

    public String getPayment_type_identifier() {
        return payment_type_identifier;
    }

    public void setPayment_type_identifier(String payment_type_identifier) {
        this.payment_type_identifier = payment_type_identifier;
    }

    public String getSecond_payment_type_identifier() {
        return second_payment_type_identifier;
    }

    public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
        this.second_payment_type_identifier = second_payment_type_identifier;
    }

    public boolean isWalletSelected() {
        return isWalletSelected;
    }

    public void setWalletSelected(boolean walletSelected) {
        isWalletSelected = walletSelected;
    }

    public boolean isCashAvailable() {
        return isCashAvailable;
    }

    public void setCashAvailable(boolean cashAvailable) {
        isCashAvailable = cashAvailable;
    }

    public boolean isCashSelected() {
        return isCashSelected;
    }

    public void setCashSelected(boolean cashSelected) {
        isCashSelected = cashSelected;
    }

    public String getPayment_type_id() {
        return payment_type_id;
    }

    public void setPayment_type_id(String payment_type_id) {
        this.payment_type_id = payment_type_id;
    }

    public boolean isRtaWalletAvailable() {
        return isRtaWalletAvailable;
    }

    public void setRtaWalletAvailable(boolean rtaWalletAvailable) {
        isRtaWalletAvailable = rtaWalletAvailable;
    }

    public boolean isRtaWalletSelected() {
        return isRtaWalletSelected;
    }

    public void setRtaWalletSelected(boolean rtaWalletSelected) {
        isRtaWalletSelected = rtaWalletSelected;
    }

    /**
     * The accessors copy the field name exactly, cardIdSelecetdToPay, so searches for callers must
     * use that spelling.
     */
    public String getCardIdSelecetdToPay() {
        return cardIdSelecetdToPay;
    }

    public void setCardIdSelecetdToPay(String cardIdSelecetdToPay) {
        this.cardIdSelecetdToPay = cardIdSelecetdToPay;
    }

    public boolean isCardsAvailable() {
        return isCardsAvailable;
    }

    public void setCardsAvailable(boolean cardsAvailable) {
        isCardsAvailable = cardsAvailable;
    }

    public boolean isCardsSelected() {
        return isCardsSelected;
    }

    public void setCardsSelected(boolean cardsSelected) {
        isCardsSelected = cardsSelected;
    }

    public boolean isCardDefault() {
        return isCardDefault;
    }

    public void setCardDefault(boolean cardDefault) {
        isCardDefault = cardDefault;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getReference_num() {
        return reference_num;
    }

    public void setReference_num(String reference_num) {
        this.reference_num = reference_num;
    }

    public String getCard_digits() {
        return card_digits;
    }

    public void setCard_digits(String card_digits) {
        this.card_digits = card_digits;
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

    /**
     * Only a stored flag, and none of the other methods in this class read it.
     */
    public boolean isSelectOnePaymentMethodOnly() {
        return selectOnePaymentMethodOnly;
    }

    public void setSelectOnePaymentMethodOnly(boolean selectOnePaymentMethodOnly) {
        this.selectOnePaymentMethodOnly = selectOnePaymentMethodOnly;
    }

    /**
     * Despite the longer name, this returns isCashSelectedDefaultForEmptyCardList. No card list is
     * inspected here; the flag is only what a caller stored.
     */
    public boolean isCashSelectedForEmptyOrNoDefaultInCardList() {
        return isCashSelectedDefaultForEmptyCardList;
    }

    public void setCashSelectedForEmptyOrNoDefaultInCardList(boolean cashSelectedDefaultForEmptyCardList) {
        isCashSelectedDefaultForEmptyCardList = cashSelectedDefaultForEmptyCardList;
    }
}
