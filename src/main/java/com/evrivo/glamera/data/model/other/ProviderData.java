/*
 * A read-only bundle of a provider's packages, offers and service categories. No constructor or
 * setter assigns the three lists, so they are filled only by reflection, such as response parsing,
 * and are null otherwise.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.ServiceCategory;

import java.util.List;

public class ProviderData {

    private List<ProviderPackage> Packages;
    private List<ProviderOffer> Offers;
    private List<ServiceCategory> ServiceCategories;

    public List<ProviderPackage> getPackages() {
        return Packages;
    }

    public List<ProviderOffer> getOffers() {
        return Offers;
    }

    public List<ServiceCategory> getServiceCategories() {
        return ServiceCategories;
    }
}
