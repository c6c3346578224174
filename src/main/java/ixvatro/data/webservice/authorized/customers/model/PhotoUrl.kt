/*
 * Wraps one photo URL string as a Parcelable, so that CustomerVisit can write and read its photo
 * list as a typed list.
 */
package ixvatro.data.webservice.authorized.customers.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoUrl(
  val photoUrl: String
) : Parcelable {

  /**
   * Asserts the string read back is non-null and throws if it is null.
   */
  constructor(parcel: Parcel) : this(parcel.readString()!!)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(photoUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PhotoUrl> {
    override fun createFromParcel(parcel: Parcel): PhotoUrl {
      return PhotoUrl(parcel)
    }

    override fun newArray(size: Int): Array<PhotoUrl?> {
      return arrayOfNulls(size)
    }
  }
}
