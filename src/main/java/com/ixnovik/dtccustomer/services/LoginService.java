/*
 * Runs a sticky background service whose inner ServiceLogic keeps requesting a session token until
 * one is stored. onCreate builds ServiceLogic with the application context. Its constructor first
 * creates the polling task and then schedules it, and onDestroy cancels the tasks and the timer.
 * The token is read from PreferenceHandler(2) under "session_token", and a null or the placeholder
 * default counts as missing. Each poll calls SessionTokenGenerationApi with the stored user and
 * device ids until a token appears.
 */
package com.ixnovik.dtccustomer.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.Timer;
import java.util.TimerTask;

public class LoginService extends Service {

    ServiceLogic serviceLogic;

    /**
     * Polling interval in milliseconds (100 s), used only when tokenExpiredGetNewToken restarts
     * polling; the first polling run repeats every 3000 ms instead.
     */
    int tokenGeneratorRepeat = 100000;


    @Override
    public void onCreate() {
        super.onCreate();
        serviceLogic = new ServiceLogic(getApplicationContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceLogic != null) {
            serviceLogic.stopAllTasks();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks Android to recreate the service after the system kills it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    public class ServiceLogic {

        TimerTask checkIfSessionGenerated;
        TimerTask checkForTrips;
        Timer timer;

        private Context context;

        public ServiceLogic(Context context) {
            this.context = context;
            // initServices must run before startServices, which schedules the task that
            // initServices creates; scheduling a null task would throw.
            initServices();
            startServices();

        }

        private void startServices() {
            timer = new Timer();
            String token = null;
            try {
                token = new PreferenceHandler(2).readString(getApplicationContext(), "session_token", "DEFAULT_SESSION_TOKEN_PLACEHOLDER");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            // Poll for a session token only when none could be read
            if (token == null || "DEFAULT_SESSION_TOKEN_PLACEHOLDER".equals(token)) {
                // Starts after 10 ms and repeats every 3000 ms until the task cancels itself; if a
                // token is already stored, nothing is scheduled.
                timer.schedule(checkIfSessionGenerated, 10, 3000);
            }

            // checkForTrips is scheduled only when set, first after 1 ms and then every 15000 ms.
            if (checkForTrips != null) {
                timer.schedule(checkForTrips, 1, 15000);
            }

        }

        /**
         * Each cancel has its own try, so one null or failing task does not block the rest; for
         * example, a null checkForTrips throws and is logged while the timer is still cancelled.
         */
        public void stopAllTasks() {
            try {
                checkIfSessionGenerated.cancel();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                checkForTrips.cancel();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                timer.cancel();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        private void initServices() {
            setTokenGeneratorTimerTask();

        }


        private void setTokenGeneratorTimerTask() {
            checkIfSessionGenerated = new TimerTask() {
                @Override
                public void run() {
                    String token = null;
                    try {
                        token = new PreferenceHandler(2).readString(getApplicationContext(), "session_token", "DEFAULT_SESSION_TOKEN_PLACEHOLDER");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (token == null || "DEFAULT_SESSION_TOKEN_PLACEHOLDER".equals(token)) {
                        // The callback is empty; the task learns of a new token only by reading
                        // preferences on its next run.
                        SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(getApplicationContext(), 10, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {

                            }
                        });
                        try {
                            // Missing ids fall back to empty strings, and if reading them throws,
                            // the request is still sent with whatever parameters were already
                            // added.
                            sessionTokenGenerationApi.addParameter("customer_id", new PreferenceHandler(2).readString(context, "user_id", ""));
                            sessionTokenGenerationApi.addParameter("device_id", new PreferenceHandler(1).readString(context, "device_id", ""));
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        sessionTokenGenerationApi.callApi();
                    } else {
                        // A token exists, so stop polling
                        try {
                            // Cancelling from inside run stops every later run of this task.
                            checkIfSessionGenerated.cancel();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                }
            };
        }


        private void tokenExpiredGetNewToken() {
            try {
                checkIfSessionGenerated.cancel();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // A cancelled TimerTask cannot be scheduled again, so a fresh task is created before
            // rescheduling.
            setTokenGeneratorTimerTask();
            try {
                // This local Timer shadows the field, so timer.cancel() in stopAllTasks does not
                // reach it; stopping relies on cancelling the new task held in
                // checkIfSessionGenerated.
                Timer timer = new Timer();
                timer.schedule(checkIfSessionGenerated, 1, tokenGeneratorRepeat);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

    }


}
