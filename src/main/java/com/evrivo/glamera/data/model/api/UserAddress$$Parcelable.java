/*
 * Lets a UserAddress travel in an Android Parcel by writing its nine fields in a fixed order and
 * reading them back in the same order. Both directions go through a Parceler IdentityCollection
 * that gives each instance an int key. An address met twice in one pass is therefore written once
 * and rebuilt as one shared object. writeToParcel and CREATOR each start a fresh collection.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserAddress$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.api.UserAddress> {

    private com.evrivo.glamera.data.model.api.UserAddress userAddress$$0;

    public UserAddress$$Parcelable(com.evrivo.glamera.data.model.api.UserAddress userAddress$$0) {
        this.userAddress$$0 = userAddress$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(userAddress$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The key is written first. If getKey finds the address (any result but -1), only that key
     * goes out, and the reader reuses its earlier object. Otherwise put records the address and
     * returns a new key. The fields then follow: Id, the five strings Location through
     * ApartmentNo, Mobile, then Latitude and Longitude. Example: the same address written twice in
     * one pass emits key k plus nine fields, then just k.
     */
    public static void write(com.evrivo.glamera.data.model.api.UserAddress userAddress$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identity$$0) {
        int identityHash$$0 = identity$$0.getKey(userAddress$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            parcel$$1.writeInt(identity$$0.put(userAddress$$1));
            parcel$$1.writeInt(userAddress$$1.Id);
            parcel$$1.writeString(userAddress$$1.Location);
            parcel$$1.writeString(userAddress$$1.Street);
            parcel$$1.writeString(userAddress$$1.BuildingNo);
            parcel$$1.writeString(userAddress$$1.FloorNo);
            parcel$$1.writeString(userAddress$$1.ApartmentNo);
            parcel$$1.writeString(userAddress$$1.Mobile);
            // Coordinates travel as doubles. Null strings pass through writeString and come back
            // null.
            parcel$$1.writeDouble(userAddress$$1.Latitude);
            parcel$$1.writeDouble(userAddress$$1.Longitude);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.api.UserAddress getParcel() {
        return userAddress$$0;
    }

    /**
     * Android looks up CREATOR by name to rebuild the wrapper. createFromParcel reads with a new
     * IdentityCollection, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<com.evrivo.glamera.data.model.api.UserAddress$$Parcelable> CREATOR = new Parcelable.Creator<com.evrivo.glamera.data.model.api.UserAddress$$Parcelable>() {

        @Override
        public com.evrivo.glamera.data.model.api.UserAddress$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.evrivo.glamera.data.model.api.UserAddress$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.evrivo.glamera.data.model.api.UserAddress$$Parcelable[] newArray(int size) {
            return new com.evrivo.glamera.data.model.api.UserAddress$$Parcelable[size];
        }
    };

    /**
     * Reads one key. A key held only as a reserved slot raises ParcelerRuntimeException. A key
     * holding a finished address returns it unchanged. A new key reserves a slot and places an
     * empty UserAddress there. The nine fields are then filled, and the address is finally stored
     * under the key read from the parcel.
     */
    public static com.evrivo.glamera.data.model.api.UserAddress read(Parcel parcel$$3, IdentityCollection identity$$1) {
        int identityKey$$0 = parcel$$3.readInt();
        if (identity$$1.containsKey(identityKey$$0)) {
            if (identity$$1.isReserved(identityKey$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.evrivo.glamera.data.model.api.UserAddress) identity$$1.get(identityKey$$0);
            }
        } else {
            int identityKey$$1 = identity$$1.reserve();
            com.evrivo.glamera.data.model.api.UserAddress userAddress$$2 = new com.evrivo.glamera.data.model.api.UserAddress();
            identity$$1.put(identityKey$$1, userAddress$$2);
            // Any change to these fields or their order must be made here and in write together;
            // otherwise later reads shift into the wrong fields.
            userAddress$$2.Id = (parcel$$3.readInt());
            userAddress$$2.Location = (parcel$$3.readString());
            userAddress$$2.Street = (parcel$$3.readString());
            userAddress$$2.BuildingNo = (parcel$$3.readString());
            userAddress$$2.FloorNo = (parcel$$3.readString());
            userAddress$$2.ApartmentNo = (parcel$$3.readString());
            userAddress$$2.Mobile = (parcel$$3.readString());
            userAddress$$2.Latitude = (parcel$$3.readDouble());
            userAddress$$2.Longitude = (parcel$$3.readDouble());
            identity$$1.put(identityKey$$0, userAddress$$2);
            return userAddress$$2;
        }
    }

}
