/*
 * Opens the single SQLite file "dtccustomer.db" at schema version 6 for every subclass, so
 * whichever subclass first opens it runs onCreate for all thirteen tables. Each table is built
 * from a database class's column string. onUpgrade moves older files forward according to the old
 * version, and the two clear methods empty tables while keeping their structure.
 */
package com.ixnovik.dtccustomer.base;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixnovik.dtccustomer.database.CancelReasonDatabase;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceCategoryDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.InAppPushNotificationDatabase;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.NotificationDatabase;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public abstract class DatabaseBase extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, which then needs a
     * case for the previous value.
     */
    static final int DATABASE_VERSION = 6;
    static final String DATABASE_NAME = "dtccustomer.db";
    String tableName, columnString;

    public DatabaseBase(Context context, String tableName, String columnString) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.tableName = tableName;
        this.columnString = columnString;
    }

    /**
     * Runs only when the file does not exist yet; IF NOT EXISTS makes each statement do nothing
     * for a table already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable("menu", MenuDatabase.getColumnString()));
        db.execSQL(createTable("vehicle_model", VehicleModelDatabase.getColumnString()));
        db.execSQL(createTable("cancel_reasons", CancelReasonDatabase.getColumnString()));
        db.execSQL(createTable("constantstbl", ConstantsDatabase.getColumnString()));
        db.execSQL(createTable("payment_type", PaymentDatabase.getColumnString()));
        db.execSQL(createTable("fav_places", FavPlaceDatabase.getColumnString()));
        db.execSQL(createTable("fav_places_categ", FavPlaceCategoryDatabase.getColumnString()));
        db.execSQL(createTable("payment_card_list", PaymentCardListDatabase.getColumnString()));
        db.execSQL(createTable("trip_history_list", TripHistoryDatabase.getColumnString()));
        db.execSQL(createTable("recent_places", RecentPlaceDatabase.getColumnString()));
        db.execSQL(createTable("in_app_push_notification", InAppPushNotificationDatabase.getColumnString()));
        db.execSQL(createTable("notification_list_database", NotificationDatabase.getColumnString()));
        db.execSQL(createTable("trip_history_cancel_list", CancelTripHistoryDataBase.getColumnString()));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old versions take different paths: 5 adds info_url and returns, and 4 adds
        // active_icon_url and info_url and returns. 1 creates five tables and falls through to 2,
        // which adds identif, then 3 breaks to the shared steps below. Any other old version
        // changes nothing. If the first identif step succeeded, the second fails as a duplicate
        // column and is only printed.
        switch (oldVersion) {
            case 5:
                db.execSQL("ALTER TABLE vehicle_model ADD info_url TEXT");
                return;
            case 4:
                db.execSQL("ALTER TABLE menu ADD active_icon_url TEXT");
                db.execSQL("ALTER TABLE vehicle_model ADD info_url TEXT");
                return;
            case 1:
                db.execSQL(createTable("payment_card_list", PaymentCardListDatabase.getColumnString()));
                db.execSQL(createTable("trip_history_list", TripHistoryDatabase.getColumnString()));
                db.execSQL(createTable("recent_places", RecentPlaceDatabase.getColumnString()));
                db.execSQL(createTable("in_app_push_notification", InAppPushNotificationDatabase.getColumnString()));
                db.execSQL(createTable("notification_list_database", NotificationDatabase.getColumnString()));

            case 2:
                try {
                    db.execSQL("ALTER TABLE payment_type ADD identif TEXT");
                } catch (SQLException e) {
                    GeneralUtils.print1StackTrace(e);
                }

            case 3:
                break;

            default:
                return;
        }
        // Reached only from 1, 2 or 3. Unlike the identif step, the two ALTER statements after it
        // are not wrapped, so an error there propagates out of onUpgrade.
        db.execSQL(createTable("trip_history_cancel_list", CancelTripHistoryDataBase.getColumnString()));
        try {
            db.execSQL("ALTER TABLE payment_type ADD identif TEXT");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        db.execSQL("ALTER TABLE menu ADD active_icon_url TEXT");
        db.execSQL("ALTER TABLE vehicle_model ADD info_url TEXT");
    }

    /**
     * Concatenates the names straight into SQL: createTable("menu", "id INTEGER") gives "CREATE
     * TABLE IF NOT EXISTS menu (id INTEGER)".
     */
    private String createTable(String table_name, String columnstring) {
        return "CREATE TABLE IF NOT EXISTS " + table_name + " (" + columnstring + ")";
    }

    /**
     * Deletes every row, through the where clause "1", from each of the thirteen tables onCreate
     * builds, and keeps the tables. The deletes run one by one without a transaction, so a failure
     * partway leaves the earlier tables already empty.
     */
    public void clearDataBaseTables() {
        try {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            sqLiteDatabase.delete("cancel_reasons", "1", null);
            sqLiteDatabase.delete("trip_history_cancel_list", "1", null);
            sqLiteDatabase.delete("constantstbl", "1", null);
            sqLiteDatabase.delete("fav_places", "1", null);
            sqLiteDatabase.delete("fav_places_categ", "1", null);
            sqLiteDatabase.delete("in_app_push_notification", "1", null);
            sqLiteDatabase.delete("menu", "1", null);
            sqLiteDatabase.delete("notification_list_database", "1", null);
            sqLiteDatabase.delete("payment_type", "1", null);
            sqLiteDatabase.delete("payment_card_list", "1", null);
            sqLiteDatabase.delete("recent_places", "1", null);
            sqLiteDatabase.delete("trip_history_list", "1", null);
            sqLiteDatabase.delete("vehicle_model", "1", null);
        } catch (SQLException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Clears the rows of one table the same way. The name goes into the SQL as given, and an
     * unknown table raises an SQLException that is caught and printed.
     */
    public void clearDatabaseTable(String TABLE_NAME) {
        try {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            sqLiteDatabase.delete(TABLE_NAME, "1", null);
        } catch (SQLException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
