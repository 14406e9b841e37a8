/*
 * Writes a CreateBooking into an Android Parcel and rebuilds it field by field, using Parceler's
 * IdentityCollection to track instances. A Parcel holds no field names, so write and read must
 * visit the fields in exactly the same order with the same encodings. Booleans travel as ints, and
 * nullable lists travel as a count with -1 for null. Nested ProviderSubTag and UserAddress values
 * go through their own write and read methods with the same IdentityCollection. writeToParcel and
 * CREATOR.createFromParcel each start a fresh collection, so instance sharing is tracked only
 * within one parcel entry.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one CreateBooking so it can be passed wherever Android expects a Parcelable; getParcel
 * hands the wrapped instance back.
 */
public class CreateBooking$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.other.CreateBooking> {

    private com.evrivo.glamera.data.model.other.CreateBooking createBooking$$0;

    public CreateBooking$$Parcelable(com.evrivo.glamera.data.model.other.CreateBooking createBooking$$0) {
        this.createBooking$$0 = createBooking$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(createBooking$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.evrivo.glamera.data.model.other.CreateBooking createBooking$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identity$$0) {
        // getKey returns -1 for an object not yet written through this collection. Any other value
        // means this same instance was already written, so only its key is emitted, and read later
        // resolves that key to the earlier object.
        int identityHash$$0 = identity$$0.getKey(createBooking$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            // The int from put(...) precedes the fields, and read takes it first as identityKey$$0.
            parcel$$1.writeInt(identity$$0.put(createBooking$$1));
            parcel$$1.writeDouble(createBooking$$1.bookingPaidAmount);
            parcel$$1.writeString(createBooking$$1.providerAddress);
            parcel$$1.writeString(createBooking$$1.bookingNote);
            // Booleans are written as 1 or 0. Read tests == 1, so only a stored 1 comes back true.
            parcel$$1.writeInt(createBooking$$1.PriceIncludeTax ? 1 : 0);
            parcel$$1.writeInt(createBooking$$1.employeeID);
            parcel$$1.writeInt(createBooking$$1.bookingID);
            parcel$$1.writeInt(createBooking$$1.companyID);
            parcel$$1.writeDouble(createBooking$$1.walletBalance);
            // writeString and readString carry null as well, so null string fields come back null.
            parcel$$1.writeString(createBooking$$1.onlinePaymentReferenceNumber);
            parcel$$1.writeInt(createBooking$$1.requirePaymentForEdit ? 1 : 0);
            parcel$$1.writeDouble(createBooking$$1.requiredAmountForEdit);
            // A null list is written as -1 and an empty one as 0, so read can tell them apart: -1
            // rebuilds null and 0 rebuilds an empty ArrayList.
            if (createBooking$$1.subTags == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(createBooking$$1.subTags.size());
                for (com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$0 : createBooking$$1.subTags) {
                    // Each sub tag is written with the shared identity collection. A
                    // ProviderSubTag that appears twice in the list, or elsewhere in this parcel,
                    // is written in full once and as a bare key afterwards.
                    com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable.write(providerSubTag$$0, parcel$$1, parcelableFlags$$0, identity$$0);
                }
            }
            parcel$$1.writeString(createBooking$$1.currency);
            parcel$$1.writeString(createBooking$$1.promoCode);
            parcel$$1.writeString(createBooking$$1.discountType);
            parcel$$1.writeString(createBooking$$1.providerName);
            parcel$$1.writeDouble(createBooking$$1.deliveryFees);
            parcel$$1.writeString(createBooking$$1.employeeName);
            parcel$$1.writeDouble(createBooking$$1.amount);
            parcel$$1.writeString(createBooking$$1.bookingTime24Format);
            parcel$$1.writeString(createBooking$$1.providerImage);
            parcel$$1.writeDouble(createBooking$$1.providerLng);
            parcel$$1.writeDouble(createBooking$$1.minimumDeposit);
            parcel$$1.writeDouble(createBooking$$1.amountAfterPromo);
            parcel$$1.writeInt(createBooking$$1.NoOfDigitsToRound);
            parcel$$1.writeInt(createBooking$$1.acceptOnlinePayment ? 1 : 0);
            parcel$$1.writeString(createBooking$$1.bookingTime12Format);
            // UserAddress goes through its own write with the same collection. Its slot in the
            // stream sits between the 12-hour time and the payment title, and read must consume it
            // at that same point.
            com.evrivo.glamera.data.model.api.UserAddress$$Parcelable.write(createBooking$$1.userAddress, parcel$$1, parcelableFlags$$0, identity$$0);
            parcel$$1.writeString(createBooking$$1.paymentMethodTitle);
            parcel$$1.writeInt(createBooking$$1.doneInHome ? 1 : 0);
            parcel$$1.writeDouble(createBooking$$1.precentageTax);
            parcel$$1.writeInt(createBooking$$1.providerID);
            parcel$$1.writeInt(createBooking$$1.editBookingType);
            parcel$$1.writeInt(createBooking$$1.paymentMethod);
            parcel$$1.writeString(createBooking$$1.bookingDate);
            parcel$$1.writeDouble(createBooking$$1.minBookingAmount);
            parcel$$1.writeDouble(createBooking$$1.discountValue);
            parcel$$1.writeDouble(createBooking$$1.providerLat);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.other.CreateBooking getParcel() {
        return createBooking$$0;
    }

    /**
     * Android looks up this public static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable> CREATOR = new Parcelable.Creator<com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable>() {

        @Override
        public com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts a fresh collection per top-level read, matching the fresh one used in
            // writeToParcel.
            return new com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable[] newArray(int size) {
            return new com.evrivo.glamera.data.model.other.CreateBooking$$Parcelable[size];
        }
    };

    public static com.evrivo.glamera.data.model.other.CreateBooking read(Parcel parcel$$3, IdentityCollection identity$$1) {
        // The first int of every record is the identity key emitted by write, whether or not a
        // full record follows it.
        int identityKey$$0 = parcel$$3.readInt();
        // A key already known either ends reading with ParcelerRuntimeException, when isReserved(...)
        // reports it, or returns the earlier instance from get(...). In both cases no fields are
        // read.
        if (identity$$1.containsKey(identityKey$$0)) {
            if (identity$$1.isReserved(identityKey$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.evrivo.glamera.data.model.other.CreateBooking) identity$$1.get(identityKey$$0);
            }
        } else {
            // The new instance is put under a key from reserve() before any field or nested object
            // is read.
            int identityKey$$1 = identity$$1.reserve();
            com.evrivo.glamera.data.model.other.CreateBooking createBooking$$2 = new com.evrivo.glamera.data.model.other.CreateBooking();
            identity$$1.put(identityKey$$1, createBooking$$2);
            // Reading starts with the double bookingPaidAmount because write put it first.
            // Inserting or moving a field on one side only would shift every later read onto the
            // wrong bytes.
            createBooking$$2.bookingPaidAmount = (parcel$$3.readDouble());
            createBooking$$2.providerAddress = (parcel$$3.readString());
            createBooking$$2.bookingNote = (parcel$$3.readString());
            createBooking$$2.PriceIncludeTax = parcel$$3.readInt() == 1;
            createBooking$$2.employeeID = (parcel$$3.readInt());
            createBooking$$2.bookingID = (parcel$$3.readInt());
            createBooking$$2.companyID = (parcel$$3.readInt());
            createBooking$$2.walletBalance = (parcel$$3.readDouble());
            createBooking$$2.onlinePaymentReferenceNumber = (parcel$$3.readString());
            createBooking$$2.requirePaymentForEdit = parcel$$3.readInt() == 1;
            createBooking$$2.requiredAmountForEdit = (parcel$$3.readDouble());
            // Worked case: a list of two sub tags was written as 2 followed by two sub tag
            // records. Here int$$0 is 2, an ArrayList of capacity 2 is made, and the loop reads
            // both records. Any negative count yields null.
            int int$$0 = parcel$$3.readInt();
            java.util.ArrayList<com.evrivo.glamera.data.model.other.ProviderSubTag> subTags$$2;
            if (int$$0 < 0) {
                subTags$$2 = null;
            } else {
                subTags$$2 = new java.util.ArrayList<com.evrivo.glamera.data.model.other.ProviderSubTag>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$1;
                    providerSubTag$$1 = com.evrivo.glamera.data.model.other.ProviderSubTag$$Parcelable.read(parcel$$3, identity$$1);
                    subTags$$2.add(providerSubTag$$1);
                }
            }
            createBooking$$2.subTags = (subTags$$2);
            createBooking$$2.currency = (parcel$$3.readString());
            createBooking$$2.promoCode = (parcel$$3.readString());
            createBooking$$2.discountType = (parcel$$3.readString());
            createBooking$$2.providerName = (parcel$$3.readString());
            createBooking$$2.deliveryFees = (parcel$$3.readDouble());
            createBooking$$2.employeeName = (parcel$$3.readString());
            createBooking$$2.amount = (parcel$$3.readDouble());
            createBooking$$2.bookingTime24Format = (parcel$$3.readString());
            createBooking$$2.providerImage = (parcel$$3.readString());
            createBooking$$2.providerLng = (parcel$$3.readDouble());
            createBooking$$2.minimumDeposit = (parcel$$3.readDouble());
            createBooking$$2.amountAfterPromo = (parcel$$3.readDouble());
            createBooking$$2.NoOfDigitsToRound = (parcel$$3.readInt());
            createBooking$$2.acceptOnlinePayment = parcel$$3.readInt() == 1;
            createBooking$$2.bookingTime12Format = (parcel$$3.readString());
            // Reads the UserAddress at the same position where write placed it, sharing the
            // collection so a repeated address resolves to one instance.
            createBooking$$2.userAddress = (com.evrivo.glamera.data.model.api.UserAddress$$Parcelable.read(parcel$$3, identity$$1));
            createBooking$$2.paymentMethodTitle = (parcel$$3.readString());
            createBooking$$2.doneInHome = parcel$$3.readInt() == 1;
            createBooking$$2.precentageTax = (parcel$$3.readDouble());
            createBooking$$2.providerID = (parcel$$3.readInt());
            createBooking$$2.editBookingType = (parcel$$3.readInt());
            createBooking$$2.paymentMethod = (parcel$$3.readInt());
            createBooking$$2.bookingDate = (parcel$$3.readString());
            createBooking$$2.minBookingAmount = (parcel$$3.readDouble());
            createBooking$$2.discountValue = (parcel$$3.readDouble());
            createBooking$$2.providerLat = (parcel$$3.readDouble());
            // This second registration uses the key read from the parcel; the first used the key
            // from reserve().
            identity$$1.put(identityKey$$0, createBooking$$2);
            return createBooking$$2;
        }
    }

}
