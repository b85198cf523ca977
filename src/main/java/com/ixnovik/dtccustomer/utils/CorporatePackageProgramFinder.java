/*
 * Fetches the current customer's corporate package and program promo data from the server and
 * turns the JSON reply into model objects for a listener. The constructor starts the request at
 * once when given an activity; the customer id is read from stored preferences and posted under a
 * "data" key. The reply is parsed in two separate passes. The first element of "packages" becomes
 * a package model, and each entry of the program list inside "programs" becomes a promo model,
 * collected into one final model. Because the passes are independent, one reply can lead to a
 * package callback, a programs callback, a failure, or several of these.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.CorporatesProgramsPromoModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.server_api.CorporatePackageApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorporatePackageProgramFinder {

    /**
     * Gets every parsed result; it is called from the request's asynchronous callbacks.
     */
    CorporatePackageProgramFinderListner corporatePackageProgramFinderListner;
    BaseActivity baseActivity;

    /**
     * Package and program results are reported through separate methods, and both can arrive for
     * one reply.
     */
    public interface CorporatePackageProgramFinderListner {
        void successPackages(CorporatesPackageModel corporatesPackageModel);

        void successPrograms(FinalProgramsCorporateModel finalProgramsCorporateModel);

        void failure();
    }


    /**
     * With a null activity no request is made and the listener is never called.
     */
    public CorporatePackageProgramFinder(BaseActivity baseActivity, CorporatePackageProgramFinderListner corporatePackageProgramFinderListner) {

        this.baseActivity=baseActivity;
        this.corporatePackageProgramFinderListner = corporatePackageProgramFinderListner;

        if (baseActivity!=null){
            callCorporatePackageProgram(baseActivity);
        }

    }


    private void callCorporatePackageProgram(final BaseActivity baseActivity) {

        final CorporatePackageApi corporatePackageApi = new CorporatePackageApi(baseActivity, 78, new CorporatePackageApi.CorporatePackageListner() {
            @Override
            public void success(String response) {

                // A null or empty reply is dropped with no callback at all.
                if (response!=null&&!response.isEmpty()) {

                    try {
                        // Filled only in the programs pass. It is cleared first, so it holds
                        // exactly the entries of the current program list.
                        ArrayList<CorporatesProgramsPromoModel> corporatesProgramsPromoModels = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(response);

                        try {

                            CorporatesPackageModel corporatesPackageModel=null;

                            // Only the first package is read. A missing or empty "packages" array
                            // leaves the model null, which leads to failure below even if programs
                            // follow.
                            if (jsonObject.has("packages") && jsonObject.getJSONArray("packages").length()>0) {

                                corporatesPackageModel=new CorporatesPackageModel();
                                // The element is turned back into text and parsed again, so it
                                // must itself be a JSON object.
                                String packageStr = jsonObject.getJSONArray("packages").get(0).toString();
                                JSONObject packageJsonObject=new JSONObject(packageStr);
                                if (packageJsonObject.has("_id")) {
                                    corporatesPackageModel.setPackageId(packageJsonObject.getString("_id"));
                                }

                                if (packageJsonObject.has("created_promo_id")) {

                                    // The cast expects "created_promo_id" to hold a nested object.
                                    // A plain string would throw, and the inner handler would only
                                    // print it, skipping the package callback without calling
                                    // failure.
                                    JSONObject promoCodeJSONobject = (JSONObject) packageJsonObject.get("created_promo_id");
                                    if (promoCodeJSONobject.has("promo_code")) {
                                        corporatesPackageModel.setPackagePromoCode(promoCodeJSONobject.getString("promo_code"));
                                    }
                                    if (promoCodeJSONobject.has("_id")) {
                                        corporatesPackageModel.setPackagePromoCodeID(promoCodeJSONobject.getString("_id"));
                                    }

                                    if (promoCodeJSONobject.has("valid_to_date")) {
                                        corporatesPackageModel.setPackagevValidtoDate(promoCodeJSONobject.getString("valid_to_date"));
                                    }

                                    if (promoCodeJSONobject.has("valid_from_date")) {
                                        corporatesPackageModel.setPackagevValidFromDate(promoCodeJSONobject.getString("valid_from_date"));
                                    }

                                    if (promoCodeJSONobject.has("usage_count")) {
                                        // The usage count is read as an integer and stored as
                                        // text, so 3 becomes "3".
                                        corporatesPackageModel.setPackageUsageCount(String.valueOf(promoCodeJSONobject.getInt("usage_count")));
                                    }
                                }

                                if (packageJsonObject.has("package_id")) {
                                    JSONObject packageIDjsonobject = (JSONObject) packageJsonObject.get("package_id");
                                    if (packageIDjsonobject.has("package_name")) {
                                        corporatesPackageModel.setPackageName(packageIDjsonobject.getString("package_name"));
                                    }
                                }
                            }

                            // Reached only if the parsing above did not throw. An exception
                            // anywhere in this block is printed, and the programs pass still runs.
                            if (corporatesPackageModel!=null){
                                corporatePackageProgramFinderListner.successPackages(corporatesPackageModel);
                            }else {
                                corporatePackageProgramFinderListner.failure();
                            }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }


                        // "programs" is read as a string and parsed again, so it must be a single
                        // JSON object. Its _id and master id default to empty strings when absent.
                        if (jsonObject.has("programs")) {
                            JSONObject programObj = new JSONObject(jsonObject.getString("programs"));
                            String _id;
                            if (programObj.has("_id")) {
                                _id = programObj.getString("_id");
                            } else {
                                _id = "";
                            }

                            String business_profile_master_id = "";
                            if (programObj.has("business_profile_master_id")) {
                                business_profile_master_id = programObj.getString("business_profile_master_id");
                            }

                            if (programObj.has("business_profile_programs_id")) {
                                JSONArray bId = programObj.getJSONArray("business_profile_programs_id");
                                // The programs callback fires only for a non-empty list. For
                                // example, a list of two entries gives two promo models in the
                                // order received, while an empty list gives no callback.
                                if (bId != null && bId.length() > 0) {

                                    corporatesProgramsPromoModels.clear();
                                    for (int i = 0; i < bId.length(); i++) {
                                        CorporatesProgramsPromoModel corporatesProgramsPromoModels1 = new CorporatesProgramsPromoModel();
                                        JSONObject promoCodeJSONobject = new JSONObject(bId.get(i).toString());

                                        if (promoCodeJSONobject.has("_id")) {
                                            corporatesProgramsPromoModels1.setProgramId(promoCodeJSONobject.getString("_id"));
                                        }
                                        if (promoCodeJSONobject.has("program_name")) {
                                            corporatesProgramsPromoModels1.setProgramName(promoCodeJSONobject.getString("program_name"));
                                        }

                                        // "promo_id" is also parsed again from its string form.
                                        // Entries without it keep only their program id and name.
                                        if (promoCodeJSONobject.has("promo_id")) {


                                            JSONObject promoIDjsonobject = new JSONObject(promoCodeJSONobject.getString("promo_id"));

                                            if (promoIDjsonobject.has("_id")) {
                                                corporatesProgramsPromoModels1.setPromoCodeId(promoIDjsonobject.getString("_id"));
                                            }

                                            if (promoIDjsonobject.has("promo_code")) {
                                                corporatesProgramsPromoModels1.setPromoCode(promoIDjsonobject.getString("promo_code"));
                                            }

                                            if (promoIDjsonobject.has("valid_to_date")) {
                                                corporatesProgramsPromoModels1.setValidtoDate(promoIDjsonobject.getString("valid_to_date"));
                                            }

                                            if (promoIDjsonobject.has("valid_from_date")) {
                                                corporatesProgramsPromoModels1.setValidFromDate(promoIDjsonobject.getString("valid_from_date"));
                                            }

                                            if (promoIDjsonobject.has("usage_count")) {
                                                // Unlike the package count, this usage count is read
                                                // with getString.
                                                corporatesProgramsPromoModels1.setUsageCount(promoIDjsonobject.getString("usage_count"));
                                            }
                                        }

                                        corporatesProgramsPromoModels.add(corporatesProgramsPromoModels1);
                                    }

                                    FinalProgramsCorporateModel finalProgramsCorporateModel = new FinalProgramsCorporateModel();
                                    finalProgramsCorporateModel.setProgramPromoCodes(corporatesProgramsPromoModels);
                                    finalProgramsCorporateModel.setBussinessProfileMasterId(business_profile_master_id);
                                    finalProgramsCorporateModel.setBussinessProfileUserId(_id);

                                    corporatePackageProgramFinderListner.successPrograms(finalProgramsCorporateModel);
                                }
                            }
                        }


                    } catch (Exception e) {
                        // Reached when the programs pass throws or the reply is not a JSON object.
                        // If the package pass already reported failure, the listener receives
                        // failure a second time.
                        corporatePackageProgramFinderListner.failure();
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            @Override
            public void failure(String error) {
                // Failure at the transport level; the error text is not passed on.
                corporatePackageProgramFinderListner.failure();
            }
        });

        try {
            corporatePackageApi.setEncryption_type(2);
            // The customer id comes from the stored "user_id" preference, read with a null
            // default.
            String customerId = new PreferenceHandler(2).readString(baseActivity, "user_id", null);
            corporatePackageApi.jsonParameterAdd("customer_id", customerId);
            corporatePackageApi.jsonParamterToPost("data");
            // Both retry choices are empty, so neither one resends the request or notifies the
            // listener.
            corporatePackageApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                }
            });

            // The request is sent only after the encryption type, the parameters and the retry
            // handler are set.
            corporatePackageApi.callApi();
        } catch (Exception e) {
            // An exception while preparing or sending the request reports failure and prints the
            // trace.
            corporatePackageProgramFinderListner.failure();
            GeneralUtils.print1StackTrace(e);
        }
    }


}
