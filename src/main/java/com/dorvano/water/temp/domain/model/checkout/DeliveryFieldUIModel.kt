/*
 * Describes one delivery detail for display; its four strings may each be null, but isStruck
 * always holds a value.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryFieldUIModel(
  val text: String?,
  val title: String?,
  val value: String?,
  val icon: String?,
  val isStruck: Boolean
) : UIModel
