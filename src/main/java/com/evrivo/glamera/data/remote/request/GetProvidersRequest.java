/*
 * Holds the criteria for a provider search: location, feature flags, price range, area, free text,
 * favourites, paging and sorting. Each constructor fills the group of fields needed for one kind
 * of query, and setters refine the rest afterwards. setFilterObjs stores the chosen filter objects
 * in a transient field and rebuilds AppFeatureCodes from their ids. The two lists therefore match
 * only when filters are set through that setter.
 */
package com.evrivo.glamera.data.remote.request;

import com.evrivo.glamera.data.model.other.FilterObj;

import java.util.ArrayList;
import java.util.List;

public class GetProvidersRequest extends BaseRequest {

    private double Latitude;

    private double Longitude;

    /**
     * Declared transient, so Java serialization, and any serializer that honors the keyword, skips
     * it. The selection is carried on by AppFeatureCodes.
     */
    private transient ArrayList<FilterObj> filterObjs;

    private boolean Parking, KidsArea, VeiledEquipped, IsMostPopular, SortByRecommended, SortByTopReview;

    /**
     * PriceFrom starts at 5 and PriceTo at 10000 unless a setter changes them, while AppTagId
     * starts as null.
     */
    private Integer PriceFrom = 5, PriceTo = 10000, AppTagId;
    /**
     * Boxed, so they can be null. The AppFeatureCodes constructor leaves ClientId null, and
     * unboxing getClientId() into an int would then throw NullPointerException.
     */
    private Integer ClientId, BusinessTypeId;
    /**
     * Primitive ints, so constructors that do not set them leave them at 0.
     */
    private int DoneInHome, AreaId;
    private String FreeText;
    private boolean PagingEnabled, FavoritesAccounts;
    /**
     * Null unless the paging constructor or setSortBy and setPageSize are used.
     */
    private Integer SortBy, PageSize;

    private List<Integer> AppFeatureCodes;

    private boolean AllowCreditCard;

    public GetProvidersRequest(int clientId) {
        ClientId = clientId;
    }

    public GetProvidersRequest(int clientId, int businessTypeId, int doneInHome, int areaId, String freeText) {
        ClientId = clientId;

        BusinessTypeId = businessTypeId;
        DoneInHome = doneInHome;
        AreaId = areaId;
        FreeText = freeText;
    }

    /**
     * Same as the constructor above, except that BusinessTypeId stays null.
     */
    public GetProvidersRequest(int clientId, int doneInHome, int areaId, String freeText) {
        ClientId = clientId;

        DoneInHome = doneInHome;
        AreaId = areaId;
        FreeText = freeText;
    }

    /**
     * For example, (7, true, 2, 20) sets client 7, turns paging on, and sets SortBy to 2 and
     * PageSize to 20, leaving the price defaults as they are.
     */
    public GetProvidersRequest(int clientId,  boolean pagingEnabled, int sortBy, int pageSize) {
        ClientId = clientId;

        PagingEnabled = pagingEnabled;
        SortBy = sortBy;
        PageSize = pageSize;
    }

    /**
     * Sets only the codes. ClientId and filterObjs stay null, so getFilterObjs returns null for a
     * request built this way.
     */
    public GetProvidersRequest(List<Integer> AppFeatureCodes) {
        this.AppFeatureCodes = AppFeatureCodes;
    }

    /**
     * The boolean comes first and the client id second, which is the reverse of the other
     * constructors' argument order.
     */
    public GetProvidersRequest(boolean FavoritesAccounts, int ClientId) {
        this.FavoritesAccounts = FavoritesAccounts;
        this.ClientId = ClientId;
    }

    public List<Integer> getAppFeatureCodes() {
        return AppFeatureCodes;
    }

    public Integer getAppTagId() {
        return AppTagId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public Integer getBusinessTypeId() {
        return BusinessTypeId;
    }

    public Integer getClientId() {
        return ClientId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    /**
     * Returns only what setFilterObjs stored. Setting AppFeatureCodes through the constructor does
     * not fill this list.
     */
    public ArrayList<FilterObj> getFilterObjs() {
        return filterObjs;
    }

    public String getFreeText() {
        return FreeText;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public Integer getPriceFrom() {
        return PriceFrom;
    }

    public Integer getPriceTo() {
        return PriceTo;
    }

    public Integer getSortBy() {
        return SortBy;
    }

    public boolean isAllowCreditCard() {
        return AllowCreditCard;
    }

    public boolean isFavoritesAccounts() {
        return FavoritesAccounts;
    }

    public boolean isKidsArea() {
        return KidsArea;
    }

    public boolean isMostPopular() {
        return IsMostPopular;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public boolean isParking() {
        return Parking;
    }

    public boolean isSortByRecommended() {
        return SortByRecommended;
    }

    public boolean isSortByTopReview() {
        return SortByTopReview;
    }

    public boolean isVeiledEquipped() {
        return VeiledEquipped;
    }

    public void setAllowCreditCard(boolean allowCreditCard) {
        AllowCreditCard = allowCreditCard;
    }

    public void setAppTagId(Integer appTagId) {
        AppTagId = appTagId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setBusinessTypeId(int businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFavoritesAccounts(boolean favoritesAccounts) {
        FavoritesAccounts = favoritesAccounts;
    }

    /**
     * Replaces AppFeatureCodes instead of appending to it, and keeps list order and duplicates.
     * Filters with ids 3, 8 and 3 give [3, 8, 3]. A null list is stored first and then throws
     * NullPointerException in the loop, after the codes have already been reset to an empty list.
     */
    public void setFilterObjs(ArrayList<FilterObj> filterObjs) {
        this.filterObjs = filterObjs;
        // The feature codes sent to the API are rebuilt from the selected filters
        AppFeatureCodes = new ArrayList<>();
        for (FilterObj filterObj : filterObjs)
            AppFeatureCodes.add(filterObj.getId());
    }

    public void setFreeText(String freeText) {
        FreeText = freeText;
    }

    public void setKidsArea(boolean kidsArea) {
        KidsArea = kidsArea;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setMostPopular(boolean mostPopular) {
        IsMostPopular = mostPopular;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setParking(boolean parking) {
        Parking = parking;
    }

    /**
     * Accepts null, which replaces the default of 5; setPriceTo does the same for 10000.
     */
    public void setPriceFrom(Integer priceFrom) {
        PriceFrom = priceFrom;
    }

    public void setPriceTo(Integer priceTo) {
        PriceTo = priceTo;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }

    public void setSortByRecommended(boolean sortByRecommended) {
        SortByRecommended = sortByRecommended;
    }

    public void setSortByTopReview(boolean sortByTopReview) {
        SortByTopReview = sortByTopReview;
    }

    public void setVeiledEquipped(boolean veiledEquipped) {
        VeiledEquipped = veiledEquipped;
    }
}
