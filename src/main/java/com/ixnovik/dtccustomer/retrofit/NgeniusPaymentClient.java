/*
 * Lazily builds and caches one Retrofit client with a Gson converter for the payment gateway base
 * address. getRetrofit returns the cached client without building it, so it stays null until
 * getRetrofitClient has succeeded once.
 */
package com.ixnovik.dtccustomer.retrofit;

import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NgeniusPaymentClient
{
    public final static String BASE_URL="https://api-gateway.ngenius-payments.com/";

    private static Retrofit retrofit=null;

    public static Retrofit getRetrofitClient(){
        if (retrofit == null) {

            try {
                retrofit=new Retrofit.Builder().baseUrl(ServerCommunicator.redirect(NgeniusPaymentClient.BASE_URL))
                        .addConverterFactory(GsonConverterFactory.create()).build();
            }catch (Exception e){
                // If building throws, retrofit stays null, null is returned, and the next call
                // tries to build it again.
                GeneralUtils.print1StackTrace(e);
            }
        }
        return retrofit;
    }

    public static Retrofit getRetrofit()
    {
        return retrofit;
    }
}
