/*
 * One filter option with a value, title, image and section data; only its two selection flags are
 * vars, so they can change in place.
 */
package com.dorvano.getirfood.domain.model.business

data class FilterData(
    var isSelectAll: Boolean? = false,
    val value: String? = null,
    val title: String? = null,
    var isSelected: Boolean = false,
    val image: ImageData? = null,
    val sectionInformation: FoodHomeSectionInformationBO? = null
)
