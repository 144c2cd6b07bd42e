package com.dorvano.getiraccount.network.model.response

import android.os.Parcel
import android.os.Parcelable

data class WalletCarouselDetailItem(

    val imageUrl: String?,

    val type: String?,

    val id: String?

) : Parcelable {
  companion object CREATOR : Parcelable.Creator<WalletCarouselDetailItem> {
    override fun createFromParcel(parcel: Parcel): WalletCarouselDetailItem {
      // Reads imageUrl, type, then id, the order writeToParcel writes; reordering either side
      // swaps fields.
      return WalletCarouselDetailItem(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<WalletCarouselDetailItem?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    // Zero: no special contents such as file descriptors.
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(type)
    parcel.writeString(id)
  }

}
