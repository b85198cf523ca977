/*
 * Keeps named configuration values in a two-column name/value table and serves them back with
 * built-in defaults. processData upserts each map entry through insertOrUpdate, which matches rows
 * by name. getValue reads one name and falls back to getStringForConstant when the stored value is
 * missing or holds only brackets. deleteNotfound removes every row whose name is not in a
 * comma-separated list, and getAll dumps the whole table into a map. Each method opens and closes
 * its own database handle, so calls need no particular order.
 */
package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConstantsDatabase extends DatabaseBase{

    /**
     * getColumnString is static because an instance method cannot be called before super(), and
     * the column definitions are needed as a constructor argument.
     */
    public ConstantsDatabase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    public static final String TABLE_NAME = "constantstbl";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";

    /**
     * These are names stored in COLUMN_NAME. getStringForConstant has no case for them, so
     * getValue returns null when they are absent or empty.
     */
    public static final String KEY_GMAP = "gmap_key";
    public static final String KEY_GMAP_ROUTE = "gmap_route";
    public static final String KEY_GMAP_REVERSE = "gmap_reverse";
    public static final String KEY_URBI = "urbi_key";
    public static final String KEY_URBI_BASE_URL="urbi_key_base_url";

    /**
     * These are also row names. Only the pickup, drop, reroute, estimate, add-card and retry keys
     * have built-in defaults; the subscription keys do not.
     */
    public static final String KEYS_PICKUP_LATLNG = "key_pickup";
    public static final String KEYS_DROP_LATLNG = "key_drop";
    public static final String KEYS_SUBSCRIPTION_STATUS ="subscription_status";
    public static final String KEYS_SUBSCRIPTION_COVER_TEXT ="sub_cover_text";
    public static final String KEYS_SUBSCRIPTION_SUB_TEXT ="sub_text";
    public static final String KEYS_SUBSCRIPTION_NAME ="sub_name";
    public static final String KEYS_SUBSCRIPTION_CUSTOMER_STATUS ="customer_subscription_status";
    public static final String KEYS_SUBSCRIPTION_NAME_COVER_TEXT ="cover_text";
    public static final String KEYS_REROUTE_DISTANCE ="reroute_distance";
    public static final String KEYS_ESTIMATE_REFRESH ="eta_refresh_interval";
    public static final String KEYS_ADD_CARD_URL ="add_card_url";
    public static final String KEYS_RETRY_TIME_INTERVEL ="retry_time_interval";
    public static final String KEYS_RETRY_MIN_TIMEOUT ="retry_min_timeout";
    public static final String KEYS_RETRY_MAX_TIMEOUT ="retry_max_timeout";

    /**
     * Upserts one row by name: it queries for an existing row, then updates it or inserts a new
     * one. The return differs by branch. On update it is the count of rows changed, which is more
     * than 1 if duplicate names exist. On insert it is the new row ID, or -1 if the insert failed.
     * It is 0 if an exception was caught and logged.
     */
    public long insertOrUpdate(String commanSeparatedID, String value) {
        long id=0;
        try {
            SQLiteDatabase database = getReadableDatabase();
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            // Passing null columns selects all columns; only whether any row exists is used.
            Cursor cursor = database.query(TABLE_NAME, null,
                    COLUMN_NAME + "=?", new String[]{commanSeparatedID}, null,
                    null, null);

            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME,commanSeparatedID);
            values.put(COLUMN_VALUE,value);

            if (cursor != null && cursor.moveToFirst()) {
                // The update matches every row with this name, so any duplicates all receive the
                // same value.
                id = sqLiteDatabase.update(TABLE_NAME, values, COLUMN_NAME + "=?",
                        new String[]{commanSeparatedID});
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
     * Only runs for a non-empty argument. Each comma-separated name, split as PaymentDatabase splits
     * its ids (trimmed, one pair of surrounding quotes removed), is bound as its own parameter.
     */
    public void deleteNotfound(String commanSeparatedName) {
        try {
            if (commanSeparatedName!=null && commanSeparatedName.length() > 0) {
                String[] names = PaymentDatabase.splitIdList(commanSeparatedName);
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                // One ? per name keeps the values out of the SQL text. For example, names {a, b}
                // give the clause "name not in (?,?)", which deletes every other row.
                sqLiteDatabase.delete(TABLE_NAME,COLUMN_NAME + " not in (" + TextUtils.join(",", Collections.nCopies(names.length, "?")) + ")",names);


                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * These are the column definitions given to DatabaseBase. Both columns are TEXT and no UNIQUE
     * constraint is declared here, so keeping one row per name depends on insertOrUpdate checking
     * before it inserts.
     */
    public static String getColumnString() {
        return COLUMN_NAME + " TEXT," +
                COLUMN_VALUE + " TEXT";
    }



    /**
     * A null map is ignored. Each entry is upserted on its own, opening and closing the database
     * each time. Names missing from the map are left in the table, since only deleteNotfound
     * prunes rows.
     */
    public void processData(HashMap<String,String> constants){
        if(constants!=null){
            Set<Map.Entry<String ,String >> entrySet = constants.entrySet();

            for(Map.Entry<String ,String > entry : entrySet){
                insertOrUpdate(entry.getKey(),entry.getValue());
            }

        }
    }


    /**
     * Reads every row into a map keyed by name; if two rows share a name, the one read later
     * replaces the earlier. An exception is logged and whatever was collected so far is returned.
     */
    public HashMap<String,String> getAll(){
        HashMap<String,String> d = new HashMap<String,String>();
        try{

            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(TABLE_NAME, null, null, null,  null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    SetupJsonModel.VehicleModels s = new SetupJsonModel().new VehicleModels();
                    d.put(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)),cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)));

                } while (cursor.moveToNext());
            }

            database.close();
            cursor.close();

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        return d;
    }


    /**
     * Opening the database is wrapped in its own try, so a failure there is logged and the method
     * still reaches the default fallback below.
     */
    public String getValue(String KEYS){
        String returnValue=null;
        try{

            SQLiteDatabase database=null;
            try{
                 database = getReadableDatabase();
            }catch(Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            if(database!=null){
                Cursor cursor = database.query(TABLE_NAME, null, (COLUMN_NAME + "=?"), new String[]{KEYS}, null, null, null);
                // Only the first matching row is read.
                if (cursor.moveToFirst()) {
                    returnValue=cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));
                }
                cursor.close();
                database.close();
            }


        }
        catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Stored values that are missing or only empty brackets fall back to built-in defaults
        if(returnValue==null || returnValue.replace("{","").replace("}","").replace("[","").replace("]","").trim().equals("")){
            // For example, "[]", "{}", "[{}]" and " [ ] " all strip to empty and take the default,
            // while "[1]" strips to "1" and is returned unchanged as "[1]". Keys without a default
            // still yield null.
            return getStringForConstant(KEYS);
        }

        return returnValue;
    }

    /**
     * Returns built-in defaults as strings for callers to parse. Any key without a case returns
     * null. A null key makes the String switch throw NullPointerException, and getValue calls this
     * outside its try block.
     */
    private String getStringForConstant(String constantString){
        switch (constantString){
            // Pickup and drop defaults are JSON arrays of polygon objects, each with a country, a
            // "cordinates" list of lat/lng points and a type. Each polygon's last point repeats
            // its first.
            case KEYS_PICKUP_LATLNG:
                return "[{\"country\":\"Dubai\",\"cordinates\":[{\"lat\":25.326344,\"lng\":55.351508},{\"lat\":25.328206,\"lng\":55.351851},{\"lat\":25.32743,\"lng\":55.354426},{\"lat\":25.32262,\"lng\":55.353225},{\"lat\":25.316413,\"lng\":55.349963},{\"lat\":25.311913,\"lng\":55.347903},{\"lat\":25.305861,\"lng\":55.347903},{\"lat\":25.302912,\"lng\":55.350306},{\"lat\":25.299032,\"lng\":55.351508},{\"lat\":25.298256,\"lng\":55.35477},{\"lat\":25.299343,\"lng\":55.357173},{\"lat\":25.30074,\"lng\":55.360435},{\"lat\":25.297325,\"lng\":55.365241},{\"lat\":25.297131,\"lng\":55.371979},{\"lat\":25.300546,\"lng\":55.380218},{\"lat\":25.303203,\"lng\":55.385647},{\"lat\":25.298586,\"lng\":55.396977},{\"lat\":25.286878,\"lng\":55.427714},{\"lat\":25.236579,\"lng\":55.566417},{\"lat\":25.2108,\"lng\":55.551997},{\"lat\":25.193715,\"lng\":55.536891},{\"lat\":25.166684,\"lng\":55.497065},{\"lat\":25.126403,\"lng\":55.449},{\"lat\":25.086299,\"lng\":55.390979},{\"lat\":25.073007,\"lng\":55.36974},{\"lat\":25.06772,\"lng\":55.35223},{\"lat\":25.063366,\"lng\":55.331631},{\"lat\":25.05528,\"lng\":55.314808},{\"lat\":24.992439,\"lng\":55.249577},{\"lat\":24.981547,\"lng\":55.24168},{\"lat\":24.935481,\"lng\":55.229321},{\"lat\":24.903411,\"lng\":55.212155},{\"lat\":24.878185,\"lng\":55.192929},{\"lat\":24.851396,\"lng\":55.166149},{\"lat\":24.792191,\"lng\":55.076542},{\"lat\":24.834572,\"lng\":55.047016},{\"lat\":24.843607,\"lng\":55.034313},{\"lat\":24.889085,\"lng\":54.93475},{\"lat\":24.903099,\"lng\":54.921017},{\"lat\":24.910261,\"lng\":54.894924},{\"lat\":24.946221,\"lng\":54.854584},{\"lat\":25.371329,\"lng\":55.288544},{\"lat\":25.326344,\"lng\":55.351508}],\"type\":\"Polygon\"},{\"country\":\"India\",\"cordinates\":[{\"lat\":8.037373,\"lng\":77.463166},{\"lat\":10.422889,\"lng\":79.792267},{\"lat\":12.017731,\"lng\":79.880158},{\"lat\":13.218457,\"lng\":80.363556},{\"lat\":15.644099,\"lng\":80.099884},{\"lat\":16.657146,\"lng\":82.385041},{\"lat\":19.580398,\"lng\":85.197541},{\"lat\":20.282713,\"lng\":86.911408},{\"lat\":21.268805,\"lng\":86.999298},{\"lat\":22.248335,\"lng\":88.801056},{\"lat\":24.306961,\"lng\":88.58133},{\"lat\":24.786642,\"lng\":88.010041},{\"lat\":25.304212,\"lng\":88.845002},{\"lat\":25.859132,\"lng\":88.273712},{\"lat\":26.450811,\"lng\":88.361603},{\"lat\":26.135622,\"lng\":89.767853},{\"lat\":25.184967,\"lng\":89.943634},{\"lat\":25.065605,\"lng\":92.272736},{\"lat\":23.382505,\"lng\":91.130158},{\"lat\":21.063902,\"lng\":92.228791},{\"lat\":22.289002,\"lng\":93.019806},{\"lat\":24.066436,\"lng\":93.54715},{\"lat\":23.905834,\"lng\":94.074494},{\"lat\":26.88279,\"lng\":95.348908},{\"lat\":27.195924,\"lng\":97.150666},{\"lat\":27.7513,\"lng\":97.073515},{\"lat\":28.2557,\"lng\":97.293242},{\"lat\":29.333995,\"lng\":95.930937},{\"lat\":29.257345,\"lng\":94.612578},{\"lat\":27.790184,\"lng\":92.415312},{\"lat\":27.945579,\"lng\":91.096953},{\"lat\":27.712403,\"lng\":91.712187},{\"lat\":27.049032,\"lng\":92.195586},{\"lat\":26.696235,\"lng\":89.778594},{\"lat\":27.166386,\"lng\":88.811797},{\"lat\":28.023193,\"lng\":88.811797},{\"lat\":27.829054,\"lng\":88.064726},{\"lat\":26.460427,\"lng\":88.152617},{\"lat\":26.381717,\"lng\":86.878203},{\"lat\":27.361702,\"lng\":83.362578},{\"lat\":28.796242,\"lng\":80.022734},{\"lat\":30.173324,\"lng\":80.90164},{\"lat\":31.19371,\"lng\":78.924101},{\"lat\":32.574299,\"lng\":78.440703},{\"lat\":32.388946,\"lng\":79.099883},{\"lat\":32.906971,\"lng\":79.539336},{\"lat\":33.751459,\"lng\":79.011992},{\"lat\":35.343972,\"lng\":80.550078},{\"lat\":35.986615,\"lng\":79.231719},{\"lat\":35.415632,\"lng\":77.561797},{\"lat\":37.046132,\"lng\":75.232695},{\"lat\":36.659328,\"lng\":73.518828},{\"lat\":36.022166,\"lng\":72.46414},{\"lat\":35.164544,\"lng\":74.090117},{\"lat\":33.385296,\"lng\":73.430937},{\"lat\":32.240389,\"lng\":75.364531},{\"lat\":27.829054,\"lng\":71.71707},{\"lat\":27.906751,\"lng\":70.354765},{\"lat\":26.931555,\"lng\":69.431914},{\"lat\":24.476834,\"lng\":71.189726},{\"lat\":24.036113,\"lng\":68.596953},{\"lat\":23.754864,\"lng\":68.201445},{\"lat\":22.947957,\"lng\":68.728789},{\"lat\":22.623831,\"lng\":69.607695},{\"lat\":22.947957,\"lng\":70.486601},{\"lat\":22.258275,\"lng\":68.992461},{\"lat\":20.622177,\"lng\":70.662383},{\"lat\":21.196892,\"lng\":72.244414},{\"lat\":22.014039,\"lng\":72.288359},{\"lat\":18.885169,\"lng\":72.815703},{\"lat\":16.161587,\"lng\":73.518828},{\"lat\":13.656325,\"lng\":74.661406},{\"lat\":10.558975,\"lng\":75.983942},{\"lat\":8.739465,\"lng\":76.511286},{\"lat\":8.037373,\"lng\":77.463166}],\"type\":\"Polygon\"}]";
            case KEYS_DROP_LATLNG:
                return "[{\"country\":\"UAE\",\"cordinates\":[{\"lat\":24.41955,\"lng\":51.639801},{\"lat\":24.289438,\"lng\":51.58487},{\"lat\":24.124103,\"lng\":51.56839},{\"lat\":22.935537,\"lng\":52.590119},{\"lat\":22.631664,\"lng\":55.155426},{\"lat\":22.722897,\"lng\":55.221344},{\"lat\":23.097324,\"lng\":55.210358},{\"lat\":23.631851,\"lng\":55.5784},{\"lat\":23.943493,\"lng\":55.490509},{\"lat\":24.058912,\"lng\":55.732209},{\"lat\":24.048879,\"lng\":55.781647},{\"lat\":24.008742,\"lng\":55.836579},{\"lat\":24.078974,\"lng\":56.017853},{\"lat\":24.209302,\"lng\":55.951935},{\"lat\":24.199282,\"lng\":55.842072},{\"lat\":24.23435,\"lng\":55.748688},{\"lat\":24.354511,\"lng\":55.836579},{\"lat\":24.444557,\"lng\":55.825592},{\"lat\":24.50955,\"lng\":55.754181},{\"lat\":24.559522,\"lng\":55.754181},{\"lat\":24.609474,\"lng\":55.80362},{\"lat\":24.709318,\"lng\":55.836579},{\"lat\":24.838996,\"lng\":55.809113},{\"lat\":24.933675,\"lng\":55.809113},{\"lat\":24.971028,\"lng\":55.918976},{\"lat\":25.002147,\"lng\":55.965668},{\"lat\":24.978497,\"lng\":56.034333},{\"lat\":24.908766,\"lng\":56.048066},{\"lat\":24.873886,\"lng\":56.056305},{\"lat\":24.888836,\"lng\":55.976654},{\"lat\":24.729277,\"lng\":56.094757},{\"lat\":24.789136,\"lng\":56.204621},{\"lat\":24.848966,\"lng\":56.193634},{\"lat\":24.868902,\"lng\":56.265045},{\"lat\":24.913748,\"lng\":56.347443},{\"lat\":24.953598,\"lng\":56.402375},{\"lat\":24.982232,\"lng\":56.374909},{\"lat\":25.101675,\"lng\":56.363922},{\"lat\":25.56589,\"lng\":56.358429},{\"lat\":25.605526,\"lng\":56.347443},{\"lat\":25.61048,\"lng\":56.245819},{\"lat\":25.615433,\"lng\":56.179901},{\"lat\":25.810927,\"lng\":56.149689},{\"lat\":25.867782,\"lng\":56.163422},{\"lat\":25.902377,\"lng\":56.177155},{\"lat\":25.94684,\"lng\":56.168915},{\"lat\":25.978942,\"lng\":56.196381},{\"lat\":26.06286,\"lng\":56.152436},{\"lat\":26.05299,\"lng\":56.089264},{\"lat\":25.220476,\"lng\":55.129917},{\"lat\":24.562741,\"lng\":54.49271},{\"lat\":24.242586,\"lng\":53.888462},{\"lat\":24.372747,\"lng\":52.987583},{\"lat\":24.362739,\"lng\":52.559116},{\"lat\":24.41955,\"lng\":51.639801}],\"type\":\"Polygon\"}]";
            case KEYS_REROUTE_DISTANCE:
                return "100";
            case KEYS_ESTIMATE_REFRESH:
                return "60000";
            case KEYS_ADD_CARD_URL:
                return "https://pay.example/";
            case KEYS_RETRY_TIME_INTERVEL:
                return "1000";
            case KEYS_RETRY_MIN_TIMEOUT:
                return "1000";
            case KEYS_RETRY_MAX_TIMEOUT:
                return "6000";
        }
        return null;
    }
}
