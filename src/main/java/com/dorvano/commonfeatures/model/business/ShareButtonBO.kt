/*
 * Parcelable share option: text, deeplink, icon URL, media flag and bundleId are required, while
 * packageName defaults to empty.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareButtonBO(
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val includeMedia: Boolean,
    val packageName: String = "",
    val bundleId: String
) : Parcelable
