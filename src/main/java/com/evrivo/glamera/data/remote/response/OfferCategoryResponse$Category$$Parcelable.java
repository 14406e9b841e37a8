/*
 * Lets an OfferCategoryResponse.Category travel in an Android Parcel through the Parceler library.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read methods. The Result wrapper also calls those methods for each list
 * element, passing its shared map. An object already recorded in the map is written as its
 * identity number only, and read returns the stored instance for that number.
 */
package com.evrivo.glamera.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferCategoryResponse$Category$$Parcelable implements Parcelable,
    ParcelWrapper<com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category> {

  /**
   * The wrapped instance, which getParcel returns unchanged.
   */
  private com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category Category$$0;

  public OfferCategoryResponse$Category$$Parcelable(
      com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category category) {
    Category$$0 = category;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(Category$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Android finds this field by its name when it recreates the wrapper; newArray only allocates
   * the array.
   */
  public static final Parcelable.Creator<OfferCategoryResponse$Category$$Parcelable> CREATOR = new Parcelable.Creator<OfferCategoryResponse$Category$$Parcelable>() {
    @Override public OfferCategoryResponse$Category$$Parcelable createFromParcel(Parcel parcel) {
      return new OfferCategoryResponse$Category$$Parcelable(OfferCategoryResponse$Category$$Parcelable.read(parcel,
          new IdentityCollection()));
    }

    @Override public OfferCategoryResponse$Category$$Parcelable[] newArray(int size) {
      return new OfferCategoryResponse$Category$$Parcelable[size];
    }
  };

  // The identity map restores instances that were already read and detects construction loops
  public static com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means either a finished object, which is returned as the same instance, or one
    // still being built, which means a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category) identityMap.get(identity);
    }
    // The slot is reserved and the new object is registered before its fields are read, so a
    // nested read that reaches it again is caught.
    int reservation = identityMap.reserve();
    com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category category = new com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category();
    identityMap.put(reservation, category);
    // Any value other than 1 reads as false.
    category.isSelect = parcel.readInt() == 1;
    // A negative marker stands for a null Id, otherwise the value follows
    category.Id = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
    // Parcel.readString returns null where writeString wrote null, so a null Name comes back as
    // null.
    category.Name = parcel.readString();
    // Registers the object under the identity read from the parcel, so later references to that
    // number resolve to it.
    identityMap.put(identity, category);
    return category;
  }

  /**
   * Layout: an identity int, then, only when identityMap.getKey returned -1, isSelect as 1 or 0, an Id
   * marker, and Name. A null Id writes just -1; Id 42 writes 1 then 42. read consumes these in the
   * same order, so any change here needs the same change there.
   */
  public static void write(com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category category,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this object has not been written with this map yet.
    int identity = identityMap.getKey(category);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns a new key, which is written first so that read can register the
      // object under the same number.
      parcel.writeInt(identityMap.put(category));
      parcel.writeInt(category.isSelect ? 1 : 0);
      if (category.Id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(category.Id.intValue());
      }
      parcel.writeString(category.Name);
    }
  }

  @Override public com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category getParcel() {
    return Category$$0;
  }

}
