/*
 * Stores a driver's name, rating, profile image, plate code, plate number and vehicle model, all
 * as strings. The constructor takes name before rating, the reverse of the field order, so
 * arguments must follow the parameter list.
 */
package com.ixnovik.dtccustomer.models;

public class DriverDetails {
    private String rating;
    private String name;
    private String profileImage;
    private String vehiclePlateCode;
    private String vehiclePlateNumber;
    private String vehicleModel;

    public DriverDetails(String name,String rating,String profileImage,String vehiclePlateCode,String vehiclePlateNumber,String vehicleModel){
        this.name=name;
        this.rating=rating;
        this.profileImage=profileImage;
        this.vehiclePlateCode=vehiclePlateCode;
        this.vehiclePlateNumber=vehiclePlateNumber;
        this.vehicleModel=vehicleModel;

    }
}
