/*
 * Holds one process-wide Room database for the chat table, built on first request and handed to
 * every later caller.
 */
package com.ixnovik.dtccustomer.database_room;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ChatEntity.class}, version = 1, exportSchema = false)
public abstract class DtcDatabase extends RoomDatabase {
    private static volatile DtcDatabase INSTANCE;
    static int counter;

    // Double-checked locking on the volatile field means the builder runs once even when first
    // calls arrive concurrently, and the application context keeps the instance from holding an
    // activity.
    static DtcDatabase getDatabase(final Context context) {
        Log.e("databaseCall", "getDatabase "+ ++counter);
        if (INSTANCE == null) {
            synchronized (DtcDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DtcDatabase.class, "dtccus.db")
                            .enableMultiInstanceInvalidation()
                            .build();

                }
            }
        }
        return INSTANCE;
    }
    public abstract ChatDao chat();

    // the shared instance is kept open for reuse
    @Override
    public void close() {
    }
}
