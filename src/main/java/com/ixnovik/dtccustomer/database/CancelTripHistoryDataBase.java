/*
 * Keeps a local SQLite table of cancelled trips, each row holding a text id and the trip's JSON as
 * text. processData syncs the table with a given list: it upserts each item by id through
 * insertOrUpdate, then deletes every row whose id is absent from the list. Unlike the reset in the
 * cancel-reason table, the table is not cleared first, so an empty list leaves it unchanged.
 * getAll reads all rows back, while deleteIdInDB and clearTripTable remove one row or all of them.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.ride_history.ApiMessageConvertToDatabaseModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class CancelTripHistoryDataBase extends DatabaseBase {

    public static final String TABLE_NAME = "trip_history_cancel_list";
    static final String COLUMN_ID = "_id", COLUMN_TRIP_JSON_LIST = "tip_json_list";

    public CancelTripHistoryDataBase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    /**
     * Both columns are TEXT, so the id is compared as a string and the JSON is stored unparsed.
     */
    public static String getColumnString() {
        return COLUMN_ID + " TEXT," + COLUMN_TRIP_JSON_LIST + " TEXT";
    }

    /**
     * Upserts one trip keyed by id and returns the update's affected-row count, the insert's row
     * id (-1 if SQLite rejects the row), or 0 if an exception is caught.
     */
    private long insertOrUpdate(ApiMessageConvertToDatabaseModel inProgressJsonList) {
        long item = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + "=?", new String[]{inProgressJsonList.getId()}, null, null, null);

            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, inProgressJsonList.getId());
            values.put(COLUMN_TRIP_JSON_LIST, inProgressJsonList.getTripJson());
            // An existing row with this id has its JSON replaced; otherwise a new row is added,
            // which keeps ids unique when writes go through here.
            if (cursor != null && cursor.moveToFirst())
                item = database.update(TABLE_NAME, values, COLUMN_ID + "=?",
                        new String[]{inProgressJsonList.getId()});
            else
                item = database.insert(TABLE_NAME, null, values);
            if (cursor != null)
                cursor.close();
            db.close();
            database.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return item;
    }


    public void clearTripTable() {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // The where clause "1" matches every row, so this empties the table.
            db.delete(TABLE_NAME, "1", null);
        } catch (SQLException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // Removes every row whose id is not in the given comma-separated list of quoted ids
    public void deleteNotfound(String notToDeleteID) {
        try {
            // A null or empty list is skipped, so the clause never becomes the invalid "_id not in
            // ()".
            if (notToDeleteID != null && notToDeleteID.length() > 0) {
                SQLiteDatabase database = this.getWritableDatabase();
                // The ids are spliced into the SQL text, not bound, so callers must pass them
                // already quoted and comma-separated, as processData builds them.
                database.delete(TABLE_NAME, COLUMN_ID + " not in (" + notToDeleteID + ")", null);
                database.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public void deleteIdInDB(String id) {
        try {
            // Null or empty ids are ignored; otherwise the id is bound as an argument, so it needs
            // no quoting.
            if (id != null && id.length() > 0) {
                SQLiteDatabase database = this.getWritableDatabase();
                database.delete(TABLE_NAME, COLUMN_ID + " =? ", new String[]{id});
                database.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * For items with ids x and y the loop upserts both, builds 'x','y', then deletes every other
     * row. With an empty list deleteNotIN stays null and no row is deleted.
     */
    public void processData(ArrayList<ApiMessageConvertToDatabaseModel> list) {
        String deleteNotIN = null;
        for (int i = 0; i < list.size(); i++) {
            ApiMessageConvertToDatabaseModel inProgressJsonListModel = list.get(i);
            // sqlEscapeString wraps the id in single quotes and doubles any inner quote; a null id
            // becomes the text 'null'.
            String quotedId = DatabaseUtils.sqlEscapeString(String.valueOf(inProgressJsonListModel.getId()));
            if (deleteNotIN == null)
                deleteNotIN = quotedId;
            else
                deleteNotIN = deleteNotIN + "," + quotedId;

            insertOrUpdate(inProgressJsonListModel);
        }
        if (deleteNotIN != null)
            deleteNotfound(deleteNotIN);
    }

    /**
     * Returns all rows in the order SQLite yields them, with no filter. If an exception is caught,
     * the list holds the rows read before it.
     */
    public ArrayList<ApiMessageConvertToDatabaseModel> getAll() {
        ArrayList<ApiMessageConvertToDatabaseModel> contacts = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ApiMessageConvertToDatabaseModel tripListModel = new ApiMessageConvertToDatabaseModel();

                    tripListModel.setId(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    tripListModel.setTripJson(cursor.getString(cursor.getColumnIndex(COLUMN_TRIP_JSON_LIST)));
                    contacts.add(tripListModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return contacts;
    }
}
