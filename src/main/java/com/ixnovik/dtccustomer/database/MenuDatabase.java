/*
 * Caches the app menu in a SQLite table, where an entry is matched by its identifier column rather
 * than its id. processData clears the table through deleteNotfound and then inserts or updates
 * each menu from the incoming list, but only when that list holds at least one entry. getAll
 * returns every row sorted by the order_ column, which each write fills with 0. Exceptions are
 * logged and swallowed.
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

public class MenuDatabase extends DatabaseBase {
    public static final String TABLE_NAME = "menu";
    /**
     * Stored and read back, but lookups, updates and deletes key on identifier instead.
     */
    static final String COLUMN_ID = "id";
    static final String COLUMN_NAME = "name";
    static final String COLUMN_IS_WEBVIEW = "is_webview";
    static final String COLUMN_URL = "url";
    static final String COLUMN_ICON_URL = "icon_url";
    static final String COLUMN_IDENTIFIER = "identifier";
    static final String COLUMN_ACTIVE_ICON_URL = "active_icon_url";
    /**
     * The trailing underscore keeps the column name apart from the SQL keyword ORDER.
     */
    static final String COLUMN_ORDER = "order_";


    public MenuDatabase(Context context) {
        // Gives the base class the table name and the definition string below.
        super(context, TABLE_NAME, getColumnString());
    }

    //generate column string

    public static String getColumnString() {
        // Yields "id TEXT,name TEXT,is_webview TEXT,url TEXT,icon_url TEXT,identifier TEXT,order_
        // integer,active_icon_url TEXT"; order_ is the only integer column.
        String columnString = "";
        columnString += COLUMN_ID + " TEXT,";
        columnString += COLUMN_NAME + " TEXT,";
        columnString += COLUMN_IS_WEBVIEW + " TEXT,";
        columnString += COLUMN_URL + " TEXT,";
        columnString += COLUMN_ICON_URL + " TEXT,";
        columnString += COLUMN_IDENTIFIER + " TEXT,";
        columnString += COLUMN_ORDER + " integer,";
        columnString += COLUMN_ACTIVE_ICON_URL + " TEXT";

        return columnString;
    }

    //========================================
    //Insert or update
    //========================================
    private long insertOrUpdate(SetupJsonModel.Menu model) {

        // Ends as the update's row count, the insert's row id (or -1), or 0 after a caught
        // exception.
        long output = 0;

        try {

            SQLiteDatabase db = this.getReadableDatabase();


            SQLiteDatabase dbWrite = this.getWritableDatabase();
            // Looks up the menu by identifier; a hit means update, a miss means insert.
            Cursor cursor = db.query(TABLE_NAME, null, COLUMN_IDENTIFIER + "=?",
                    new String[]{model.getIdentifier()}, null, null, null);


            //================= Content Value =================
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_ID, model.get_id());
            contentValues.put(COLUMN_NAME, model.getDisplay_name());
            contentValues.put(COLUMN_IS_WEBVIEW, model.getIs_website_url());
            contentValues.put(COLUMN_URL, model.getMenu_url());
            contentValues.put(COLUMN_ICON_URL, model.getIcon_url());
            contentValues.put(COLUMN_IDENTIFIER, model.getIdentifier());
            contentValues.put(COLUMN_ACTIVE_ICON_URL, model.getActive_icon_url());
            // Every menu gets order value 0, so getAll's sort finds no difference between rows.
            contentValues.put(COLUMN_ORDER, 0);


            //=========== Execute db insert or update =============
            if (cursor != null && cursor.moveToFirst()) {
                output = dbWrite.update(TABLE_NAME, contentValues, COLUMN_IDENTIFIER + "=?", new String[]{model.getIdentifier()});
            } else {
                output = dbWrite.insert(TABLE_NAME, null, contentValues);
            }

            if (cursor != null) cursor.close();
            db.close();

            //=========== Close the database =========
            dbWrite.close();
        } catch (Exception ee) {
            GeneralUtils.print1StackTrace(ee);
        }


        //return the output....
        return output;
    }


    //========================================
    //delete Notfound
    //========================================
    private void deleteNotfound(String commanSeparatedIdentifier) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // A non-empty string deletes rows whose identifier is not in it; null or empty takes
            // the else branch, which deletes every row.
            if (commanSeparatedIdentifier != null && commanSeparatedIdentifier.length() > 0) {
                db.delete(TABLE_NAME, COLUMN_IDENTIFIER + " not in (" + commanSeparatedIdentifier + ")", new String[]{});
            } else {
                db.delete(TABLE_NAME, null, new String[]{});
                db.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    //=============================================
    //Process the menu list: clear the table, then store each menu
    //=============================================
    public void processData(ArrayList<SetupJsonModel.Menu> menuArrayList) {

        // Never assigned after this, so deleteNotfound below receives null.
        String commanSeparatedNotInArray = null;

        // A null or empty list changes nothing, leaving the cached menu in place.
        if (menuArrayList != null && menuArrayList.size() > 0) {
            // With null this takes the delete-all branch, so the table is cleared before the
            // inserts.
            deleteNotfound(commanSeparatedNotInArray);
            for (int i = 0; i < menuArrayList.size(); i++) {

                SetupJsonModel.Menu model = menuArrayList.get(i);

                insertOrUpdate(model);
            }

        }


    }


    //========================================
    //get data
    //========================================
    public ArrayList<SetupJsonModel.Menu> getAll() {

        ArrayList<SetupJsonModel.Menu> menuList = new ArrayList<>();

        try {

            SQLiteDatabase db = this.getReadableDatabase();
            // Sorts by order_; the last argument is the ORDER BY clause.
            Cursor cursor = db.query(TABLE_NAME,
                    null, null,
                    null, null, null, COLUMN_ORDER);
            if (cursor.moveToFirst()) {
                do {

                    // Menu is an inner class and needs an enclosing SetupJsonModel for each row.
                    SetupJsonModel.Menu model = new SetupJsonModel().new Menu();
                    model.set_id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    model.setDisplay_name(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    model.setIs_website_url(cursor.getString(cursor.getColumnIndex(COLUMN_IS_WEBVIEW)));
                    model.setMenu_url(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                    model.setIcon_url(cursor.getString(cursor.getColumnIndex(COLUMN_ICON_URL)));
                    model.setIdentifier(cursor.getString(cursor.getColumnIndex(COLUMN_IDENTIFIER)));
                    // order_ is not copied back into the model.
                    model.setActive_icon_url(cursor.getString(cursor.getColumnIndex(COLUMN_ACTIVE_ICON_URL)));

                    menuList.add(model);

                } while (cursor.moveToNext());

            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Empty if the table has no rows, or partial if an exception stopped the read.
        return menuList;
    }

}
