/*
 * Holds nullable display values for one profile list item, exposing each private field through a
 * read-only getter.
 */
package com.dorvano.finance.gfcomponents.components.profile

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ItemViewData constructor(
    private  val deeplink: List<Uri>?,
    private  val imageUrl: String?,
    private  val text: TextWrapper?,
    val textColor: String?,
    private val tag: TabItemTag?,
    private val description: String? = null,
    private val isPresent: Boolean? = false,
    private val isLastItem: Boolean? = false
) {
    fun getDeeplinkList() = deeplink

    fun getDescriptionText() = description

    fun getImageUrlValue() = imageUrl

    fun getTagValue() = tag

    fun getTextWrapper() = text

    fun getTextColorValue() = textColor

    fun getIsLastItemValue() = isLastItem

    fun getIsPresentValue() = isPresent
}
