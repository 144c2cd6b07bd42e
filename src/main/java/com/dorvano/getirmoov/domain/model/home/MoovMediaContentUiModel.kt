/*
 * Pairs an optional image URL with optional content; @Parcelize generates the Parcelable code, so
 * instances can be passed in a Bundle.
 */
package com.dorvano.getirmoov.domain.model.home

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovMediaContentUiModel(
    val imageUrl: String?,
    val content: String?
) : UIModel, Parcelable
