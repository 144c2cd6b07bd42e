/*
 * Nullable price, currency and model strings, grouped as one value-compared UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleDetailsEventsUIModel(
  val price: String?,
  val currency: String?,
  val model: String?
) : UIModel
