/*
 * Holds the title, message, removed products and two optional buttons; every field is nullable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation for all five fields.
 */
@Parcelize
data class RemovedProductsInfo(
    val title: String?,
    val message: String?,
    val products: List<ArtisanProductBO>?,
    val positiveButton: ButtonBO?,
    val negativeButton: ButtonBO?
) : Parcelable
