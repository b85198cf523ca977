/*
 * Mirrors the vehicle models from a SetupJsonModel payload into a local SQLite table and reads
 * them back. processData upserts each incoming model through insertOrUpdate, one lookup and one
 * write per model. It then removes every stored row whose id was not in the batch, so after a
 * non-empty sync the table holds only ids from that batch. getAll rebuilds VehicleModels objects
 * from seven of the twelve columns, and insertOrUpdate always stores the other five as empty
 * strings. The database methods open and close their own handles and log caught exceptions instead
 * of throwing them.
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

public class VehicleModelDatabase extends DatabaseBase {
    /**
     * The table name is public, and the package-visible column names are used both for the schema
     * and for every query below.
     */
    public static final String TABLE_NAME = "vehicle_model";
    static final String COLUMN_ID = "id";
    static final String COLUMN_NAME = "name";
    static final String COLUMN_SHORT_DESCRIPTION = "short_description";
    static final String COLUMN_DETAILED_DESCTIPTION = "detailed_description";
    static final String COLUMN_SEAT_COUNT = "seat_count";
    static final String COLUMN_FARE_BREAK_DOWN = "fare_breakdown";
    static final String COLUMN_CATEGORY_IMG = "category_image";
    static final String COLUMN_ICON_IMG = "icon_image";
    static final String COLUMN_PAYMENT_TYPE = "payment_types";
    static final String COLUMN_TARIFF = "tarrifs";
    static final String COLUMN_UNIQUE_ID = "unique_category_id";
    static final String COLUMN_INFO_URL = "info_url";

    public VehicleModelDatabase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    /**
     * Builds the column list handed to DatabaseBase, with each column typed TEXT and joined by
     * commas and no comma after the last, e.g. "id TEXT,name TEXT,...,info_url TEXT". A new column
     * needs an entry here and in insertOrUpdate and getAll.
     */
    public static String getColumnString() {
        String sql = "";
        sql += COLUMN_ID + " TEXT,";
        sql += COLUMN_NAME + " TEXT,";
        sql += COLUMN_SHORT_DESCRIPTION + " TEXT,";
        sql += COLUMN_DETAILED_DESCTIPTION + " TEXT,";
        sql += COLUMN_SEAT_COUNT + " TEXT,";
        sql += COLUMN_FARE_BREAK_DOWN + " TEXT,";
        sql += COLUMN_CATEGORY_IMG + " TEXT,";
        sql += COLUMN_ICON_IMG + " TEXT,";
        sql += COLUMN_PAYMENT_TYPE + " TEXT,";
        sql += COLUMN_TARIFF + " TEXT,";
        sql += COLUMN_UNIQUE_ID + " TEXT,";
        sql += COLUMN_INFO_URL + " TEXT";

        return sql;
    }

    /**
     * Deletes every row whose id is absent from the given list. A null or empty list is ignored,
     * so nothing is deleted rather than everything.
     */
    private void deleteNotfound(String commanSeparatedID) {
        try {
            if (commanSeparatedID != null && commanSeparatedID.length() > 0) {
                SQLiteDatabase writedb = getWritableDatabase();
                writedb.delete(TABLE_NAME, COLUMN_ID + " not in (" + commanSeparatedID + ")", null);
                writedb.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * For models with ids a and b the list becomes "a","b", and the final delete keeps only those
     * two rows. An empty list leaves the table untouched because no delete runs.
     */
    public void processData(ArrayList<SetupJsonModel.VehicleModels> models) {
        String commandSeperatedId = null;
        for (int i = 0; i < models.size(); i++)
        {
            SetupJsonModel.VehicleModels modelsItem = models.get(i);
            // ids are quoted into the delete clause, so embedded quotes are doubled
            String quotedId = String.valueOf(modelsItem.get_id()).replace("\"", "\"\"");
            if (commandSeperatedId == null)
                commandSeperatedId = "\"" + quotedId + "\"";
            else
                commandSeperatedId += ",\"" + quotedId + "\"";

            insertOrUpdate(modelsItem);
        }

        if (commandSeperatedId != null)
            deleteNotfound(commandSeperatedId);
    }

    /**
     * Returns the number of rows updated when a row with this id already exists, otherwise the new
     * row id from insert (-1 if SQLite rejects the row), and 0 if an exception is caught.
     */
    private long insertOrUpdate(SetupJsonModel.VehicleModels modelsItem) {
        long id = 0;
        try {
            SQLiteDatabase readdb = getReadableDatabase();
            SQLiteDatabase writedb = getWritableDatabase();

            Cursor cur = readdb.query(TABLE_NAME, null, COLUMN_ID + "=?", new String[]{modelsItem.get_id()}, null, null, null);

            ContentValues cv = new ContentValues();
            cv.put(COLUMN_ID, modelsItem.get_id());
            cv.put(COLUMN_NAME, modelsItem.getName());
            cv.put(COLUMN_SHORT_DESCRIPTION, modelsItem.getShort_description());
            // Columns not taken from the model are written as empty strings, so an update also
            // clears any earlier value in them.
            cv.put(COLUMN_DETAILED_DESCTIPTION, "");
            cv.put(COLUMN_SEAT_COUNT, "");
            cv.put(COLUMN_FARE_BREAK_DOWN, "");
            cv.put(COLUMN_CATEGORY_IMG, modelsItem.getCategory_image());
            cv.put(COLUMN_ICON_IMG, modelsItem.getIcon_image());
            cv.put(COLUMN_PAYMENT_TYPE, "");
            cv.put(COLUMN_TARIFF, "");
            cv.put(COLUMN_UNIQUE_ID, modelsItem.getUnique_category_id());
            cv.put(COLUMN_INFO_URL, modelsItem.getInfo_url());

            // The cursor is needed only to learn whether the id exists, so it is closed before the
            // write.
            boolean exists = cur != null && cur.moveToFirst();
            if (cur != null)
                cur.close();
            if (exists) {
                id = writedb.update(TABLE_NAME, cv, COLUMN_ID + "=?", new String[]{modelsItem.get_id()});
            } else {
                id = writedb.insert(TABLE_NAME, null, cv);
            }
            readdb.close();
            writedb.close();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        return id;
    }

    public ArrayList<SetupJsonModel.VehicleModels> getAll() {
        ArrayList<SetupJsonModel.VehicleModels> filterList = new ArrayList<>();
        try {
            SQLiteDatabase readdb = getReadableDatabase();
            Cursor cur = readdb.query(TABLE_NAME, null, null, null, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    do {
                        // VehicleModels is an inner class, so a SetupJsonModel instance is created
                        // only to construct it.
                        SetupJsonModel.VehicleModels models = new SetupJsonModel().new VehicleModels();
                        models.set_id(cur.getString(cur.getColumnIndex(COLUMN_ID)));
                        models.setName(cur.getString(cur.getColumnIndex(COLUMN_NAME)));
                        models.setShort_description(cur.getString(cur.getColumnIndex(COLUMN_SHORT_DESCRIPTION)));
                        models.setCategory_image(cur.getString(cur.getColumnIndex(COLUMN_CATEGORY_IMG)));
                        models.setIcon_image(cur.getString(cur.getColumnIndex(COLUMN_ICON_IMG)));
                        models.setUnique_category_id(cur.getString(cur.getColumnIndex(COLUMN_UNIQUE_ID)));
                        models.setInfo_url(cur.getString(cur.getColumnIndex(COLUMN_INFO_URL)));

                        filterList.add(models);
                    } while (cur.moveToNext());
                }
            } finally {
                cur.close();
            }
            readdb.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        return filterList;
    }
}
