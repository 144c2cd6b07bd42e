/*
 * A UIModel whose single field tells the UI whether this is a first order.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class CheckoutUIModel(
  val isFirstOrder: Boolean
) : UIModel
