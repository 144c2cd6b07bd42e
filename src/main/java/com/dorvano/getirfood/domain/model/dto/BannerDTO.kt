/*
 * Parcelable banner record holding an integer type, a url and an image url.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerDTO(
    val type: Int,
    val url: String,
    val imageUrl: String
) : Parcelable
