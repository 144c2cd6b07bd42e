/*
 * Holds a document URL and its header key-value pairs, with Parcelable code generated by
 * Parcelize.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileDocumentUrlItemViewData(
    val docUrl: String?,
    val docHeader: List<KeyValueModel>?
) : Parcelable
