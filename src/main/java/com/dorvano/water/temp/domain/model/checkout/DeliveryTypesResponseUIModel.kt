/*
 * Pairs the delivery types data with a PromptModel so that both come back together as one UIModel.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryTypesResponseUIModel(
  val deliveryTypesUIModel: DeliveryTypesUIModel,
  val promptModel: PromptModel
) : UIModel
