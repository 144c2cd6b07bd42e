/*
 * Holds a widget's image and animation urls plus its title and description, each one optional.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StarWidget(
    val picUrl: String?,
    val animationUrl: String?,
    val backgroundAnimationUrl: String?,
    val description: String?,
    val title: String?
) : Parcelable
