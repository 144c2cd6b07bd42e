/*
 * Parcelable dashboard section whose fields are all nullable, but searchItems has no default, so
 * every caller must pass it, even as null.
 */
package com.dorvano.getirwater.domain.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterDashboardConfigBO(var title: String? = null,
                             var limit: Int? = null,
                             var type: Int? = null,
                             var searchItems: ArrayList<String>?) : Parcelable
