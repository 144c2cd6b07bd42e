/*
 * A cuisine's id, name, image URL and gifting flag, all nullable, usable as a UI model and
 * parcelable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cuisine(
    val id: String?,
    val name: String?,
    val imageURL: String?,
    val isGifting: Boolean?
) : UIModel, Parcelable
