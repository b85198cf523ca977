/*
 * Mirrors the notification message list in a local SQLite table whose ten columns are all text.
 * processData upserts each message by _id through insertOrUpdate, then calls deleteNotfound with
 * the quoted ids so messages absent from the new list are removed. getAll reads all ten columns
 * back into NotificationMessageModel objects. Unlike the private delete step elsewhere,
 * deleteNotfound here is public and can be called alone with a prepared id list. All database
 * errors are caught and only logged.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class NotificationDatabase extends DatabaseBase {
    public static final String TABLE_NAME = "notification_list_database";
    /**
     * The match key for insertOrUpdate and deleteNotfound; no key constraint appears in the column
     * definition.
     */
    static final String COLUMN_ID = "_id";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_READ_STATUS = "read_status";
    static final String COLUMN_SUBTITLE="subtitle";
    static final String COLUMN_TEXT="text";
    static final String COLUMN_CUSTOMER_ID="customer_id";
    static final String COLUMN_CREATED_AT="created_at";
    static final String COLUMN_UPDATED_AT="updated_at";
    static final String COLUMN_IMAGE_URL="image_url";
    static final String COLUMN_LINK="link";


    public NotificationDatabase(Context context){
        // Passes the table name and the ten-column definition to the base class.
        super(context,TABLE_NAME,getColumnString());
    }

    //============Generate string================
    public static  String getColumnString(){
        // Produces ten "name TEXT" pairs joined by commas, with none after the final link column.
        String columnString="";
        columnString+=COLUMN_ID+" TEXT,";
        columnString+=COLUMN_TITLE+" TEXT,";
        columnString+=COLUMN_READ_STATUS+" TEXT,";
        columnString+=COLUMN_SUBTITLE+" TEXT,";
        columnString+=COLUMN_TEXT+" TEXT,";
        columnString+=COLUMN_CUSTOMER_ID+" TEXT,";
        columnString+=COLUMN_CREATED_AT+" TEXT,";
        columnString+=COLUMN_UPDATED_AT+" TEXT,";
        columnString+=COLUMN_IMAGE_URL+" TEXT,";
        columnString+=COLUMN_LINK+" TEXT";

        return columnString;
    }

    //========processData======

    public void processData(ArrayList<NotificationMessageModel> notificationMessageModels){
        // Remains null for an empty list, so no delete runs and existing rows stay.
        String commanSeperatedNotInArray = null;
        for(int i=0;i<notificationMessageModels.size();i++){
            NotificationMessageModel notificationMessageModel=notificationMessageModels.get(i);
            // ids are written as escaped SQL string literals
            String quotedId = "'" + String.valueOf(notificationMessageModel.get_id()).replace("'", "''") + "'";
            if (commanSeperatedNotInArray == null) {
                commanSeperatedNotInArray = quotedId;
            } else {
                commanSeperatedNotInArray += "," + quotedId;
            }
            // Upserts happen per item, and the delete runs only after the loop with the full list.
            insertOrUpdate(notificationMessageModel);
        }
        if(commanSeperatedNotInArray!=null){
            deleteNotfound(commanSeperatedNotInArray);
        }
    }

    //=====delete Notfound=========

    public void deleteNotfound(String commanSeperatedArrayString){
        try {
            if(commanSeperatedArrayString!=null && commanSeperatedArrayString.length()>0){
                SQLiteDatabase db = this.getWritableDatabase();
                db.delete(TABLE_NAME, COLUMN_ID+" not in (" + commanSeperatedArrayString+")" , null);
                db.close();
            }
        }catch (Exception ee){
            GeneralUtils.print1StackTrace(ee);
        }
    }

    //=======insert or update=========

    private long insertOrUpdate(NotificationMessageModel notificationMessageModel){
        // Set to the update count or insert row id (-1 on insert failure); stays 0 when an
        // exception is caught.
        long output=0;
        try{
            SQLiteDatabase db=this.getReadableDatabase();


            SQLiteDatabase dbWrite=this.getWritableDatabase();
            // An existing row with this _id selects update, otherwise insert, so each id is stored
            // once.
            Cursor cursor=db.query(TABLE_NAME,null,COLUMN_ID+"=?",
                    new String[]{notificationMessageModel.get_id()},null,null,null);


            //--------content values----------
            ContentValues contentValues=new ContentValues();
            contentValues.put(COLUMN_ID,notificationMessageModel.get_id());
            contentValues.put(COLUMN_TITLE,notificationMessageModel.getTitle());
            // read_status is overwritten with the value from the incoming model on every process.
            contentValues.put(COLUMN_READ_STATUS,notificationMessageModel.getRead_status());
            contentValues.put(COLUMN_SUBTITLE,notificationMessageModel.getSubtitle());
            contentValues.put(COLUMN_TEXT,notificationMessageModel.getText());
            contentValues.put(COLUMN_CUSTOMER_ID,notificationMessageModel.getCustomer_id());
            contentValues.put(COLUMN_CREATED_AT,notificationMessageModel.getCreated_at());
            contentValues.put(COLUMN_UPDATED_AT,notificationMessageModel.getUpdated_at());
            contentValues.put(COLUMN_IMAGE_URL,notificationMessageModel.getImage_url());
            contentValues.put(COLUMN_LINK,notificationMessageModel.getLink());

            if (cursor != null && cursor.moveToFirst()) {
                output = dbWrite.update(TABLE_NAME, contentValues, COLUMN_ID+"=?", new String[]{notificationMessageModel.get_id()});
            } else {
                output = dbWrite.insert(TABLE_NAME, null, contentValues);
            }
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbWrite.close();
        }catch (Exception ee){
            // Failures are logged and the method returns 0.
            GeneralUtils.print1StackTrace(ee);
        }
        return output;
    }

    //================read data from database==============================
    public ArrayList<NotificationMessageModel> getAll(){
        ArrayList<NotificationMessageModel> notificationList=new ArrayList<>();
        try{
            SQLiteDatabase db=this.getReadableDatabase();
            Cursor cursor=db.query(TABLE_NAME,
                    null,null,null,null,
                    null,null);
            // An empty table returns an empty list.
            if(cursor.moveToFirst()){
                do{
                    NotificationMessageModel notificationMessageModel=new NotificationMessageModel();
                    notificationMessageModel.set_id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                    notificationMessageModel.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                    notificationMessageModel.setRead_status(cursor.getString(cursor.getColumnIndex(COLUMN_READ_STATUS)));
                    notificationMessageModel.setSubtitle(cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLE)));
                    notificationMessageModel.setText(cursor.getString(cursor.getColumnIndex(COLUMN_TEXT)));
                    notificationMessageModel.setCustomer_id(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_ID)));
                    notificationMessageModel.setCreated_at(cursor.getString(cursor.getColumnIndex(COLUMN_CREATED_AT)));
                    notificationMessageModel.setUpdated_at(cursor.getString(cursor.getColumnIndex(COLUMN_UPDATED_AT)));
                    notificationMessageModel.setImage_url(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_URL)));
                    notificationMessageModel.setLink(cursor.getString(cursor.getColumnIndex(COLUMN_LINK)));

                   // One model per row, in the order the query returns them with no sort given.
                   notificationList.add(notificationMessageModel);
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

        }catch (Exception ee){
            GeneralUtils.print1StackTrace(ee);
        }
        // If an exception occurs mid-read, the rows gathered so far are returned.
        return notificationList;
    }
}
