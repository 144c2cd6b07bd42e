/*
 * Nests a nullable ButtonUIData with three nullable strings; equality also compares the nested
 * button.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class CourierUIData(
    val button: ButtonUIData?,
    val description: String?,
    val imageUrl: String?,
    val title: String?
)
