/*
 * Keeps a local SQLite table of cancellation reasons, each row holding a text id, reason and type.
 * processData replaces the stored set with a given list: it empties the table, writes each reason
 * through insertOrUpdate, then deletes any row whose id is not in the list. getAll reads rows
 * back, optionally filtered by type. Failures the database methods catch are printed with
 * GeneralUtils.print1StackTrace rather than rethrown.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class CancelReasonDatabase extends DatabaseBase {

    public static final String TABLE_NAME = "cancel_reasons";
    static final String COLUMN_ID = "id", COLUMN_REASON = "reason", COLUMN_TYPE = "type";

    public CancelReasonDatabase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    /**
     * Column definitions passed to the base constructor; all three columns are TEXT, so ids are
     * matched as strings.
     */
    public static String getColumnString() {
        return COLUMN_ID + " TEXT," + COLUMN_REASON + " TEXT," + COLUMN_TYPE + " TEXT";
    }

    /**
     * Upserts one reason keyed by id, with a lookup query deciding between update and insert.
     * Returns the update's affected-row count, the insert's row id (-1 if SQLite rejects the row),
     * or 0 if an exception is caught.
     */
    private long insertOrUpdate(SetupJsonModel.CancellationReasons setupJsonModel) {
        long item = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + "=?", new String[]{setupJsonModel.get_id()}, null, null, null);

            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, setupJsonModel.get_id());
            values.put(COLUMN_REASON, setupJsonModel.getReason());
            values.put(COLUMN_TYPE, setupJsonModel.getType());

            // A row already present with this id is overwritten; otherwise a new row is added.
            // Because processData clears the table first, the update path runs there only for an
            // id repeated within the same list.
            if (cursor != null && cursor.moveToFirst())
                item = database.update(TABLE_NAME, values, COLUMN_ID + "=?", new String[]{setupJsonModel.get_id()});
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

    // Removes every row whose id is not in the given comma-separated list of quoted ids
    private void deleteNotfound(String notToDeleteID) {
        try {
            // A null or empty list is skipped, so the clause never becomes the invalid "id not in
            // ()".
            if (notToDeleteID != null && notToDeleteID.length() > 0) {
                SQLiteDatabase database = this.getWritableDatabase();
                // The ids are spliced into the SQL text rather than bound, so each must already be
                // quoted; processData quotes them with sqlEscapeString.
                database.delete(TABLE_NAME, COLUMN_ID + " not in (" + notToDeleteID + ")", new String[]{});
                database.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void processData(ArrayList<SetupJsonModel.CancellationReasons> list) {
        // Emptying the table first means that afterwards it holds one row per distinct id of the
        // list, and nothing when the list is empty, where the loop and the delete step do nothing.
        clearCancelReasonTable();
        String deleteNotIN = null;
        for (int i = 0; i < list.size(); i++) {
            SetupJsonModel.CancellationReasons reason = list.get(i);
            // sqlEscapeString wraps the id in single quotes and doubles any inner quote, so ids a
            // and b build the list 'a','b'. A null id becomes the text 'null' through
            // String.valueOf.
            String quotedId = DatabaseUtils.sqlEscapeString(String.valueOf(reason.get_id()));
            if (deleteNotIN == null)
                deleteNotIN = quotedId;
            else
                deleteNotIN = deleteNotIN + "," + quotedId;
            insertOrUpdate(reason);
        }
        if (deleteNotIN != null)
            deleteNotfound(deleteNotIN);
    }

    /**
     * Returns every row when cancelType is null or empty, otherwise only rows whose type equals
     * it. If an exception is caught, the list holds the rows read before it.
     */
    public ArrayList<SetupJsonModel.CancellationReasons> getAll(String cancelType) {
        ArrayList<SetupJsonModel.CancellationReasons> contacts = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String whereClause = null;
            String[] whereArgs = null;
            if (cancelType != null && !TextUtils.isEmpty(cancelType)) {
                whereClause = COLUMN_TYPE + "=?";
                whereArgs = new String[]{cancelType};
            }
            Cursor cursor = db.query(TABLE_NAME, null, whereClause, whereArgs, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    SetupJsonModel.CancellationReasons setupJsonModel = new SetupJsonModel().new CancellationReasons();
                    setupJsonModel.set_id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    setupJsonModel.setReason(cursor.getString(cursor.getColumnIndex(COLUMN_REASON)));
                    setupJsonModel.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                    contacts.add(setupJsonModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return contacts;
    }

    public void clearCancelReasonTable() {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // The where clause "1" matches every row, so this empties the table.
            db.delete(TABLE_NAME, "1", null);
        } catch (SQLException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
