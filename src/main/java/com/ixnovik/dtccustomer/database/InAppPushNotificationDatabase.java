/*
 * Stores in-app push notifications in an all-text SQLite table and keeps it in step with the
 * latest list handed to processData. processData walks the list, upserting each notification by
 * _id through insertOrUpdate, then passes the quoted ids to deleteNotfound so rows no longer in
 * the list are removed. getAll rebuilds model objects from every stored row, and deleteIdItem and
 * deleteTable remove one row or all of them. Exceptions are caught and logged in every method
 * rather than thrown to callers.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.InAppPushNotificationModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class InAppPushNotificationDatabase extends DatabaseBase {

    public static final String TABLE_NAME = "in_app_push_notification";

    /**
     * Used as the match key by insertOrUpdate, deleteIdItem and deleteNotfound; the column
     * definition itself carries no key constraint.
     */
    static final String COLUMN_ID = "_id";
    static final String COLUMN_DEVICE_TYPE = "device_type";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_CONTENT = "content";
    static final String COLUMN_PUSH_TYPE = "push_type";



    public InAppPushNotificationDatabase(Context context) {
        // Passes the table name and the five-column text definition to the base class.
        super(context, TABLE_NAME, getColumnString());
    }


    public static String getColumnString() {
        // Produces "_id TEXT,device_type TEXT,title TEXT,content TEXT,push_type TEXT", the last
        // entry without a trailing comma.
        String columnString = "";
        columnString += COLUMN_ID + " TEXT,";
        columnString += COLUMN_DEVICE_TYPE + " TEXT,";
        columnString += COLUMN_TITLE + " TEXT,";
        columnString += COLUMN_CONTENT + " TEXT,";
        columnString += COLUMN_PUSH_TYPE + " TEXT";


        return columnString;
    }


    //========================================
    //Insert or update
    //========================================
    private long insertOrUpdate(InAppPushNotificationModel inAppPushNotificationModel) {

        // Becomes the updated-row count or the inserted row id (-1 if the insert fails), and stays
        // 0 if an exception is caught.
        long output = 0;
        try {

            SQLiteDatabase db = this.getReadableDatabase();


            SQLiteDatabase dbWrite = this.getWritableDatabase();
            // Finding a row with the same _id picks update over insert, so a duplicate id in one
            // list overwrites the earlier entry instead of adding a row.
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + "=?",
                    new String[]{inAppPushNotificationModel.get_id()}, null, null, null);


            //================= Content Value =================
            ContentValues contentValues = new ContentValues();
            // All five columns come from the model on every write, so an update replaces the whole
            // stored row.
            contentValues.put(COLUMN_ID, inAppPushNotificationModel.get_id());
            contentValues.put(COLUMN_DEVICE_TYPE, inAppPushNotificationModel.getDevice_type());
            contentValues.put(COLUMN_TITLE, inAppPushNotificationModel.getTitle());
            contentValues.put(COLUMN_CONTENT, inAppPushNotificationModel.getContent());
            contentValues.put(COLUMN_PUSH_TYPE, inAppPushNotificationModel.getPush_type());


            //=========== Execute db insert or update =============
            if (cursor != null && cursor.moveToFirst()) {
                output = dbWrite.update(TABLE_NAME, contentValues, COLUMN_ID + "=?", new String[]{inAppPushNotificationModel.get_id()});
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
            // Errors are only logged, leaving the return value at 0.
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
                // Example: "'x','y'" builds "_id not in ('x','y')", keeping only those two rows; a
                // null or empty string deletes nothing.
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
            // A null id is ignored; otherwise it is bound as a query argument.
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
    public void deleteTable() {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The always-true clause "1" deletes every row but keeps the table.
            db.delete(TABLE_NAME, "1", null);
            db.close();

        } catch (Exception ee) {
            GeneralUtils.print1StackTrace(ee);
        }

    }


    //=============================================
    //Process the in-app push notification list
    //=============================================
    public void processData(ArrayList<InAppPushNotificationModel> inAppPushNotificationList) {
        // Stays null for an empty list, which later stops deleteNotfound from running.
        String commanSeperatedNotInArray = null;

        for (int i = 0; i < inAppPushNotificationList.size(); i++) {

            InAppPushNotificationModel inAppPushNotificationModel = inAppPushNotificationList.get(i);

            // ids are written as escaped SQL string literals
            String quotedId = "'" + String.valueOf(inAppPushNotificationModel.get_id()).replace("'", "''") + "'";
            if (commanSeperatedNotInArray == null) {
                commanSeperatedNotInArray = quotedId;
            } else {
                commanSeperatedNotInArray += "," + quotedId;
            }

            // Each notification is written before any deletion, so the delete step only ever sees
            // the full id list.
            insertOrUpdate(inAppPushNotificationModel);

        }

        // With an empty list nothing is deleted and the table keeps its old rows.
        if (commanSeperatedNotInArray != null) {
            deleteNotfound(commanSeperatedNotInArray);
        }

    }


    //========================================
    //get data
    //========================================
    public ArrayList<InAppPushNotificationModel> getAll() {

        ArrayList<InAppPushNotificationModel> inAppPushNotificationList = new ArrayList<>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME,
                    null, null,
                    null, null, null, null);

            // No rows means moveToFirst fails and an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    //=============== Set the values to pojo ==========
                    InAppPushNotificationModel inAppPushNotificationModel = new InAppPushNotificationModel();
                    inAppPushNotificationModel.set_id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    inAppPushNotificationModel.setDevice_type(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_TYPE)));
                    inAppPushNotificationModel.setContent(cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT)));
                    inAppPushNotificationModel.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                    inAppPushNotificationModel.setPush_type(cursor.getString(cursor.getColumnIndex(COLUMN_PUSH_TYPE)));
                    // Rows are added in the order the query returns them; no sort order is
                    // requested.
                    inAppPushNotificationList.add(inAppPushNotificationModel);
                } while (cursor.moveToNext());

            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // If reading throws, the list holds whatever rows were read before the failure.
        return inAppPushNotificationList;
    }
}
