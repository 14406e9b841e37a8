/*
 * Lets a PurchasesResponse.TransactionPurchase pass through an Android Parcel using Parceler. The
 * static write stores an identity number and then the twelve fields in a fixed order, and read
 * restores them in that same order. The IdentityCollection makes an object written earlier with
 * the same map reappear as the same instance. TransactionPurchase's fields are package-private and
 * this wrapper is in the same package, so the fields are read and set directly, without getters.
 */
package com.evrivo.glamera.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchasesResponse$TransactionPurchase$$Parcelable implements Parcelable,
    ParcelWrapper<com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase> {

  /**
   * The wrapped purchase, which getParcel returns unchanged.
   */
  private com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase TransactionPurchase$$0;

  public PurchasesResponse$TransactionPurchase$$Parcelable(
      com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase transactionPurchase$$0) {
    TransactionPurchase$$0 = transactionPurchase$$0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(TransactionPurchase$$0, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<PurchasesResponse$TransactionPurchase$$Parcelable> CREATOR = new Parcelable.Creator<PurchasesResponse$TransactionPurchase$$Parcelable>() {
    @Override public PurchasesResponse$TransactionPurchase$$Parcelable createFromParcel(Parcel parcel) {
      return new PurchasesResponse$TransactionPurchase$$Parcelable(PurchasesResponse$TransactionPurchase$$Parcelable.read(parcel,
          new IdentityCollection()));
    }

    @Override public PurchasesResponse$TransactionPurchase$$Parcelable[] newArray(int size) {
      return new PurchasesResponse$TransactionPurchase$$Parcelable[size];
    }
  };

  // The identity map restores instances that were already read and detects construction loops
  public static com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase read(Parcel parcel,
      IdentityCollection identityMap) {
    // The first int is the identity key, whether or not a field block follows it.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    // Relies on TransactionPurchase having a no-argument constructor, which it gets implicitly
    // because it declares none.
    com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase transactionPurchase$$1 = new com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase();
    identityMap.put(reservation, transactionPurchase$$1);
    // Each read must match the write order below: GiftCardId, GiftCardCode, DeliveryName,
    // Discount, Total, DeliveryEmail, SubTotal, DeliveryMobile, ClientGiftCardId, GiftCardEndDate,
    // Name, CurrencyName. Moving one call on either side shifts every later field.
    transactionPurchase$$1.GiftCardId = parcel.readInt();
    transactionPurchase$$1.GiftCardCode = parcel.readString();
    transactionPurchase$$1.DeliveryName = parcel.readString();
    transactionPurchase$$1.Discount = parcel.readString();
    transactionPurchase$$1.Total = parcel.readString();
    transactionPurchase$$1.DeliveryEmail = parcel.readString();
    transactionPurchase$$1.SubTotal = parcel.readString();
    transactionPurchase$$1.DeliveryMobile = parcel.readString();
    transactionPurchase$$1.ClientGiftCardId = parcel.readInt();
    transactionPurchase$$1.GiftCardEndDate = parcel.readString();
    transactionPurchase$$1.Name = parcel.readString();
    transactionPurchase$$1.CurrencyName = parcel.readString();
    // Registers the finished object under the parcel's identity number so repeated references
    // resolve to it.
    identityMap.put(identity, transactionPurchase$$1);
    return transactionPurchase$$1;
  }

  /**
   * Writes only the identity int for an object already in identityMap. Otherwise it writes a new
   * key and then the fields in the order read expects.
   */
  public static void write(com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase transactionPurchase,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(transactionPurchase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(transactionPurchase));
      // The two id fields are ints and always write a value. The string fields may be null and
      // read back as null.
      parcel.writeInt(transactionPurchase.GiftCardId);
      parcel.writeString(transactionPurchase.GiftCardCode);
      parcel.writeString(transactionPurchase.DeliveryName);
      parcel.writeString(transactionPurchase.Discount);
      parcel.writeString(transactionPurchase.Total);
      parcel.writeString(transactionPurchase.DeliveryEmail);
      parcel.writeString(transactionPurchase.SubTotal);
      parcel.writeString(transactionPurchase.DeliveryMobile);
      parcel.writeInt(transactionPurchase.ClientGiftCardId);
      // Writes the raw GiftCardEndDate field, not the reformatted value that getGiftCardEndDate
      // returns.
      parcel.writeString(transactionPurchase.GiftCardEndDate);
      parcel.writeString(transactionPurchase.Name);
      parcel.writeString(transactionPurchase.CurrencyName);
    }
  }

  @Override public com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase getParcel() {
    return TransactionPurchase$$0;
  }

}
