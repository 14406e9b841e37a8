/*
 * Request body naming the single ad an action targets, by its id.
 */
package com.evrivo.glamera.data.remote.request;

public class ActionOnAdRequest extends BaseRequest {

    private int AdId;

    public ActionOnAdRequest(int adId) {
        AdId = adId;
    }
}
