/*
 * Keeps a local SQLite copy of the favourite places list in the fav_places table, where every
 * column is text. processData takes a fresh list, upserts each place by _id through insertOrUpdate
 * and then calls deleteNotfound to drop rows whose _id was not in that list, so the table ends up
 * matching the list. getAll reads every row back into FavPlaces objects, while deleteIdItem and
 * deleteFavTable remove one row or all rows. Every method catches exceptions and only logs them,
 * and each opens and closes its own database handles.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class FavPlaceDatabase extends DatabaseBase {

    /**
     * The table name is passed to the base class and used by every query, update and delete below.
     */
    public static final String TABLE_NAME = "fav_places";

    /**
     * Rows are matched on this column by insertOrUpdate, deleteIdItem and deleteNotfound, so it
     * acts as the key, although the definition built here declares no constraint on it.
     */
    static final String COLUMN_ID = "_id";
    static final String COLUMN_CUSTOMER_ID = "customer_id";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_DESCRIPTION = "description";
    static final String COLUMN_LATITUDE = "latitude";
    static final String COLUMN_LONGITUDE = "longitude";
    static final String COLUMN_CATEGORY = "category";
    static final String COLUMN_CREATED_AT = "created_at";
    static final String COLUMN_UPDATED_AT = "updated_at";

    public FavPlaceDatabase(Context context) {
        // Hands the base class the table name and the column definition list built by
        // getColumnString.
        super(context,TABLE_NAME,getColumnString());
    }


    public static String getColumnString() {
        // Builds comma-separated "name TEXT" definitions with no trailing comma after the last,
        // giving "_id TEXT,customer_id TEXT,...,updated_at TEXT"; latitude and longitude are
        // stored as text too.
        String columnString="";
        columnString += COLUMN_ID + " TEXT,";
        columnString += COLUMN_CUSTOMER_ID + " TEXT,";
        columnString += COLUMN_TITLE + " TEXT,";
        columnString += COLUMN_DESCRIPTION + " TEXT,";
        columnString += COLUMN_LATITUDE + " TEXT,";
        columnString += COLUMN_LONGITUDE + " TEXT,";
        columnString += COLUMN_CATEGORY + " TEXT,";
        columnString += COLUMN_CREATED_AT + " TEXT,";
        columnString += COLUMN_UPDATED_AT + " TEXT";

        return columnString;
    }


    //========================================
    //Insert or update
    //========================================
    private long insertOrUpdate(SetupJsonModel.FavPlaces favPlaceModel) {
        // Holds the affected-row count from update or the new row id (or -1) from insert, and
        // stays 0 when an exception is caught.
        long output = 0;
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            SQLiteDatabase dbWrite = this.getWritableDatabase();
            // A row with the same _id selects update and a miss selects insert, so repeated calls
            // with one id leave a single row, the last values winning.
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + "=?",
                    new String[]{favPlaceModel.get_id()}, null, null, null);

            //================= Content Value =================
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_ID, favPlaceModel.get_id());
            // customer_id, created_at and updated_at are always written as empty strings,
            // overwriting earlier values on update; getAll never reads them back.
            contentValues.put(COLUMN_CUSTOMER_ID, "");
            contentValues.put(COLUMN_TITLE, favPlaceModel.getTitle());
            contentValues.put(COLUMN_DESCRIPTION, favPlaceModel.getDescription());
            contentValues.put(COLUMN_LATITUDE, favPlaceModel.getLatitude());
            contentValues.put(COLUMN_LONGITUDE, favPlaceModel.getLongitude());
            contentValues.put(COLUMN_CATEGORY, favPlaceModel.getCategory());
            contentValues.put(COLUMN_CREATED_AT, "");
            contentValues.put(COLUMN_UPDATED_AT, "");


            //=========== Execute db insert or update =============
            if (cursor != null && cursor.moveToFirst()) {
                output = dbWrite.update(TABLE_NAME, contentValues, COLUMN_ID + "=?", new String[]{favPlaceModel.get_id()});
            } else {
                output = dbWrite.insert(TABLE_NAME, null, contentValues);
            }

            if (cursor != null) {
                cursor.close();
            }
            db.close();

            //=========== Close the database =========
            dbWrite.close();
        } catch (Exception ee) {
            // A failure is only logged; the caller gets 0 and no exception.
            GeneralUtils.print1StackTrace(ee);
        }
        //return the output....
        return output;
    }


    //========================================
    //delete Notfound
    //========================================
    private void deleteNotfound(String commonSeperatedArrayString) {
        try {
            if (commonSeperatedArrayString != null && commonSeperatedArrayString.length() > 0) {
                SQLiteDatabase db = this.getWritableDatabase();
                // Example: "'a','b'" gives the clause "_id not in ('a','b')", removing every row
                // except those two. A null or empty string skips the delete, so this path never
                // empties the table.
                db.delete(TABLE_NAME, COLUMN_ID + " not in (" + commonSeperatedArrayString + ")", null);
                db.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    //========================================
    //delete Item
    //========================================
    public void deleteIdItem(String id) {

        try {
            // A null id does nothing; a non-null one is bound as a parameter, not spliced into the
            // SQL.
            if (id != null) {
                SQLiteDatabase db = this.getWritableDatabase();
                db.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{id});
                db.close();
            }
        } catch (Exception ee) {
            GeneralUtils.print1StackTrace(ee);
        }

    }

    //========================================
    //delete Table
    //========================================
    public void deleteFavTable() {

        try {
                SQLiteDatabase db = this.getWritableDatabase();
                // The where clause "1" matches every row, so all rows are removed while the table
                // itself stays.
                db.delete(TABLE_NAME, "1", null);
                db.close();

        } catch (Exception ee) {
            GeneralUtils.print1StackTrace(ee);
        }

    }


    //=============================================
    //Process the getFavourite data from json
    //=============================================
    public void processData(ArrayList<SetupJsonModel.FavPlaces> responseDataList){
        // Gathers a quoted id for each incoming place; it stays null when the list is empty.
        String commanSeperatedNotInArray = null;

        for (int i = 0; i < responseDataList.size(); i++) {

            SetupJsonModel.FavPlaces favPlacesObj=responseDataList.get(i);

            // ids are written as escaped SQL string literals
            String quotedId = "'" + String.valueOf(favPlacesObj.get_id()).replace("'", "''") + "'";
            if (commanSeperatedNotInArray == null) {
                commanSeperatedNotInArray = quotedId;
            } else {
                commanSeperatedNotInArray += "," + quotedId;
            }

            insertOrUpdate(favPlacesObj);

        }

        // An empty list never reaches deleteNotfound, so stored places are kept; otherwise rows
        // missing from the list are deleted after all upserts.
        if (commanSeperatedNotInArray != null) {
            deleteNotfound(commanSeperatedNotInArray);
        }

    }

    //========================================
    //get data
    //========================================
    public ArrayList<SetupJsonModel.FavPlaces> getAll() {

        ArrayList<SetupJsonModel.FavPlaces> favPlacesList=new ArrayList<>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME,
                    null, null,
                    null, null, null, null);

            // An empty table leaves moveToFirst false, and the method returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    //=============== Set the values to pojo ==========
                    SetupJsonModel.FavPlaces favPlacesObj=new SetupJsonModel().new FavPlaces();
                    favPlacesObj.set_id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    favPlacesObj.setCategory(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY)));
                    favPlacesObj.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                    favPlacesObj.setDescription(cursor.getString(cursor.getColumnIndex(COLUMN_DESCRIPTION)));
                    favPlacesObj.setLatitude (cursor.getString(cursor.getColumnIndex(COLUMN_LATITUDE)));
                    favPlacesObj.setLongitude(cursor.getString(cursor.getColumnIndex(COLUMN_LONGITUDE)));

                    favPlacesList.add(favPlacesObj);
                } while (cursor.moveToNext());

            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // When an exception is caught mid-read, the rows collected so far are still returned.
        return favPlacesList;
    }

}
