/*
 * Mutable holder for a contact's display name and phone number, filled through setters after the
 * no-argument constructor; both fields stay null until their setter is called.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A recent wallet contact: its name and phone number.
 */
public class ContactsNameAndNumberModel {

    String name;
    String phoneNumber;

    public ContactsNameAndNumberModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
