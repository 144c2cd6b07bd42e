/*
 * One brand info entry with a required value and an optional label, header flag and selection
 * flag.
 */
package com.dorvano.getirwater.data.model.productlist

data class BrandAdditionalInfo(
    val isHeader: Boolean?,
    val isSelected: Boolean?,
    val label: String?,
    val value: String
)
