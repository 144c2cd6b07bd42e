/*
 * Parcelable holder of a nullable drop-off flag and its checkbox text.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackInitialDataBO(
    val dropOffEnabled: Boolean?,
    val dropOffCheckBoxText: String?
) : Parcelable
