/*
 * Reads a reply that carries two hash values and passes them to a listener, the phone-number hash
 * first and the email hash second. Status 200 decrypts the data and parses it as JSON. Status 401
 * calls sessionError and does not request a new token. Other statuses, exceptions and transport
 * errors call failure, with a numeric code appended to the text to show which path failed.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class SegmentHashingApi extends ServerCommunicator
{
    Context context;
    SegementHashingListner segementHashingListner;
    /**
     * Each of these four codes is appended to the failure text of exactly one path: 100 for
     * transport errors, 101 for exceptions, 102 for server error messages and 103 for other
     * statuses.
     */
    private int SEGMENT_HASHING_1=100;
    private int SEGMENT_HASHING=101;
    private int SEGMENT_HASHING_2=102;
    private int SEGMENT_HASHING_3=103;
    public SegmentHashingApi(Context context, int selectedServerApi, SegementHashingListner segementHashingListner)
    {
        super(context, selectedServerApi);
        this.context=context;
        this.segementHashingListner=segementHashingListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response)
    {
        try
        {
            BaseSessionLoginModel baseSessionLoginModel=(BaseSessionLoginModel) response;
            if (baseSessionLoginModel.getStatus()==200)
            {
                JSONObject jsonObject=new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                // If either key is missing, no listener method is called.
                if (jsonObject.has("email_hash") && jsonObject.has("phone_number_hash"))
                {
                    segementHashingListner.success(jsonObject.get("phone_number_hash").toString(),jsonObject.get("email_hash").toString());
                }
            }
            else if (baseSessionLoginModel.getStatus()==401)
            {
                segementHashingListner.sessionError();
            }
            else
            {
                // Spaces separate the parts here, so a message "Denied" becomes "Denied 103 21".
                segementHashingListner.failure(baseSessionLoginModel.getMessage()+" "+SEGMENT_HASHING_3+" 21");
            }
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
            // No spaces are added, so a message "bad" becomes "bad10121" and a null message
            // becomes "null10121". Exceptions thrown by the listener inside the try also end up
            // here.
            segementHashingListner.failure(e.getMessage()+SEGMENT_HASHING+"21");
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t)
    {
        // A throwable message "timeout" becomes "timeout10021".
        segementHashingListner.failure(t.getMessage()+SEGMENT_HASHING_1+"21");
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage)
    {
        segementHashingListner.failure(errorMessage+SEGMENT_HASHING_2+"21");
    }

    public interface SegementHashingListner
    {
        void success(String phoneNo,String email);
        void failure(String error);
        void sessionError();
    }
}
