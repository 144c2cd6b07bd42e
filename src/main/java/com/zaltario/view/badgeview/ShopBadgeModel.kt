/*
 * Immutable badge description whose nullable fields are private and read through getter functions;
 * every field defaults to null, meaning not set.
 */
package com.zaltario.view.badgeview

data class ShopBadgeModel (
    private val iconURL: String? = null,
    private val text: String? = null,
    private val textColor: String? = null,
    private val color: String? = null,
    private val bgColor: String? = null,
    private val isStruck: Boolean? = null
){
    fun getIconUrlValue() = iconURL
    fun getTextValue() = text
    fun getBackgroundColor() = bgColor
    fun getColorValue() = color
    fun getStruckValue() = isStruck
    fun getTextColorValue() = textColor
}
