/*
 * Nullable button text, title and subtitle, whose parcel code Parcelize generates.
 */
package com.dorvano.market.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentMetaData(
    val buttonText: String?,
    val title: String?,
    val subtitle: String?
) : Parcelable
