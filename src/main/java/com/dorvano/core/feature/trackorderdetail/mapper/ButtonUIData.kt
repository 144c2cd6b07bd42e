/*
 * Immutable button record whose five properties are all nullable, so any may be absent.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class ButtonUIData(
    val action: Int?,
    val imageUrl: String?,
    val isEnabled: Boolean?,
    val style: String?,
    val text: String?
)
