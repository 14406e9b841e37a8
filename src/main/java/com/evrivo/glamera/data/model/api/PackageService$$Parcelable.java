/*
 * Lets a PackageService travel in an Android Parcel by writing its four fields in a fixed order
 * and reading them back in that order. write and read share a Parceler IdentityCollection that
 * maps each instance to an int key. An instance met twice in one pass is therefore written once
 * and read back as a single shared object. writeToParcel and CREATOR each start a new collection,
 * so this sharing holds only within one call.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageService$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.api.PackageService> {

    private com.evrivo.glamera.data.model.api.PackageService packageService$$0;

    public PackageService$$Parcelable(com.evrivo.glamera.data.model.api.PackageService packageService$$0) {
        this.packageService$$0 = packageService$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(packageService$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The key always goes out first. If getKey returns anything but -1, the instance was already
     * written, and only its key is sent. Otherwise put records the instance and returns a new key,
     * and the fields follow in the order Id, Name, BookingMinutes, Price. Example: writing the
     * same service twice emits key k plus fields, then just k.
     */
    public static void write(com.evrivo.glamera.data.model.api.PackageService packageService$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identity$$0) {
        int identityHash$$0 = identity$$0.getKey(packageService$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            parcel$$1.writeInt(identity$$0.put(packageService$$1));
            parcel$$1.writeInt(packageService$$1.Id);
            parcel$$1.writeString(packageService$$1.Name);
            parcel$$1.writeString(packageService$$1.BookingMinutes);
            parcel$$1.writeDouble(packageService$$1.Price);
        }
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.api.PackageService getParcel() {
        return packageService$$0;
    }

    public static final Parcelable.Creator<com.evrivo.glamera.data.model.api.PackageService$$Parcelable> CREATOR = new Parcelable.Creator<com.evrivo.glamera.data.model.api.PackageService$$Parcelable>() {

        @Override
        public com.evrivo.glamera.data.model.api.PackageService$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.evrivo.glamera.data.model.api.PackageService$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.evrivo.glamera.data.model.api.PackageService$$Parcelable[] newArray(int size) {
            return new com.evrivo.glamera.data.model.api.PackageService$$Parcelable[size];
        }
    };

    /**
     * Reads the key written by write. A key held only as a reserved slot raises
     * ParcelerRuntimeException. A key holding a finished object returns that object unchanged. A
     * new key reserves a slot and places a fresh PackageService there. The four fields are then
     * filled, and the object is finally stored under the key read from the parcel.
     */
    public static com.evrivo.glamera.data.model.api.PackageService read(Parcel parcel$$3, IdentityCollection identity$$1) {
        int identityKey$$0 = parcel$$3.readInt();
        if (identity$$1.containsKey(identityKey$$0)) {
            if (identity$$1.isReserved(identityKey$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.evrivo.glamera.data.model.api.PackageService) identity$$1.get(identityKey$$0);
            }
        } else {
            int identityKey$$1 = identity$$1.reserve();
            com.evrivo.glamera.data.model.api.PackageService packageService$$2 = new com.evrivo.glamera.data.model.api.PackageService();
            identity$$1.put(identityKey$$1, packageService$$2);
            // These reads must match write's order and types exactly; otherwise every later read
            // is shifted into the wrong field.
            packageService$$2.Id = (parcel$$3.readInt());
            packageService$$2.Name = (parcel$$3.readString());
            packageService$$2.BookingMinutes = (parcel$$3.readString());
            packageService$$2.Price = (parcel$$3.readDouble());
            identity$$1.put(identityKey$$0, packageService$$2);
            return packageService$$2;
        }
    }

}
