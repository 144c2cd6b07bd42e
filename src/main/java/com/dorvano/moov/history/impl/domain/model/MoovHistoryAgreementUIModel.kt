/*
 * Parcelable UI model of an agreement: a title and an optional link.
 */
package com.dorvano.moov.history.impl.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MoovHistoryAgreementUIModel(
    val title: String,
    val url: String?,
) : Parcelable
