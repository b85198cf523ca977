/*
 * Holds seven profile values passed once to the constructor; there are no setters, and the data
 * binding reads them through the getters.
 */
package com.ixnovik.dtccustomer.models;

/**
 * The profile shown on the user settings screen (bound by data binding).
 */
public class User {

    String name;
    String gender;
    String email;
    String dateOfBirth;
    String profileImage;
    String rating;
    String mobileNumber;

    /**
     * All arguments are positional strings, so swapping two of them, such as email and
     * mobileNumber, still compiles but puts the wrong data on the screen.
     */
    public User(String name, String gender, String email, String dateOfBirth, String profileImage, String rating, String mobileNumber) {
        this.name = name;
        this.gender = gender;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.profileImage = profileImage;
        this.rating = rating;
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
