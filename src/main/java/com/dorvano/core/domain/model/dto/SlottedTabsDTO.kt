/*
 * Parcelable single tab entry; every field is nullable and defaults to null.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlottedTabsDTO(
    var title: String? = null,
    var dateText: String? = null,
    var id: String? = null
) : Parcelable
