/*
 * Dashboard section config that Parcelize makes Parcelable for passing in bundles.
 */
package com.dorvano.water.temp.domain.model.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only searchItems lacks a default, so callers must pass it.
 */
@Parcelize
data class WaterDashboardConfigBO(var title: String? = null,
                                  var limit: Int? = null,
                                  var type: Int? = null,
                                  var searchItems: ArrayList<String>?) : Parcelable
