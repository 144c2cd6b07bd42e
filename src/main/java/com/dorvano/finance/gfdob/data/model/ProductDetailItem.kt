/*
 * Parcelable entry for a product detail list with an image, a title, a description and a new-badge
 * flag that defaults to false. Its fields are read only through getters.
 */
package com.dorvano.finance.gfdob.data.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailItem(
    private val image: ImageWrapper,
    private val title: String,
    private val description: String,
    private val hasNewBadge: Boolean = false,
) : Parcelable {
    fun getImageWrapper() = image

    fun getTitle() = title

    fun getDescriptionText() = description

    fun isNewBadge() = hasNewBadge
}
