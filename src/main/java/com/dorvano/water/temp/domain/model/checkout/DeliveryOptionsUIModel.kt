/*
 * One delivery option for display: a type code, its time text and six DeliveryFieldUIModel
 * details, any of which may be null.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Only isSelected and isSelectable are var, so they can change in place; doing so also changes
 * equals and hashCode.
 */
data class DeliveryOptionsUIModel(
  val type: Int,
  var isSelected: Boolean,
  var isSelectable: Boolean,
  val deliveryTimeText: String,
  val minBasketSize: DeliveryFieldUIModel?,
  val deliveryType: DeliveryFieldUIModel?,
  val estimatedDeliveryDuration: DeliveryFieldUIModel?,
  val discountAmount: DeliveryFieldUIModel?,
  val deliveryFee: DeliveryFieldUIModel?,
  val deliveryDisabled: DeliveryFieldUIModel?
) : UIModel
