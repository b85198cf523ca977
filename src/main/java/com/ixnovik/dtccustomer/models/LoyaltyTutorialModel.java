package com.ixnovik.dtccustomer.models;

/**
 * One step of the loyalty tutorial: its image and its title.
 */
public class LoyaltyTutorialModel {

    String tutorial_image;
    String tutorial_title;

    public LoyaltyTutorialModel(String tutorial_image, String tutorial_title) {
        this.tutorial_image = tutorial_image;
        this.tutorial_title = tutorial_title;
    }

    public String getTutorial_image() {
        return tutorial_image;
    }

    public String getTutorial_title() {
        return tutorial_title;
    }
}
