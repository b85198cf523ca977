/*
 * Keeps a local table of saved payment cards in step with the card list the caller passes in.
 * processData upserts each card by _id, then deletes every stored row whose _id was not in that
 * batch, so after a non-empty batch the table mirrors it. getAll turns the rows back into CardList
 * objects. Each method opens its own database handle and closes it on success. Failures are logged
 * rather than thrown.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel.CardList;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class PaymentCardListDatabase extends DatabaseBase {
	public static final String TABLE_NAME = "payment_card_list";


	static final String COLUMN_ID = "_id";               //String
	static final String COLUMN_IS_DEFAULT = "is_default";//String//"1" for true  and "0" for false
	static final String COLUMN_REF_NUMBER = "reference_num";//String
	static final String COLUMN_CARD_DIGITS = "card_digits";//String
	static final String COLUMN_CARD_LAST_FOUR_DIGITS = "card_last_four_digits";//String
	static final String COLUMN_CARD_TYPE = "card_type";//String



	public PaymentCardListDatabase(Context context) {
		super( context, TABLE_NAME, getColumnString() );



	}
	/**
	 * Queries by _id to choose between update and insert, so repeated calls with one _id keep a
	 * single row. The result is the SQLiteDatabase return value: the updated-row count, or the new
	 * row id (-1 if the insert fails). It stays 0 when an exception is caught.
	 */
	private long insertOrUpdate(CardList orderHistoryMsg)
	{
		long value = 0;
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			SQLiteDatabase mDatabase = this.getWritableDatabase();
			Cursor c = db.query(TABLE_NAME, null,
					COLUMN_ID + "=?",
					new String[] { orderHistoryMsg.get_id()}, null, null, null);
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_ID, orderHistoryMsg.get_id());
			cv.put(COLUMN_IS_DEFAULT, orderHistoryMsg.getIsDefault());
			cv.put(COLUMN_REF_NUMBER, orderHistoryMsg.getReference_num());

			cv.put(COLUMN_CARD_DIGITS, orderHistoryMsg.getCard_digits());
			cv.put(COLUMN_CARD_LAST_FOUR_DIGITS, orderHistoryMsg.getCard_last_four_digits());
			cv.put(COLUMN_CARD_TYPE, orderHistoryMsg.getCard_type());


			if (c != null && c.moveToFirst())
			{
				value = mDatabase.update(TABLE_NAME, cv, COLUMN_ID + "=?",
						new String[] {orderHistoryMsg.get_id()});
			}
			else
			{
				value = mDatabase.insert(TABLE_NAME, null, cv);
			}

			if (c != null) c.close();
			db.close();
			mDatabase.close();
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
		return value;
	}
	public void deleteNotfound(String notfoundIdString)
	{
		if(notfoundIdString!=null && notfoundIdString.length()>0)
		{
			deleteNotIn(splitIdList(notfoundIdString));
		}
	}

	/**
	 * Splits on commas, trims each part and strips one matching pair of outer double or single
	 * quotes. For example, "\"12\", '7' ,9" becomes ["12", "7", "9"]. Trailing empty parts are
	 * dropped by String.split.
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
	 * Deletes rows whose _id is not among ids, binding each id to its own ? placeholder. For
	 * example, three ids build "_id not in (?,?,?)". A null or empty array deletes nothing.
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
	 * The WHERE clause "1" is true for each row, so the whole table is emptied.
	 */
	public void deletePaymentTable()
	{
		try {
			// Gets the database in write mode
			SQLiteDatabase db = this.getWritableDatabase();

			// Issue SQL statement.
			db.delete(TABLE_NAME, "1", null);
			db.close();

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
	 * Upserts each card in list order, then prunes rows absent from the batch. String.valueOf
	 * turns a null id into "null". An empty list skips the prune, so stored cards survive an empty
	 * response.
	 */
	public void processData(ArrayList<CardList> data)
	{
		ArrayList<String> idList = new ArrayList<>();

		for (int i=0;i<data.size();i++)
		{
			CardList card = data.get(i);

			idList.add(String.valueOf(card.get_id()));

			insertOrUpdate(card);

		}

		//In oposite case do not do these because we could delete any database element if we get a empty array
		if(!idList.isEmpty())
		{
			deleteNotIn(idList.toArray(new String[0]));
		}

	}
	/**
	 * Comma-joined TEXT column definitions, passed to the base constructor with the table name.
	 * Reads find columns by name, so this order need not match them.
	 */
	public static String getColumnString()
	{
		String returnString =	COLUMN_ID +" TEXT,"+
				
				COLUMN_CARD_DIGITS +" TEXT,"+
				COLUMN_CARD_LAST_FOUR_DIGITS +" TEXT,"+
				COLUMN_CARD_TYPE +" TEXT,"+
				COLUMN_IS_DEFAULT +" TEXT,"+
				COLUMN_REF_NUMBER +" TEXT";
		return returnString;
	}
	/**
	 * Rows come back ordered by _id as text, so "10" sorts before "9". isDefault is true only when
	 * the stored text is exactly "1". If a read throws, the catch returns the rows gathered so
	 * far.
	 */
	public ArrayList<CardList> getAll()
	{
		ArrayList<CardList> returnList = new ArrayList<>();
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			Cursor c = db.query(TABLE_NAME, null,
					null, null, null, null, COLUMN_ID);

			if (c.moveToFirst()) {
				do {
					CardList data = new CardList();
					data.set_id(c.getString(c.getColumnIndex(COLUMN_ID)));
					data.setCard_digits(c.getString(c.getColumnIndex(COLUMN_CARD_DIGITS)));
					data.setCard_last_four_digits(c.getString(c.getColumnIndex(COLUMN_CARD_LAST_FOUR_DIGITS)));
					data.setCard_type(c.getString(c.getColumnIndex(COLUMN_CARD_TYPE)));
					data.setIsDefault(c.getString(c.getColumnIndex(COLUMN_IS_DEFAULT)).equals("1"));
					data.setReference_num(c.getString(c.getColumnIndex(COLUMN_REF_NUMBER)));
					returnList.add(data);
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
