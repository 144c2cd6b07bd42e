/*
 * Holds a header's text, an optional resource integer, optional section information and an
 * optional description.
 */
package com.dorvano.getirfood.feature.foodsearchtab.viewmodel

import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO

data class HeaderViewModel(
    val headerText : String,
    val res : Int? = null,
    val sectionInformationBO: FoodHomeSectionInformationBO? = null,
    val description : String? = null
)
