/*
 * Carries the state of a mix-and-match promotion's progress bar as a parcelable value.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty constructor gives level 1, three steps, none passed and
 * empty texts.
 */
@Parcelize
data class MixAndMatchProgressBarBO(
    val promoId: String = "",
    val level: Int = 1,
    val stepCount: Int = 3,
    val passedStep: Int = 0,
    val hasNextLevel: Boolean = false,
    val text: String = "",
    val inProgressMessage: String = "",
    val successMessage: String = "",
) : Parcelable
