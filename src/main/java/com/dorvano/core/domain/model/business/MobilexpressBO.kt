/*
 * Parcelable value with Mobilexpress availability flags, texts and priority.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The texts and priority are nullable and have no defaults, so callers pass null explicitly when
 * absent.
 */
@Parcelize
data class MobilexpressBO(
    val isEnable: Boolean,
    val isServiceDown: Boolean,
    val serviceDownText: String?,
    val description: String?,
    val priority: Int?
) : Parcelable
