/*
 * Mutable parcelable display type: an integer type defaulting to zero, plus optional text and
 * icon.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardDisplayTypeBO (

    var type: Int = 0,
    var text: String? = null,
    var icon: String? = null

): Parcelable
