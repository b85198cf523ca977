/*
 * Waits timeDelay milliseconds on a worker thread, then calls callBack.success on the UI thread.
 */
package com.ixnovik.dtccustomer.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class AsyncDelayAction extends AsyncTask<Double, Void, String> {

    CallBack callBack;
    Activity activity;
    long timeDelay;
    public AsyncDelayAction(Activity activity, CallBack callBack, long timeDelay) {
        this.activity = activity;
        this.callBack = callBack;
        this.timeDelay = timeDelay;
    }

    @Override
    protected String doInBackground(Double... asyncGeocoderObjects)
    {
        try {
            // An interrupted sleep is only logged, and success still runs afterwards.
            Thread.sleep(timeDelay);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String out)
    {
        try
        {
            // A null callBack throws here, and the catch logs the error instead of letting it
            // escape.
            callBack.success();
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface CallBack
    {
        void success();
    }
}
