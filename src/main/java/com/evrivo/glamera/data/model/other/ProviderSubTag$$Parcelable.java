/*
 * Writes a ProviderSubTag into an Android Parcel and reads it back. It uses Parceler's
 * IdentityCollection so that an instance met twice is written once and afterwards referred to by
 * key. CreateBooking$$Parcelable calls the static write and read for each entry of its subTags
 * list and passes its own collection, while writeToParcel and CREATOR start a fresh one. Read
 * mirrors the field order of write exactly, including two nullable lists: image strings, and
 * PackageService entries handled by PackageService$$Parcelable.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderSubTag$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.other.ProviderSubTag> {

    private com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$0;

    public ProviderSubTag$$Parcelable(com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$0) {
        this.providerSubTag$$0 = providerSubTag$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(providerSubTag$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identity$$0) {
        // -1 from getKey means the object has not been written yet. Otherwise only the earlier key
        // goes out and no fields follow, so read returns the instance it already built.
        int identityHash$$0 = identity$$0.getKey(providerSubTag$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            // put assigns the key written here, and read takes that int first as identityKey$$0.
            parcel$$1.writeInt(identity$$0.put(providerSubTag$$1));
            // Null images become -1. An empty list becomes 0 and comes back as an empty ArrayList,
            // not null.
            if (providerSubTag$$1.images == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(providerSubTag$$1.images.size());
                for (String string$$0 : providerSubTag$$1.images) {
                    parcel$$1.writeString(string$$0);
                }
            }
            parcel$$1.writeInt(providerSubTag$$1.bookingServiceId);
            // Each boolean is written as an int 1 or 0, and read maps only 1 to true.
            parcel$$1.writeInt(providerSubTag$$1.isOffer ? 1 : 0);
            parcel$$1.writeString(providerSubTag$$1.description);
            parcel$$1.writeDouble(providerSubTag$$1.minimumDeposit);
            parcel$$1.writeInt(providerSubTag$$1.isServiceHaveOffer ? 1 : 0);
            parcel$$1.writeInt(providerSubTag$$1.isPackage ? 1 : 0);
            parcel$$1.writeString(providerSubTag$$1.title);
            parcel$$1.writeString(providerSubTag$$1.duration);
            parcel$$1.writeDouble(providerSubTag$$1.newPriceAfterOffer);
            parcel$$1.writeInt(providerSubTag$$1.offerSettingID);
            if (providerSubTag$$1.packageServices == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(providerSubTag$$1.packageServices.size());
                for (com.evrivo.glamera.data.model.api.PackageService packageService$$0 : providerSubTag$$1.packageServices) {
                    // Package services share the identity collection, so one PackageService
                    // referenced from two sub tags in the same parcel is written in full only
                    // once.
                    com.evrivo.glamera.data.model.api.PackageService$$Parcelable.write(packageService$$0, parcel$$1, parcelableFlags$$0, identity$$0);
                }
            }
            parcel$$1.writeDouble(providerSubTag$$1.price);
            parcel$$1.writeInt(providerSubTag$$1.ServiceTaxRate);
            parcel$$1.writeInt(providerSubTag$$1.providerID);
            parcel$$1.writeInt(providerSubTag$$1.isSelected ? 1 : 0);
            parcel$$1.writeInt(providerSubTag$$1.offerID);
            parcel$$1.writeString(providerSubTag$$1.currency);
            parcel$$1.writeInt(providerSubTag$$1.id);
            parcel$$1.writeString(providerSubTag$$1.providerName);
            parcel$$1.writeString(providerSubTag$$1.offerTitle);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.other.ProviderSubTag getParcel() {
        return providerSubTag$$0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild the wrapper.
     */
    public static final Creator<com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable> CREATOR = new Creator<com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable>() {

        @Override
        public com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each createFromParcel starts a new collection, so keys from one parcel entry never
            // resolve against another.
            return new com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable[] newArray(int size) {
            return new com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable[size];
        }
    };

    public static com.evrivo.glamera.data.model.other.ProviderSubTag read(Parcel parcel$$3, IdentityCollection identity$$1) {
        int identityKey$$0 = parcel$$3.readInt();
        // A known key either raises ParcelerRuntimeException, if isReserved(...) reports it, or returns the
        // earlier instance from get(...), with no fields read.
        if (identity$$1.containsKey(identityKey$$0)) {
            if (identity$$1.isReserved(identityKey$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.evrivo.glamera.data.model.other.ProviderSubTag) identity$$1.get(identityKey$$0);
            }
        } else {
            // The new object is put under a reserved key before its fields and nested package
            // services are read.
            int identityKey$$1 = identity$$1.reserve();
            com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$2 = new com.evrivo.glamera.data.model.other.ProviderSubTag();
            identity$$1.put(identityKey$$1, providerSubTag$$2);
            // Worked case: images written as 3 followed by three strings give int$$0 = 3, an
            // ArrayList of capacity 3 and three readString calls. A -1 gives null.
            int int$$0 = parcel$$3.readInt();
            java.util.ArrayList<String> images$$2;
            if (int$$0 < 0) {
                images$$2 = null;
            } else {
                images$$2 = new java.util.ArrayList<String>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    String string$$1;
                    string$$1 = parcel$$3.readString();
                    images$$2.add(string$$1);
                }
            }
            providerSubTag$$2.images = (images$$2);
            providerSubTag$$2.bookingServiceId = (parcel$$3.readInt());
            providerSubTag$$2.isOffer = parcel$$3.readInt() == 1;
            providerSubTag$$2.description = (parcel$$3.readString());
            providerSubTag$$2.minimumDeposit = (parcel$$3.readDouble());
            providerSubTag$$2.isServiceHaveOffer = parcel$$3.readInt() == 1;
            providerSubTag$$2.isPackage = parcel$$3.readInt() == 1;
            providerSubTag$$2.title = (parcel$$3.readString());
            providerSubTag$$2.duration = (parcel$$3.readString());
            providerSubTag$$2.newPriceAfterOffer = (parcel$$3.readDouble());
            providerSubTag$$2.offerSettingID = (parcel$$3.readInt());
            // This second list count is read after offerSettingID because write emitted it there.
            // A negative value leaves packageServices null.
            int int$$2 = parcel$$3.readInt();
            java.util.ArrayList<com.evrivo.glamera.data.model.api.PackageService> packageServices$$2;
            if (int$$2 < 0) {
                packageServices$$2 = null;
            } else {
                packageServices$$2 = new java.util.ArrayList<com.evrivo.glamera.data.model.api.PackageService>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    com.evrivo.glamera.data.model.api.PackageService packageService$$1;
                    packageService$$1 = com.evrivo.glamera.data.model.api.PackageService$$Parcelable.read(parcel$$3, identity$$1);
                    packageServices$$2.add(packageService$$1);
                }
            }
            providerSubTag$$2.packageServices = (packageServices$$2);
            // From here on each read matches the write order exactly. Changing one side without
            // the other misaligns every later field.
            providerSubTag$$2.price = (parcel$$3.readDouble());
            providerSubTag$$2.ServiceTaxRate = (parcel$$3.readInt());
            providerSubTag$$2.providerID = (parcel$$3.readInt());
            providerSubTag$$2.isSelected = parcel$$3.readInt() == 1;
            providerSubTag$$2.offerID = (parcel$$3.readInt());
            providerSubTag$$2.currency = (parcel$$3.readString());
            providerSubTag$$2.id = (parcel$$3.readInt());
            providerSubTag$$2.providerName = (parcel$$3.readString());
            providerSubTag$$2.offerTitle = (parcel$$3.readString());
            // Registers the finished object under the key taken from the parcel, in addition to
            // the reserved key used earlier.
            identity$$1.put(identityKey$$0, providerSubTag$$2);
            return providerSubTag$$2;
        }
    }

}
