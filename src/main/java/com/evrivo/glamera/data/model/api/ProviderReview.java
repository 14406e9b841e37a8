/*
 * Read-only review with client name, comment, a float rank and a date kept as an unparsed String.
 */
package com.evrivo.glamera.data.model.api;

public class ProviderReview {

    private String ClientName;
    private String Comment;
    private float RankValue;
    private String Date;

    public String getClientName() {
        return ClientName;
    }

    public String getComment() {
        return Comment;
    }

    public float getRankValue() {
        return RankValue;
    }

    public String getDate() {
        return Date;
    }
}
