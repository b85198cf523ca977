/*
 * Parses a vehicle-selection JSON object into a list of VehichleListV1Model, one per element of
 * the "vc" array in array order, and an optional ShedulerV1Model built from "up".
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class VehicleSelectionV1Model {
    ArrayList<VehichleListV1Model> vehichleListV1Models = new ArrayList<>();
    ShedulerV1Model shedulerV1Model;
    public VehicleSelectionV1Model(JSONObject jsonObject) {

        // Any exception stops parsing, and the exception is printed. Items added before the
        // failure stay in the list, and shedulerV1Model stays null if "up" was not yet reached.
        try {

            if (jsonObject.has("vc")){
                // Each element is converted to a string and parsed again as a new JSONObject. A
                // non-object element therefore throws and ends the loop.
                for (int i = 0; i < jsonObject.getJSONArray("vc").length(); i++){
                    VehichleListV1Model vehiclesModel=new VehichleListV1Model(
                            new JSONObject(jsonObject.getJSONArray("vc").get(i).toString()));

                    vehichleListV1Models.add(vehiclesModel);
                }
            }

            if (jsonObject.has("up")){
                shedulerV1Model = new ShedulerV1Model(new JSONObject(jsonObject.get("up").toString()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<VehichleListV1Model> getVehichleListV1Models() {
        return vehichleListV1Models;
    }

    public void setVehichleListV1Models(ArrayList<VehichleListV1Model> vehichleListV1Models) {
        this.vehichleListV1Models = vehichleListV1Models;
    }

    public ShedulerV1Model getShedulerV1Model() {
        return shedulerV1Model;
    }

    public void setShedulerV1Model(ShedulerV1Model shedulerV1Model) {
        this.shedulerV1Model = shedulerV1Model;
    }
}
