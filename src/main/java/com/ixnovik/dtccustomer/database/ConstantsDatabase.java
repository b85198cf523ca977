package com.ixnovik.dtccustomer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnovik.dtccustomer.base.DatabaseBase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Key/value store for setup constants. Names are not declared unique in the schema, so the
 * query-then-update in insertOrUpdate is what keeps at most one row per name.
 */
public class ConstantsDatabase extends DatabaseBase{

    public ConstantsDatabase(Context context) {
        super(context, TABLE_NAME, getColumnString());
    }

    public static final String TABLE_NAME = "constantstbl";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";

    public static final String KEY_GMAP = "gmap_key";
    public static final String KEY_GMAP_ROUTE = "gmap_route";
    public static final String KEY_GMAP_REVERSE = "gmap_reverse";
    public static final String KEY_URBI = "urbi_key";
    public static final String KEY_URBI_BASE_URL="urbi_key_base_url";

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
     * Upserts one constant by exact name. Returns the number of rows updated if the name already
     * exists, the insert row id otherwise (-1 if the insert fails), and 0 if anything throws. A
     * null value is stored as NULL, and getValue then falls back to the built-in default.
     */
    public long insertOrUpdate(String commanSeparatedID, String value) {
        long id=0;
        try {
            SQLiteDatabase database = getReadableDatabase();
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            Cursor cursor = database.query(TABLE_NAME, null,
                    COLUMN_NAME + "=?", new String[]{commanSeparatedID}, null,
                    null, null);

            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME,commanSeparatedID);
            values.put(COLUMN_VALUE,value);

            // A match means every row with this name is overwritten, so the update count can
            // exceed 1 if duplicates exist.
            if (cursor != null && cursor.moveToFirst()) {
                id = sqLiteDatabase.update(TABLE_NAME, values, COLUMN_NAME + "=?",
                        new String[]{commanSeparatedID});
            } else {
                id = sqLiteDatabase.insert(TABLE_NAME, null, values);
            }

            database.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return id;
    }

    /**
     * Only runs for a non-empty argument. The whole string is bound as one parameter, so it is
     * compared as a single value.
     */
    public void deleteNotfound(String commanSeparatedName) {
        try {
            if (commanSeparatedName!=null && commanSeparatedName.length() > 0) {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.delete(TABLE_NAME,COLUMN_NAME + " not in (?)",new String[]{commanSeparatedName});


                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Column definitions passed to the base class to create the table. Both columns are TEXT, with
     * no key or unique constraint.
     */
    public static String getColumnString() {
        return COLUMN_NAME + " TEXT," +
                COLUMN_VALUE + " TEXT";
    }



    /**
     * A null map is ignored. Each entry is upserted on its own, and names absent from the map are
     * left in the table. An empty map changes nothing.
     */
    public void processData(HashMap<String,String> driver){
        if(driver!=null){
            Set<Map.Entry<String ,String >> entrySet = driver.entrySet();

            for(Map.Entry<String ,String > entry : entrySet){
                insertOrUpdate(entry.getKey(),entry.getValue());
            }

        }
    }


    /**
     * Returns every stored name/value pair, or an empty map for an empty table. If two rows share
     * a name, the one read later overwrites the earlier one. On an exception, whatever was read so
     * far is returned.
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
     * Looks up one constant by exact name. Stored text is returned unchanged unless it is missing
     * or made up only of brackets and whitespace. For example, "[ ]" or "{}" falls back, but "[0]"
     * does not.
     */
    public String getValue(String KEYS){
        String returnValue=null;
        try{

            SQLiteDatabase database=null;
            // Opening the database is guarded on its own, so a failure here still reaches the
            // default fallback below instead of skipping it.
            try{
                 database = getReadableDatabase();
            }catch(Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            if(database!=null){
                Cursor cursor = database.query(TABLE_NAME, null, (COLUMN_NAME + "=?"), new String[]{KEYS}, null, null, null);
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
            // Keys with no built-in default get null here, so callers must handle null for any
            // other key.
            return getStringForConstant(KEYS);
        }

        return returnValue;
    }

    /**
     * Built-in defaults, returned as strings exactly as a stored value would be. Callers parse
     * them the same way.
     */
    private String getStringForConstant(String constantString){
        switch (constantString){
            case KEYS_PICKUP_LATLNG:
                return "[{\"country\":\"Dubai\",\"cordinates\":[{\"lat\":55.351508,\"lng\":25.326344},{\"lat\":55.351851,\"lng\":25.328206},{\"lat\":55.354426,\"lng\":25.32743},{\"lat\":55.353225,\"lng\":25.32262},{\"lat\":55.349963,\"lng\":25.316413},{\"lat\":55.347903,\"lng\":25.311913},{\"lat\":55.347903,\"lng\":25.305861},{\"lat\":55.350306,\"lng\":25.302912},{\"lat\":55.351508,\"lng\":25.299032},{\"lat\":55.35477,\"lng\":25.298256},{\"lat\":55.357173,\"lng\":25.299343},{\"lat\":55.360435,\"lng\":25.30074},{\"lat\":55.365241,\"lng\":25.297325},{\"lat\":55.371979,\"lng\":25.297131},{\"lat\":55.380218,\"lng\":25.300546},{\"lat\":55.385647,\"lng\":25.303203},{\"lat\":55.396977,\"lng\":25.298586},{\"lat\":55.427714,\"lng\":25.286878},{\"lat\":55.566417,\"lng\":25.236579},{\"lat\":55.551997,\"lng\":25.2108},{\"lat\":55.536891,\"lng\":25.193715},{\"lat\":55.497065,\"lng\":25.166684},{\"lat\":55.449,\"lng\":25.126403},{\"lat\":55.390979,\"lng\":25.086299},{\"lat\":55.36974,\"lng\":25.073007},{\"lat\":55.35223,\"lng\":25.06772},{\"lat\":55.331631,\"lng\":25.063366},{\"lat\":55.314808,\"lng\":25.05528},{\"lat\":55.249577,\"lng\":24.992439},{\"lat\":55.24168,\"lng\":24.981547},{\"lat\":55.229321,\"lng\":24.935481},{\"lat\":55.212155,\"lng\":24.903411},{\"lat\":55.192929,\"lng\":24.878185},{\"lat\":55.166149,\"lng\":24.851396},{\"lat\":55.076542,\"lng\":24.792191},{\"lat\":55.047016,\"lng\":24.834572},{\"lat\":55.034313,\"lng\":24.843607},{\"lat\":54.93475,\"lng\":24.889085},{\"lat\":54.921017,\"lng\":24.903099},{\"lat\":54.894924,\"lng\":24.910261},{\"lat\":54.854584,\"lng\":24.946221},{\"lat\":55.288544,\"lng\":25.371329},{\"lat\":55.351508,\"lng\":25.326344}],\"type\":\"Polygon\"},{\"country\":\"India\",\"cordinates\":[{\"lat\":77.463166,\"lng\":8.037373},{\"lat\":79.792267,\"lng\":10.422889},{\"lat\":79.880158,\"lng\":12.017731},{\"lat\":80.363556,\"lng\":13.218457},{\"lat\":80.099884,\"lng\":15.644099},{\"lat\":82.385041,\"lng\":16.657146},{\"lat\":85.197541,\"lng\":19.580398},{\"lat\":86.911408,\"lng\":20.282713},{\"lat\":86.999298,\"lng\":21.268805},{\"lat\":88.801056,\"lng\":22.248335},{\"lat\":88.58133,\"lng\":24.306961},{\"lat\":88.010041,\"lng\":24.786642},{\"lat\":88.845002,\"lng\":25.304212},{\"lat\":88.273712,\"lng\":25.859132},{\"lat\":88.361603,\"lng\":26.450811},{\"lat\":89.767853,\"lng\":26.135622},{\"lat\":89.943634,\"lng\":25.184967},{\"lat\":92.272736,\"lng\":25.065605},{\"lat\":91.130158,\"lng\":23.382505},{\"lat\":92.228791,\"lng\":21.063902},{\"lat\":93.019806,\"lng\":22.289002},{\"lat\":93.54715,\"lng\":24.066436},{\"lat\":94.074494,\"lng\":23.905834},{\"lat\":95.348908,\"lng\":26.88279},{\"lat\":97.150666,\"lng\":27.195924},{\"lat\":97.073515,\"lng\":27.7513},{\"lat\":97.293242,\"lng\":28.2557},{\"lat\":95.930937,\"lng\":29.333995},{\"lat\":94.612578,\"lng\":29.257345},{\"lat\":92.415312,\"lng\":27.790184},{\"lat\":91.096953,\"lng\":27.945579},{\"lat\":91.712187,\"lng\":27.712403},{\"lat\":92.195586,\"lng\":27.049032},{\"lat\":89.778594,\"lng\":26.696235},{\"lat\":88.811797,\"lng\":27.166386},{\"lat\":88.811797,\"lng\":28.023193},{\"lat\":88.064726,\"lng\":27.829054},{\"lat\":88.152617,\"lng\":26.460427},{\"lat\":86.878203,\"lng\":26.381717},{\"lat\":83.362578,\"lng\":27.361702},{\"lat\":80.022734,\"lng\":28.796242},{\"lat\":80.90164,\"lng\":30.173324},{\"lat\":78.924101,\"lng\":31.19371},{\"lat\":78.440703,\"lng\":32.574299},{\"lat\":79.099883,\"lng\":32.388946},{\"lat\":79.539336,\"lng\":32.906971},{\"lat\":79.011992,\"lng\":33.751459},{\"lat\":80.550078,\"lng\":35.343972},{\"lat\":79.231719,\"lng\":35.986615},{\"lat\":77.561797,\"lng\":35.415632},{\"lat\":75.232695,\"lng\":37.046132},{\"lat\":73.518828,\"lng\":36.659328},{\"lat\":72.46414,\"lng\":36.022166},{\"lat\":74.090117,\"lng\":35.164544},{\"lat\":73.430937,\"lng\":33.385296},{\"lat\":75.364531,\"lng\":32.240389},{\"lat\":71.71707,\"lng\":27.829054},{\"lat\":70.354765,\"lng\":27.906751},{\"lat\":69.431914,\"lng\":26.931555},{\"lat\":71.189726,\"lng\":24.476834},{\"lat\":68.596953,\"lng\":24.036113},{\"lat\":68.201445,\"lng\":23.754864},{\"lat\":68.728789,\"lng\":22.947957},{\"lat\":69.607695,\"lng\":22.623831},{\"lat\":70.486601,\"lng\":22.947957},{\"lat\":68.992461,\"lng\":22.258275},{\"lat\":70.662383,\"lng\":20.622177},{\"lat\":72.244414,\"lng\":21.196892},{\"lat\":72.288359,\"lng\":22.014039},{\"lat\":72.815703,\"lng\":18.885169},{\"lat\":73.518828,\"lng\":16.161587},{\"lat\":74.661406,\"lng\":13.656325},{\"lat\":75.983942,\"lng\":10.558975},{\"lat\":76.511286,\"lng\":8.739465},{\"lat\":77.463166,\"lng\":8.037373}],\"type\":\"Polygon\"}]";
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
        // Reached for every key without a case above, including the map keys, the Urbi keys and
        // all subscription keys.
        return null;
    }
}
