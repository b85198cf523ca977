/*
 * Delivers the response to a social media profile update to a listener that either moves to an OTP
 * page or shows an error. The data field goes through decryptSessionTextBeforeLogin and is
 * wrapped, with status and message, in an UpdateProfileResponceModel. Statuses 200 and 203 call
 * goOtpPage, 401 fetches a new session token and then calls retry(), and other statuses call
 * failure. Each failure message gets a suffix from Constants.getConstantPageString, with a
 * different SOCIAL_LOGIN key for each failure path.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.UpdateProfileResponceModel;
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

public class SocialMediaUpdateApi extends ServerCommunicator {

    /**
     * Keys 1 to 4 are all passed with the same second argument, 3. Key 1 is used for an unhandled
     * status, 2 for an unreadable payload, 3 for a transport error and 4 for an error message.
     */
    private final int SOCIAL_LOGIN = 1;
    private final int SOCIAL_LOGIN_2 = 2;
    private final int SOCIAL_LOGIN_3 = 3;
    private final int SOCIAL_LOGIN_4 = 4;

    SocialMediaUpdateListner socialMediaUpdateListner;
    /**
     * Holds the activity passed to the constructor, which also goes to the superclass with loader
     * count 11. The 401 branch hands this field to SessionTokenGenerationApi.
     */
    BaseActivity activity;

    public SocialMediaUpdateApi(BaseActivity context, SocialMediaUpdateApi.SocialMediaUpdateListner socialMediaUpdateListner) {
        super(context, 11);
        this.socialMediaUpdateListner = socialMediaUpdateListner;
        activity = context;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {

            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) data;

            UpdateProfileResponceModel updateProfileResponceModel = null;
            try {
                // Empty decrypted text is treated as an empty JSON object, so a status-only
                // response still builds a model instead of failing to parse.
                if (decryptSessionTextBeforeLogin(baseSessionLoginModel.getData()).isEmpty()) {
                    JSONObject jsonObject = new JSONObject();
                    updateProfileResponceModel = new UpdateProfileResponceModel(baseSessionLoginModel.getStatus(), baseSessionLoginModel.getMessage(), jsonObject);

                } else {
                    JSONObject jsonObject = new JSONObject(decryptSessionTextBeforeLogin(baseSessionLoginModel.getData()));
                    updateProfileResponceModel = new UpdateProfileResponceModel(baseSessionLoginModel.getStatus(), baseSessionLoginModel.getMessage(), jsonObject);
                }

            } catch (JSONException e) {
                // Any of these checked decrypt or parse failures leaves the model null, and the
                // else branch below then reports it using key 2.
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


            if (updateProfileResponceModel != null) {
                {
                    if (updateProfileResponceModel.getStatus() == 200) {
                        try {
                            if (socialMediaUpdateListner != null) {
                                socialMediaUpdateListner.goOtpPage();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else if (updateProfileResponceModel.getStatus() == 203) {
                            try {

                                if (socialMediaUpdateListner != null) {
                                    socialMediaUpdateListner.goOtpPage();
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                    } else if (updateProfileResponceModel.getStatus() == 401) {
                        // Only success() is overridden, so if token generation never calls it, the
                        // listener gets no callback.
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        }).callApi();
                    }  else {
                        try {
                            if (socialMediaUpdateListner != null) {
                                // For example, status 500 with message m gives failure(m followed
                                // by the suffix for key 1).
                                socialMediaUpdateListner.failure(updateProfileResponceModel.getMessage() + Constants.getConstantPageString(SOCIAL_LOGIN, 3));
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }


                }
            } else {
                if (socialMediaUpdateListner != null) {
                    try {
                        socialMediaUpdateListner.failure(Constants.getConstantPageString(SOCIAL_LOGIN_2, 3));
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            // Unchecked exceptions, such as a payload of the wrong type, end here and are only
            // logged, with no callback.
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {

        // Only codes of zero or below reach the listener; a positive error_code produces no
        // callback from this method.
        if (error_code <= 0) {
            if (socialMediaUpdateListner != null) {
                socialMediaUpdateListner.failure(t.getLocalizedMessage() + Constants.getConstantPageString(SOCIAL_LOGIN_3, 3));
            }

        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {

        if (socialMediaUpdateListner != null) {
            // The server's message is kept and the suffix for key 4 is appended to it.
            socialMediaUpdateListner.failure(msg + Constants.getConstantPageString(SOCIAL_LOGIN_4, 3));

        }
    }


    public interface SocialMediaUpdateListner {
        void failure(String err);

        void goOtpPage();
    }
}
