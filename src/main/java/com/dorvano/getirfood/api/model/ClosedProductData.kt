/*
 * Parcelable holder that nests a nullable Overlay one level down, under a required Data object.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.Overlay
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClosedProductData(
  val data: Data
) : Parcelable {

  @Parcelize
  data class Data(
    val overlay: Overlay?
  ) : Parcelable
}
