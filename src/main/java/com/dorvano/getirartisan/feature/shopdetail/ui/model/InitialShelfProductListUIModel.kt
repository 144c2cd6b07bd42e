/*
 * Carries a nullable, mutable sub-shelf list as a UIModel; it is null by default.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class InitialShelfProductListUIModel(
    var subShelves: ArrayList<SubShelfUIModel>? = null
) : UIModel
