/*
 * Response listing the client's addresses under ClientAddresses; the addresses repository checks
 * this field for null before passing the response on.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.UserAddress;

import java.util.List;

public class UserAddressesResponse extends BaseResponse {

    private List<UserAddress> ClientAddresses;

    public List<UserAddress> getClientAddresses() {
        return ClientAddresses;
    }
}
