/*
 * Holds one key/value fee row with optional extra text; @Parcelize generates the Parcelable code,
 * so each field's type must be one Parcelize can write.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee

import android.os.Parcelable

import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeeInfoSubItem(
    val key: TextWrapper?,
    val value: TextWrapper?,
    val subInfo: TextWrapper?
) : Parcelable
