/*
 * Wraps a single nullable id string as a UIModel.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.commonlibrary.domain.model.UIModel

data class RemovePreviousOrderUIModel(
    val id: String?
) : UIModel
