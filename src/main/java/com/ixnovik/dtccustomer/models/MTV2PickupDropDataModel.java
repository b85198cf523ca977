/*
 * Carries one pickup or drop point for display: its trip information, address text and
 * coordinates, an ETA string and a ride number, each exposed through a plain getter and setter.
 */
package com.ixnovik.dtccustomer.models;

import com.google.android.gms.maps.model.LatLng;

public class MTV2PickupDropDataModel {
	TripInformation tripInformation;
	/**
	 * The string fields start empty while the trip and coordinate fields start null, so readers
	 * should null-check those two before use.
	 */
	String addressText = "";
	LatLng addressLatLng;
	String eta = "";
	String rideNo = "";

	public TripInformation getTripInformation() {
		return tripInformation;
	}

	public void setTripInformation(TripInformation tripInformation) {
		this.tripInformation = tripInformation;
	}

	public String getAddressText() {
		return addressText;
	}

	public void setAddressText(String addressText) {
		this.addressText = addressText;
	}

	public LatLng getAddressLatLng() {
		return addressLatLng;
	}

	public void setAddressLatLng(LatLng addressLatLng) {
		this.addressLatLng = addressLatLng;
	}

	public String getEta() {
		return eta;
	}

	public void setEta(String eta) {
		this.eta = eta;
	}

	public String getRideNo() {
		return rideNo;
	}

	public void setRideNo(String rideNo) {
		this.rideNo = rideNo;
	}
}
