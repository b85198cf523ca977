/*
 * Carries the text, identifiers and string lists that the sanad screens and view models in this
 * document pass around as a single object. Every string field starts as an empty string and every
 * list as a new empty ArrayList, so an object built with the no-argument constructor returns no
 * nulls. The full constructor and the setters store whatever references they are given, nulls
 * included. The getters return the stored lists themselves, so changes made through a returned
 * list are seen by every holder of the object.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.Models;

import java.util.ArrayList;
import java.util.List;

public class SanadRegKeyPointsModel {

    List<String> regKeyPoints = new ArrayList<>();
    String heading = "";
    String title = "";
    String subTitle = "";
    String regText = "";
    String id = "";
    String name = "";
    String sanadNum = "";
    String phNum = "";
    String status = "";
    String vehicle_id = "";
    String category_id = "";
    String instruction_image_url = "";
    List<String> infoNamePoints = new ArrayList<>();
    List<String> infoNumPoints = new ArrayList<>();
    List<String> infoImgPoints = new ArrayList<>();

    /**
     * Leaves every field at its initializer: empty strings and separate, fresh empty lists for
     * each object.
     */
    public SanadRegKeyPointsModel() {
    }

    /**
     * Assigns all sixteen arguments with no copying or null checks. The argument order differs
     * from the field order: heading comes before regKeyPoints, and instruction_image_url comes
     * last. Positional calls must follow this signature, not the field list.
     */
    public SanadRegKeyPointsModel(String heading, List<String> regKeyPoints, String title, String subTitle,
                                  String regText, String id, String name, String sanadNum, String phNum,
                                  String status, String vehicle_id, String category_id, List<String> infoNamePoints, List<String> infoNumPoints, List<String> infoImgPoints, String instruction_image_url) {
        this.heading = heading;
        this.regKeyPoints = regKeyPoints;
        this.title = title;
        this.subTitle = subTitle;
        this.regText = regText;
        this.id = id;
        this.name = name;
        this.sanadNum = sanadNum;
        this.phNum = phNum;
        this.status = status;
        this.vehicle_id = vehicle_id;
        this.category_id = category_id;
        this.infoNamePoints = infoNamePoints;
        this.infoNumPoints = infoNumPoints;
        this.infoImgPoints = infoImgPoints;
        this.instruction_image_url = instruction_image_url;

    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getRegText() {
        return regText;
    }

    public void setRegText(String regText) {
        this.regText = regText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSanadNum() {
        return sanadNum;
    }

    public void setSanadNum(String sanadNum) {
        this.sanadNum = sanadNum;
    }

    public String getPhNum() {
        return phNum;
    }

    public void setPhNum(String phNum) {
        this.phNum = phNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Returns the stored list, not a copy, so adding to it changes this model.
     */
    public List<String> getRegKeyPoints() {
        return regKeyPoints;
    }

    /**
     * Stores the reference as given; passing null makes getRegKeyPoints return null afterwards.
     */
    public void setRegKeyPoints(List<String> regKeyPoints) {
        this.regKeyPoints = regKeyPoints;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * Like the other list getters, this hands back the live list held by this object.
     */
    public List<String> getInfoNamePoints() {
        return infoNamePoints;
    }

    public void setInfoNamePoints(List<String> infoNamePoints) {
        this.infoNamePoints = infoNamePoints;
    }

    public List<String> getInfoNumPoints() {
        return infoNumPoints;
    }

    public void setInfoNumPoints(List<String> infoNumPoints) {
        this.infoNumPoints = infoNumPoints;
    }

    public List<String> getInfoImgPoints() {
        return infoImgPoints;
    }

    public void setInfoImgPoints(List<String> infoImgPoints) {
        this.infoImgPoints = infoImgPoints;
    }

    public String getInstruction_image_url() {
        return instruction_image_url;
    }

    public void setInstruction_image_url(String instruction_image_url) {
        this.instruction_image_url = instruction_image_url;
    }
}
