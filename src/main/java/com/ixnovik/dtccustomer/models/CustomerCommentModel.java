/*
 * Wraps a single comment string, set by the constructor or setter and returned unchanged.
 */
package com.ixnovik.dtccustomer.models;

public class CustomerCommentModel {
    String comments;

    public CustomerCommentModel(String comments) {
        this.comments = comments;

    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

}
