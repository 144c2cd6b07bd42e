/*
 * Parcelable result carrying a nullable DashboardItemBO list and nullable info text; neither has a
 * default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoFilteredResultBO(val restaurants: ArrayList<DashboardItemBO>?, val infoText: String?): Parcelable
