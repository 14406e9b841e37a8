/*
 * Request body for adding an address to a client. The client id is fixed at construction, while
 * the coordinates and the free-text address parts are filled in through setters before sending.
 */
package com.evrivo.glamera.data.remote.request;

public class AddNewAddressRequest extends BaseRequest {

    /**
     * Set only by the constructor and has no setter, so another client needs a new request.
     */
    private int ClientId;
    /**
     * Primitive doubles: coordinates that are never set stay 0.0 rather than null, so an unset pin
     * and one at 0,0 look the same.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Location and the remaining text fields, Mobile included, stay null until their setters run.
     */
    private String Location;
    private String Street;
    private String BuildingNo;
    private String FloorNo;
    private String ApartmentNo;
    private String Mobile;

    public AddNewAddressRequest(int clientId) {
        ClientId = clientId;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        BuildingNo = buildingNo;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public void setFloorNo(String floorNo) {
        FloorNo = floorNo;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public void setApartmentNo(String apartmentNo) {
        ApartmentNo = apartmentNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
