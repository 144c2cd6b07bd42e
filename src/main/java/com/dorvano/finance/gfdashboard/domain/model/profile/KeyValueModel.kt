/*
 * A Parcelable pair of nullable strings, so it can be carried inside Android bundles.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class KeyValueModel(
    val key: String?,
    val value: String?
) : Parcelable
