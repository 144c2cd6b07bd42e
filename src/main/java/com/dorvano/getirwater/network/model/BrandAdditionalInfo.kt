/*
 * Holds one brand detail entry: optional header and selection flags, an optional label, and a
 * required value.
 */
package com.dorvano.getirwater.network.model

data class BrandAdditionalInfo(
    val isHeader: Boolean?,
    val isSelected: Boolean?,
    val label: String?,
    val value: String
)
