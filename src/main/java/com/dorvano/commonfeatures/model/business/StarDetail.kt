/*
 * Parcelable star state: an integer state plus an optional toast message.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StarDetail(
        val toastMessage: String?,
        val state: Int,
) : Parcelable
