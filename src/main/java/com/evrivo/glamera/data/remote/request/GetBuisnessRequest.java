/*
 * Request body carrying one master code id, which is 0 until set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBuisnessRequest extends BaseRequest {

    private int MasterCodeId;

    public void setMasterCodeId(int masterCodeId) {
        MasterCodeId = masterCodeId;
    }
}
