/*
 * Wraps a list of gift cards as a response Result, with a getter only.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.GiftCard;

import java.util.List;

public class GiftCardResponse extends BaseResponse {

    private List<GiftCard> Result;

    public List<GiftCard> getResult() {
        return Result;
    }

}
