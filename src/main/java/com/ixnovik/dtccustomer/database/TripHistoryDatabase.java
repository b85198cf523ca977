/*
 * Caches trip history as one JSON string per _id. processData upserts each entry, then deletes
 * stored rows whose _id was not in the batch, so a non-empty batch becomes the full table content.
 * getAll returns the stored id/JSON pairs as model objects. clearTripTable, deleteIdInDB and
 * deleteNotfound remove all rows, one row, or every row outside an id list.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.ride_history.ApiMessageConvertToDatabaseModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class TripHistoryDatabase extends DatabaseBase {
	public static final String TABLE_NAME = "trip_history_list";


	static final String COLUMN_ID = "_id";//String
	static final String COLUMN_TRIP_JSON_LIST = "tip_json_list";//String


	public TripHistoryDatabase(Context context) {
		super( context, TABLE_NAME, getColumnString() );



	}
	/**
	 * Calls moveToFirst on the query cursor to choose insert or update by _id. The returned value
	 * is the new row id or the updated-row count, and 0 if an exception is caught.
	 */
	private long insertOrUpdate(ApiMessageConvertToDatabaseModel rideHistoryDtabaseModel)
	{
		long value = 0;
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			SQLiteDatabase mDatabase = this.getWritableDatabase();
			Cursor c = db.query(TABLE_NAME, null,
					COLUMN_ID + "=?",
					new String[] { rideHistoryDtabaseModel.getId()}, null, null, null);
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_ID, rideHistoryDtabaseModel.getId() );
			cv.put(COLUMN_TRIP_JSON_LIST, rideHistoryDtabaseModel.getTripJson());

			if (!c.moveToFirst())
			{
				value = mDatabase.insert(TABLE_NAME, null, cv);

			} else
			{
				value = mDatabase.update(TABLE_NAME, cv, COLUMN_ID + "=?",
						new String[] {rideHistoryDtabaseModel.getId()});
			}
			c.close();
			mDatabase.close();
			db.close();
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
		return value;
	}


	/**
	 * Deletes every row with the always-true clause "1". Only SQLException is caught, so other
	 * runtime exceptions reach the caller. This method does not close the handle.
	 */
	public void clearTripTable() {
		try {
			SQLiteDatabase mDatabase = this.getReadableDatabase();
			mDatabase.delete(TABLE_NAME, "1", null);
		} catch (SQLException e) {
			GeneralUtils.print1StackTrace(e);
		}
	}

	/**
	 * Null or empty input is ignored. Otherwise the list is parsed by splitIdList, and rows
	 * outside it are deleted.
	 */
	public void deleteNotfound(String commaSeparatedList)
	{
		if(commaSeparatedList!=null && commaSeparatedList.length()>0)
		{
			deleteNotIn(splitIdList(commaSeparatedList));
		}
	}

	private static String[] splitIdList(String idList)
	{
		String[] parts = idList.split(",");
		for (int i=0;i<parts.length;i++)
		{
			String part = parts[i].trim();
			if (part.length() >= 2
					&& ((part.startsWith("\"") && part.endsWith("\""))
					|| (part.startsWith("'") && part.endsWith("'"))))
			{
				part = part.substring(1, part.length() - 1);
			}
			parts[i] = part;
		}
		return parts;
	}

	/**
	 * One bound ? per id, for example "_id not in (?,?,?)" for three ids; a null or empty array is
	 * skipped.
	 */
	private void deleteNotIn(String[] ids)
	{
		try {
			if(ids!=null && ids.length>0)
			{
				// Gets the database in write mode
				SQLiteDatabase db = this.getWritableDatabase();

				StringBuilder placeholders = new StringBuilder();
				for (int i=0;i<ids.length;i++)
				{
					if(i>0)
					{
						placeholders.append(',');
					}
					placeholders.append('?');
				}

				// Issue SQL statement.
				db.delete(TABLE_NAME, COLUMN_ID+" not in ("+placeholders+")", ids);
				db.close();

			}
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
	}

	/**
	 * Despite the parameter name, the whole string is bound as one value. "a,b" deletes only a row
	 * whose _id is literally "a,b".
	 */
	public void deleteIdInDB(String commaSeparatedList)
	{
		if(commaSeparatedList!=null && commaSeparatedList.length()>0)
		{
			try {
				// Gets the database in write mode
				SQLiteDatabase db = this.getWritableDatabase();
				db.delete(TABLE_NAME, COLUMN_ID + " =? ", new String[]{commaSeparatedList});
				db.close();
			}
			catch (Exception e)
			{
				GeneralUtils.print1StackTrace(e);
			}
		}
	}
	
	
	
	/**
	 * Upserts each entry in order, then prunes ids absent from the batch. An empty list skips the
	 * prune so existing history is kept.
	 */
	public void processData(ArrayList<ApiMessageConvertToDatabaseModel> data)
	{
		ArrayList<String> idList = new ArrayList<>();

		for (int i=0;i<data.size();i++)
		{
			ApiMessageConvertToDatabaseModel historys = data.get(i);

			idList.add(String.valueOf(historys.getId()));

			insertOrUpdate(historys);

		}

		//In opposite case do not do these because we could delete any database element if we get a empty array
		if(!idList.isEmpty())
		{
			deleteNotIn(idList.toArray(new String[0]));
		}

	}
	public static String getColumnString()
	{
		String returnString =	COLUMN_ID +" TEXT,"+
				COLUMN_TRIP_JSON_LIST +" TEXT";
		return returnString;
	}
	/**
	 * Returns rows in whatever order the unordered query yields. A caught failure returns the
	 * entries read so far.
	 */
	public ArrayList<ApiMessageConvertToDatabaseModel> getAll()
	{
		ArrayList<ApiMessageConvertToDatabaseModel> returnList = new ArrayList<>();
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			Cursor c = db.query(TABLE_NAME, null,
					null, null, null, null, null);

			if (c.moveToFirst()) {
				do {
					ApiMessageConvertToDatabaseModel tripData = new ApiMessageConvertToDatabaseModel();
					tripData.setId(c.getString(c.getColumnIndex(COLUMN_ID)));

					tripData.setTripJson(c.getString(c.getColumnIndex(COLUMN_TRIP_JSON_LIST)));

					returnList.add(tripData);

				} while (c.moveToNext());
			}
			
			c.close();
			
			db.close();
		}
		catch (Exception e)
		{

			GeneralUtils.print1StackTrace(e);
		}
		return returnList;
	}
}
