/*
 * Caches the available payment methods in a local table keyed by id and rebuilds PaymentMethods
 * objects from it. processData upserts each method, then deletes stored rows whose id was not in
 * the batch. getAll returns every row, and getPaymentMethod returns the first row matching a
 * payment type identifier. Only id, type and identif come from the model. The other columns are
 * written as empty strings.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel.PaymentMethods;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class PaymentDatabase extends DatabaseBase {
	public static final String TABLE_NAME = "payment_type";
	
	
	static final String COLUMN_ID = "id";//String 
	static final String COLUMN_COMPANY = "company";//String
	static final String COLUMN_TYPE = "type";//String
	static final String COLUMN_VISIBLE_TO_DRIVER = "visible_to_driver";//String
	static final String COLUMN_CHANGEABLE_DRIVER = "changeable_driver";//String
	static final String COLUMN_IS_DEFAULT = "is_default";//String
	static final String COLUMN_IS_DEFAULT_CUSTOMER = "is_default_customer";//String

	static final String COLUMN_IDENTIFY = "identif";//String


	public PaymentDatabase(Context context) {
		super( context, TABLE_NAME, getColumnString() );



	}
	/**
	 * Looks up the id first, then updates the existing row or inserts a new one. The value is the
	 * updated-row count or the new row id (-1 on a failed insert), and 0 if an exception is
	 * caught.
	 */
	private long insertOrUpdate(PaymentMethods paymentMethods)
	{
		long value = 0;
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			SQLiteDatabase mDatabase = this.getWritableDatabase();
			Cursor c = db.query(TABLE_NAME, null,
					COLUMN_ID + "=?",
					new String[] { paymentMethods.get_id()}, null, null, null);
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_ID, paymentMethods.get_id());
			// These five columns are overwritten with "" on every upsert, so any earlier value in
			// them is lost.
			cv.put(COLUMN_COMPANY, "");
			cv.put(COLUMN_TYPE, paymentMethods.getPayment_type());
			cv.put(COLUMN_VISIBLE_TO_DRIVER, "");
			cv.put(COLUMN_CHANGEABLE_DRIVER, "");
			cv.put(COLUMN_IS_DEFAULT, "");
			cv.put(COLUMN_IS_DEFAULT_CUSTOMER, "");
			cv.put(COLUMN_IDENTIFY, paymentMethods.getPayment_type_identifier());


			if (c != null && c.moveToFirst())
			{
				value = mDatabase.update(TABLE_NAME, cv, COLUMN_ID + "=?",
						new String[] {paymentMethods.get_id()});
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
	private void deleteNotfound(String notfoundName)
	{
		if(notfoundName!=null && notfoundName.length()>0)
		{
			deleteNotIn(splitIdList(notfoundName));
		}
	}

	/**
	 * Splits a comma list, trims each part and strips one matching outer pair of quotes. For
	 * example, " 'a' ,\"b\"" gives ["a", "b"].
	 */
	static String[] splitIdList(String idList)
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
	 * Deletes rows whose id is not bound to one of the generated placeholders. For example, two
	 * ids give "id not in (?,?)". A null or empty array deletes nothing.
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
				db.delete(TABLE_NAME, COLUMN_ID + " not in (" + placeholders + ")", ids);
				db.close();
			}
		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
	}
	public static String getColumnString()
	{
		String returnString =	COLUMN_ID +" TEXT,"+
				COLUMN_COMPANY +" TEXT,"+
				COLUMN_TYPE +" TEXT,"+
				COLUMN_VISIBLE_TO_DRIVER +" TEXT,"+
				COLUMN_CHANGEABLE_DRIVER +" TEXT,"+
				COLUMN_IS_DEFAULT +" TEXT,"+
				COLUMN_IDENTIFY +" TEXT,"+
				COLUMN_IS_DEFAULT_CUSTOMER +" TEXT";
		return returnString;
	}

	/**
	 * Upserts every method, then prunes ids missing from the batch. The prune is skipped for an
	 * empty list, so an empty response leaves the table untouched.
	 */
	public void processData(ArrayList<PaymentMethods> data)
	{
		ArrayList<String> idList = new ArrayList<>();

		for (int i=0;i<data.size();i++)
		{
			PaymentMethods method = data.get(i);

			idList.add(String.valueOf(method.get_id()));
			insertOrUpdate(method);
		}

		//In oposite case do not do these because we could delete any database element if we get a empty array
		if(!idList.isEmpty())
		{
			deleteNotIn(idList.toArray(new String[0]));
		}

	}
	
	
	/**
	 * A stored type equal to "cash" in any letter case is reported as "1", and other types are
	 * passed through as stored. A null identifier becomes "". PaymentMethods is an inner class, so
	 * each object needs a fresh SetupJsonModel instance.
	 */
	public ArrayList<PaymentMethods> getAll()
	{
		ArrayList<PaymentMethods> returnList= new ArrayList<>();
		try
		{
			SQLiteDatabase db = getReadableDatabase();

			Cursor c = db.query(TABLE_NAME, null, 
					null, null, null,null, null);
			if (c.moveToFirst()) {
				do {
					PaymentMethods data = new SetupJsonModel().new PaymentMethods();
					data.set_id(c.getString(c.getColumnIndex(COLUMN_ID)));
					if(c.getString(c.getColumnIndex(COLUMN_TYPE)).equalsIgnoreCase("cash"))
					{
						data.setPayment_type("1");
					}
					else
					{
						data.setPayment_type(c.getString(c.getColumnIndex(COLUMN_TYPE)));
					}


					data.setPayment_type_identifier(c.getString(c.getColumnIndex(COLUMN_IDENTIFY)));
					if(data.getPayment_type_identifier()==null)
					{
						data.setPayment_type_identifier("");
					}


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

	/**
	 * Returns null when no handle is obtained or no row matches. If several rows share the
	 * identifier, only the first cursor row is used. Unlike getAll, any non-cash type maps to "2".
	 * Exceptions from the query itself are not caught here and reach the caller. Only the cursor
	 * is closed; the handle is left open.
	 */
	public PaymentMethods getPaymentMethod(String paymentMethodIdentify)
	{
		PaymentMethods returnData = null;

		SQLiteDatabase db=null;
		try
		{
			db = getReadableDatabase();

		}
		catch (Exception e)
		{
			GeneralUtils.print1StackTrace(e);
		}
		Cursor c=null;
		if(db!=null)
		{
			c = db.query(TABLE_NAME, null, 
					COLUMN_IDENTIFY+"=?", new String[]{paymentMethodIdentify}, null,null, null);
		}


		if (c!=null && c.moveToFirst())
		{
			returnData = new SetupJsonModel().new PaymentMethods();

			returnData.set_id(c.getString(c.getColumnIndex(COLUMN_ID)));

			if(c.getString(c.getColumnIndex(COLUMN_TYPE)).equalsIgnoreCase("cash"))
			{
				returnData.setPayment_type("1");
			}
			else
			{
				returnData.setPayment_type("2");
			}


			returnData.setPayment_type_identifier(c.getString(c.getColumnIndex(COLUMN_IDENTIFY)));
			if(returnData.getPayment_type_identifier()==null)
			{
				returnData.setPayment_type_identifier("");
			}
		}
		if (c != null) c.close();
		return  returnData;
	}
	

}
