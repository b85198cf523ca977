/*
 * Sends a request to a URL chosen by the caller, with apiSelected fixed at 1 and the callback
 * handed to ServerCommunicator; being abstract, it is used through subclasses.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.ServerCommunicator;

public abstract class DirectUrlApi extends ServerCommunicator {
    String url;
    boolean isPartnerDataApi;

    public DirectUrlApi(Context baseActivityContext, CallBackInterface callBackInterface,
                        String url, boolean isPartnerDataApi) {
        super(baseActivityContext, 1, callBackInterface);
        this.url = url;
        this.isPartnerDataApi = isPartnerDataApi;
    }

    @Override
    public void callApi() {
        // super.callApi() runs before the URL request starts; isPartnerDataApi picks
        // callDirectUrlCall when true and callDirectUrlCallResponseBaseLogin when false.
        super.callApi();
        if (!isPartnerDataApi) {
            callDirectUrlCallResponseBaseLogin(url);
        } else {
            callDirectUrlCall(url);
        }
    }
}
