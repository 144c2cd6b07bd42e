/*
 * Parcelable key, link and HTML text for one agreement in the onboarding message.
 */
package com.dorvano.moov.onboarding.impl.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HtmlContentUiModel(
    val key: String,
    val link: String,
    val html: String,
) : Parcelable
