/*
 * A Parcelable bundle of optional lists of tab ids and titles, together with the id of the
 * selected tab, which is required.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPromoGotTabsBO(
    val tabIds: ArrayList<String>?,
    val tabTitles: ArrayList<String>?,
    val selectedTabId: String
) : Parcelable
