/*
 * Rating block with a button, two texts and a nullable integer rating.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class RateUIData(
    @JvmField
    val button: ButtonUIData?,
    @JvmField
    val description: String?,
    @JvmField
    val title: String?,
    @JvmField
    val rating: Int?,
)
