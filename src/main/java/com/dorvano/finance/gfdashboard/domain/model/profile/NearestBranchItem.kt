/*
 * Holds one branch entry, shaped like the ATM item but without an ATM id.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Every field may be null.
 */
@Parcelize
@Immutable
data class NearestBranchItem(
    val latitude: String?,
    val longitude: String?,
    val distance: String?,
    val title: String?,
    val company: String?,
    val address: String?,
) : Parcelable
