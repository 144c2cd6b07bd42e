/*
 * Pairs a nullable list position with a nullable sub-shelf id, as a UIModel.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SelectSubShelfUIModel(
    var position: Int?,
    var subShelfId: String?
) : UIModel
