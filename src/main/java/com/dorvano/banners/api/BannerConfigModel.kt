/*
 * Holds optional padding and corner radius values for a banner as a parcelable value.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, which keeps an unset value distinct from zero.
 */
@Parcelize
data class BannerConfigModel(
    val startPadding: Int? = null,
    val endPadding: Int? = null,
    val topPadding: Int? = null,
    val bottomPadding: Int? = null,
    val cornerRadius: Int? = null
) : Parcelable
