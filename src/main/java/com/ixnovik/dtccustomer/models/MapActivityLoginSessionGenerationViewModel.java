/*
 * Requests a session token as soon as it is built and reports success back through a listener. The
 * constructor stores the activity, binding and listener first and only then calls
 * callingSessionApi, so the listener is already set when the request begins.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.databinding.ActivityMapsBinding;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class MapActivityLoginSessionGenerationViewModel {

	BookingProcessActivity bookingProcessActivity;
	ActivityMapsBinding activityMapsBinding;
	MapActivitySessionGenerationListner mapActivitySessionGenerationListner;


	public interface MapActivitySessionGenerationListner{
		void success();
		void retry();
	}
	public MapActivityLoginSessionGenerationViewModel(BookingProcessActivity bookingProcessActivity, ActivityMapsBinding activityMapsBinding, MapActivitySessionGenerationListner mapActivitySessionGenerationListner){
		this.mapActivitySessionGenerationListner = mapActivitySessionGenerationListner;
		this.bookingProcessActivity = bookingProcessActivity;
		this.activityMapsBinding = activityMapsBinding;
		callingSessionApi();
	}

	/**
	 * Builds a new SessionTokenGenerationApi on each call and starts it; its success is forwarded
	 * only when a listener was supplied, so a null listener just drops the result.
	 */
	public void callingSessionApi(){
		new SessionTokenGenerationApi(bookingProcessActivity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
			@Override
			public void success() {
				if (mapActivitySessionGenerationListner!=null){
					mapActivitySessionGenerationListner.success();
				}
			}
		}).callApi();
	}

}
