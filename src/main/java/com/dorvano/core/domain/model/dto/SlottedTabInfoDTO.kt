/*
 * Parcelable holder of slot tabs and a selected tab id, all nullable.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlottedTabInfoDTO(
    var selectedTabId: String? = null,
    var slotTabs: List<SlottedTabsDTO>? = null
) : Parcelable
