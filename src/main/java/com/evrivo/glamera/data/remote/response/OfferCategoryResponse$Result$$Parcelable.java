/*
 * Moves an OfferCategoryResponse.Result, with its list of categories, through an Android Parcel
 * using Parceler. The static write and read delegate each element to the Category wrapper and pass
 * along one IdentityCollection. A category that appears more than once is therefore written once
 * in full and read back as a single shared instance. The list is encoded as a count followed by
 * the elements, with a negative count standing for a null list.
 */
package com.evrivo.glamera.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferCategoryResponse$Result$$Parcelable implements Parcelable,
    ParcelWrapper<com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result> {

  /**
   * The wrapped Result, which getParcel returns unchanged.
   */
  private com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result Result$$0;

  public OfferCategoryResponse$Result$$Parcelable(
      com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result result) {
    Result$$0 = result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(Result$$0, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<OfferCategoryResponse$Result$$Parcelable> CREATOR = new Parcelable.Creator<OfferCategoryResponse$Result$$Parcelable>() {
    @Override public OfferCategoryResponse$Result$$Parcelable createFromParcel(Parcel parcel) {
      return new OfferCategoryResponse$Result$$Parcelable(OfferCategoryResponse$Result$$Parcelable.read(parcel,
          new IdentityCollection()));
    }

    @Override public OfferCategoryResponse$Result$$Parcelable[] newArray(int size) {
      return new OfferCategoryResponse$Result$$Parcelable[size];
    }
  };

  // The identity map restores instances that were already read and detects construction loops
  public static com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result read(Parcel parcel,
      IdentityCollection identityMap) {
    // Reads the same identity int that write always puts first.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result) identityMap.get(identity);
    }
    // Reserving the slot before reading the categories lets a category that points back to this
    // Result trigger the loop check instead of recursing.
    int reservation = identityMap.reserve();
    com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result result = new com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result();
    identityMap.put(reservation, result);
    // A negative count gives a null list and 0 gives an empty one. For example, a count of 3 means
    // three Category blocks follow.
    int size = parcel.readInt();
    ArrayList<com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category> Categories;
    if (size < 0) {
      Categories = null;
    } else {
      Categories = new ArrayList<>(size);
      for (int index = 0; index < size; index++) {
        // Shares identityMap with the categories. A list [A, B, A] is written as 3, A in full, B
        // in full, then only A's identity, and reads back with both A entries as the same object.
        Categories.add(OfferCategoryResponse$Category$$Parcelable.read(parcel, identityMap));
      }
    }
    // The list is assigned only after every element has been read.
    result.Categories = Categories;
    identityMap.put(identity, result);
    return result;
  }

  /**
   * Layout: the identity int, then, only when identityMap.getKey returned -1, the Categories count (-1
   * for null) followed by each Category in list order. The Category writes share this same
   * identityMap.
   */
  public static void write(com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result result,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(result);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(result));
      // Categories is read into a local for the null check, and the loop below iterates
      // result.Categories, which refers to the same list.
      List<com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category> Categories = result.Categories;
      if (Categories == null) {
        // Writes -1 for a null list, which read turns back into null because the count is
        // negative.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Categories.size());
        for (com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category category : result.Categories) {
          OfferCategoryResponse$Category$$Parcelable.write(category, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override public com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result getParcel() {
    return Result$$0;
  }

}
