/*
 * Mirrors favourite-place categories from setup data into a local table of category name and icon
 * URL. processData upserts each category through insertOrUpdate, which matches rows by category.
 * It then passes the same categories, as escaped SQL string literals, to deleteNotfound, which
 * removes rows no longer in the list. getAll reads the table back into FavPlacesCategory objects.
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

public class FavPlaceCategoryDatabase extends DatabaseBase{

    public FavPlaceCategoryDatabase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    public static final String TABLE_NAME = "fav_places_categ";
    static final String COLUMN_CATEGORY = "category";
    static final String COLUMN_ICON_URL = "icon_url";

    /**
     * Matches rows by category: it updates the icon URL of existing rows or inserts a new row. It
     * returns the updated row count, the new row ID (-1 on insert failure), or 0 after a caught
     * exception.
     */
    private long insertOrUpdate(SetupJsonModel.FavPlacesCategory driverModal) {
        long id=0;
        try {
            SQLiteDatabase database = getReadableDatabase();
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            Cursor cursor = database.query(TABLE_NAME, null,
                    COLUMN_CATEGORY + "=?", new String[]{driverModal.getCategory()}, null,
                    null, null);

            ContentValues values = new ContentValues();
            values.put(COLUMN_CATEGORY, driverModal.getCategory());
            values.put(COLUMN_ICON_URL, driverModal.getIcon_url());

            if (cursor != null && cursor.moveToFirst()) {
                id = sqLiteDatabase.update(TABLE_NAME, values, COLUMN_CATEGORY + "=?",
                        new String[]{driverModal.getCategory()});
            } else {
                id = sqLiteDatabase.insert(TABLE_NAME, null, values);
            }

            if (cursor != null) {
                cursor.close();
            }
            database.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return id;
    }

    /**
     * Expects an already quoted, comma-separated list of SQL string literals, which goes straight
     * into the not-in clause, so it must be escaped as processData does. A null or empty argument
     * does nothing.
     */
    private void deleteNotfound(String commanSeparatedID) {
        try {
            if (commanSeparatedID!=null && commanSeparatedID.length() > 0) {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.delete(TABLE_NAME,COLUMN_CATEGORY + " not in (" + commanSeparatedID + ")",null);

                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public static String getColumnString() {
        return COLUMN_CATEGORY + " TEXT," +
                COLUMN_ICON_URL + " TEXT";
    }



    /**
     * An empty list returns without deleting, so stored categories stay as they were, and a null
     * list throws at size(). Rows are upserted in list order, and the delete runs only after all
     * of them.
     */
    public void processData(ArrayList<SetupJsonModel.FavPlacesCategory> categories){
        if(categories.size()>0){
            String commanSeparatedNotInArray = null;
            for(int i=0;i<categories.size();i++){
                SetupJsonModel.FavPlacesCategory category = categories.get(i);
                // categories are written as escaped SQL string literals
                String quotedCategory = "'" + String.valueOf(category.getCategory()).replace("'", "''") + "'";
                if(commanSeparatedNotInArray==null){
                    commanSeparatedNotInArray = quotedCategory;
                }
                else{
                    commanSeparatedNotInArray += "," + quotedCategory;
                }
                insertOrUpdate(category);
            }
            // This is always non-null here, because the list has at least one element.
            if(commanSeparatedNotInArray!=null){
                deleteNotfound(commanSeparatedNotInArray);
                return;
            }


        }
    }


    /**
     * There is no ORDER BY, so the order is whatever SQLite returns. Exceptions are logged, and
     * the list built so far is returned.
     */
    public ArrayList<SetupJsonModel.FavPlacesCategory> getAll(){
        ArrayList<SetupJsonModel.FavPlacesCategory> d = new ArrayList<>();
        try{

            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(TABLE_NAME, null, null, null,  null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    SetupJsonModel.FavPlacesCategory s = new SetupJsonModel().new FavPlacesCategory();
                    s.setCategory(cursor.getString(cursor.getColumnIndex(COLUMN_CATEGORY)));
                    s.setIcon_url(cursor.getString(cursor.getColumnIndex(COLUMN_ICON_URL)));

                    d.add(s);
                } while (cursor.moveToNext());
            }

            cursor.close();
            database.close();

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        return d;
    }
}
