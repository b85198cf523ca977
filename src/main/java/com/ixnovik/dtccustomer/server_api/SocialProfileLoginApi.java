/*
 * Handles a social login or signup response made before the user has a session. The data field
 * goes through decryptSessionTextBeforeLogin and is wrapped, with status and message, in a
 * LoginOrSignupSocialMedia model. Statuses 200, 202 and 203 hand that model and its status to
 * success, 401 requests a new session token and then calls retry(), and other outcomes call
 * failure. Except for status 301, failure messages carry a suffix from
 * Constants.getConstantPageString, keyed by a CALL_FROM_SOCIAL_UPDATE_PROFILE constant with 5 as
 * the second argument.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.LoginOrSignupSocialMedia;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SocialProfileLoginApi extends ServerCommunicator {

    SocialProfileLoginListner socialProfileLoginListner;
    BaseActivity mActivity;
    /**
     * Keys 100 to 103 mark the failure path: 100 for an unhandled status, 101 for a transport
     * error, 102 for an error message and 103 for an unreadable payload.
     */
    private final int CALL_FROM_SOCIAL_UPDATE_PROFILE = 100;
    private final int CALL_FROM_SOCIAL_UPDATE_PROFILE_1 = 101;
    private final int CALL_FROM_SOCIAL_UPDATE_PROFILE_2 = 102;
    private final int CALL_FROM_SOCIAL_UPDATE_PROFILE_3 = 103;


    public SocialProfileLoginApi(BaseActivity context, SocialProfileLoginApi.SocialProfileLoginListner socialProfileLoginListner) {
        // The listener may be null; every branch except the 301 and fallback-status ones checks
        // for that before calling it.
        super(context, 5);
        this.socialProfileLoginListner = socialProfileLoginListner;
        mActivity=context;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {
            BaseSessionLoginModel baseSessionLoginModel  = (BaseSessionLoginModel)data;

            LoginOrSignupSocialMedia loginOrSignupSocialMedia = null;
            try {
                String decryptedText=decryptSessionTextBeforeLogin(baseSessionLoginModel.getData());
                // Empty decrypted text becomes an empty JSON object, so the status and message
                // still reach the listener.
                if(decryptedText.isEmpty()){
                    JSONObject jsonObject = new JSONObject();
                    loginOrSignupSocialMedia=new LoginOrSignupSocialMedia(baseSessionLoginModel.getStatus(),baseSessionLoginModel.getMessage(),jsonObject);

                }else {
                    JSONObject jsonObject = new JSONObject(decryptedText);

                    loginOrSignupSocialMedia= new LoginOrSignupSocialMedia(baseSessionLoginModel.getStatus(),baseSessionLoginModel.getMessage(),jsonObject);
                }

            } catch (JSONException e) {
                // A checked decrypt or JSON failure leaves the model null, which is then
                // reported through the listener's failure method.
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (BadPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidKeyException e) {
                GeneralUtils.print1StackTrace(e);
            }


            if (loginOrSignupSocialMedia != null) {
                try {
                    // All three statuses go to success. The listener receives the status as a
                    // second argument, for example success(model, 202), and must branch on it
                    // itself.
                    if (loginOrSignupSocialMedia.getStatus() == 200 || loginOrSignupSocialMedia.getStatus() == 202 || loginOrSignupSocialMedia.getStatus() == 203) {
                        try {
                            if (socialProfileLoginListner != null) {

                                socialProfileLoginListner.success(loginOrSignupSocialMedia,loginOrSignupSocialMedia.getStatus());
                            }
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    else if (loginOrSignupSocialMedia.getStatus() == 401) {
                        // Only success() is overridden, so if token generation never calls it,
                        // nothing is reported for this response.
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        }).callApi();
                    }else if (loginOrSignupSocialMedia.getStatus() == 301) {
                        try {
                            // Status 301 passes the server message as it is, with no suffix,
                            // unlike the fallback below.
                            socialProfileLoginListner.failure(loginOrSignupSocialMedia.getMessage());
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }  else {
                        // A null listener throws here into the enclosing catch, which only logs,
                        // so nothing is reported.
                        socialProfileLoginListner.failure(loginOrSignupSocialMedia.getMessage() + Constants.getConstantPageString(CALL_FROM_SOCIAL_UPDATE_PROFILE, 5));
                    }
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (socialProfileLoginListner != null) {
                // The message comes from the raw response model, because the decoded model was
                // never built.
                socialProfileLoginListner.failure(baseSessionLoginModel.getMessage() + Constants.getConstantPageString(CALL_FROM_SOCIAL_UPDATE_PROFILE_3, 5));
            }
        } catch (Exception e) {
            // A wrong payload type ends here and is only logged.
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {

        // Positive error codes are ignored, so only codes of zero or below produce a failure call.
        if (error_code <= 0) {
            if (socialProfileLoginListner != null) {
                socialProfileLoginListner.failure(t.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_SOCIAL_UPDATE_PROFILE_1, 5));

            }

        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {

        if (socialProfileLoginListner != null) {
            socialProfileLoginListner.failure(msg + Constants.getConstantPageString(CALL_FROM_SOCIAL_UPDATE_PROFILE_2, 5));

        }
    }



    public interface SocialProfileLoginListner {
        void failure(String err);

        void success(LoginOrSignupSocialMedia loginOrSignupSocialMedia,int status);
    }

}
