/*
 * Wraps a nullable list of ATM items as one parcelable value.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class NearestAtmMapViewData(val atmList: List<NearestAtmItem>?) : Parcelable
