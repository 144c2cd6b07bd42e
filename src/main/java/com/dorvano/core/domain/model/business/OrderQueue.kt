/*
 * Parcelable holder for one integer status, which is zero unless given.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderQueue(
    var status: Int = 0
) : Parcelable
