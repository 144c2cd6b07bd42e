/*
 * Carries an order's rating state and display fields as a parcelable value, so it can be written
 * to a Parcel, for example inside a Bundle.
 */
package com.dorvano.getirwater.domain.model.rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so it can be built empty; changing a var field changes equals and
 * hashCode.
 */
@Parcelize
data class WaterRateOrderViewItem(val vendorId: String? = null,
                                  val orderId: String? = null,
                                  var ratingVal: Int = 0,
                                  var isRatable: Boolean = false,
                                  var comment: String? = null,
                                  val orderDateString: String? = null,
                                  val brandImageUrl: String? = null,
                                  val brandName: String? = null,
                                  val chargeAmount: String? = null,
                                  var basketIconUrl: String? = null) : Parcelable
