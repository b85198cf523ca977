/*
 * Stores recent-place data as raw JSON text keyed by an id. processData upserts one id/JSON pair
 * and never prunes other rows. Rows can be removed one at a time through deleteIdInDB, or in bulk
 * through deleteNotfound, which keeps only ids in a comma list. getAll returns a single JSON
 * string, not a list.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class RecentPlaceDatabase extends DatabaseBase {
	public static final String TABLE_NAME = "recent_places";
	
	
	static final String COLUMN_ID = "_id";
	static final String COLUMN_JSON_STRING = "json_string";


	public RecentPlaceDatabase(Context context) {
		super( context, TABLE_NAME, getColumnString() );



	}
	/**
	 * Updates the row when the id already exists, otherwise inserts it. The result is the
	 * updated-row count or the new row id, and 0 after a caught exception.
	 */
	private long insertOrUpdate(String id,String jsonString)
	{
		long value = 0;
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			SQLiteDatabase mDatabase = this.getWritableDatabase();
			Cursor c = db.query(TABLE_NAME, null,
					COLUMN_ID + "=?",
					new String[] { id}, null, null, null);
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_ID, id );
			cv.put(COLUMN_JSON_STRING, jsonString );


			if (c != null && c.moveToFirst())
			{
				value = mDatabase.update(TABLE_NAME, cv, COLUMN_ID + "=?",
						new String[] {id});
			}
			else
			{
				value = mDatabase.insert(TABLE_NAME, null, cv);
			}

			if (c != null)
			{
				c.close();
			}
			db.close();
			mDatabase.close();
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
		return value;
	}
	/**
	 * Null or empty input deletes nothing. Otherwise every row whose _id is missing from the
	 * parsed list is deleted.
	 */
	public void deleteNotfound(String notfoundIdString)
	{
		if(notfoundIdString!=null && notfoundIdString.length()>0)
		{
			deleteNotIn(splitIdList(notfoundIdString));
		}
	}

	/**
	 * Example: "a, 'b' ,\"c\"" becomes ["a", "b", "c"]; each part is trimmed and one matching
	 * quote pair is stripped.
	 */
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
	 * Builds one ? per id, for example "_id not in (?,?)" for two ids, and deletes every row
	 * outside that set.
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



	
	public void deleteIdInDB(String idInDB)
	{
		if(idInDB!=null && idInDB.length()>0)
		{
			try {
				// Gets the database in write mode

				SQLiteDatabase db = this.getWritableDatabase();

				// Issue SQL statement.
				db.delete(TABLE_NAME, COLUMN_ID + " =? ", new String[]{idInDB});
				db.close();

			} catch (Exception e) {
				GeneralUtils.print1StackTrace(e);
			}
		}
	}
	
	
	
	/**
	 * Only upserts; unlike the list-based tables, nothing is pruned, so rows for other ids remain.
	 */
	public void processData(String id,String jsonString)
	{
		insertOrUpdate(id, jsonString);

	}
	public static String getColumnString()
	{
		String returnString =	COLUMN_ID +" TEXT,"+
				COLUMN_JSON_STRING +" TEXT";
		return returnString;
	}
	/**
	 * Walks all rows but keeps overwriting returnList, so the result is the JSON of the last row
	 * the unordered query returns. An empty table, or a caught failure before any row is read,
	 * yields "".
	 */
	public String getAll()
	{
		String returnList = "";
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			Cursor c = db.query(TABLE_NAME, null,
					null, null, null, null, null);

			if (c.moveToFirst()) {
				do {
					PickUp data = new PickUp();
					returnList = c.getString(c.getColumnIndex(COLUMN_JSON_STRING));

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
