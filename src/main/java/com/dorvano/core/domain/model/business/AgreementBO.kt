/*
 * Parcelable pair of a required description and agreement list; @Parcelize generates the parceling
 * code.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementBO(
    val description: String,
    val agreements: ArrayList<AgreementData>
) : Parcelable
