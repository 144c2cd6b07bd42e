/*
 * Parcelable pair of selected and unselected display types; both must be passed, since neither has
 * a default, but either may be null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardDisplayTypeChangeBO (

    val selectedDisplayType: DashboardDisplayTypeBO?,
    val unSelectedDisplayType: DashboardDisplayTypeBO?

): Parcelable
