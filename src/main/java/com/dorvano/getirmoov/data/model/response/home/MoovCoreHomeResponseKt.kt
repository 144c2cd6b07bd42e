/*
 * Turns nullable home-response sections into UI models with extension functions on nullable
 * receivers, so a missing section maps to null without checks at the call site. Area info content
 * builds on the item conversion and is dropped when no item survives. Fuel range is rejected
 * unless all its numeric bounds are present. Cleaning hands its popup to toAlertUIModel.
 */
@file:JvmName("MoovCoreHomeResponseKt")

package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoItemUiModel
import com.dorvano.getirmoov.domain.model.home.MoovCleaningUiModel
import com.dorvano.getirmoov.domain.model.home.MoovFuelRangeUiModel
import com.dorvano.getirmoov.domain.model.home.MoovMediaContentUiModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel

/**
 * A null receiver gives null. Otherwise countdownDuration is copied as is into the seconds field,
 * and feedbackPopup is converted by toAlertUIModel.
 */
fun MoovCleaningResponse?.toUiModel(): MoovCleaningUiModel? {
    if (this == null) return null
    return MoovCleaningUiModel(
        countdownDurationInSeconds = this.countdownDuration,
        feedbackPopupUiModel = this.feedbackPopup.toAlertUIModel()
    )
}

/**
 * Missing title or content becomes an empty string, but imageUrl is kept as given and may stay
 * null.
 */
fun MoovAreaInfoItemResponse?.toUiModel(): MoovAreaInfoItemUiModel? {
    if (this == null) return null
    return MoovAreaInfoItemUiModel(
        title = this.title.orEmpty(),
        content = this.content.orEmpty(),
        imageUrl = this.imageUrl
    )
}

/**
 * Neither field gets a default, so a null imageUrl or content passes through unchanged.
 */
fun MoovMediaContentResponse?.toUiModel(): MoovMediaContentUiModel? {
    if (this == null) return null
    return MoovMediaContentUiModel(
        imageUrl = this.imageUrl,
        content = this.content
    )
}

fun MoovAreaInfoContentResponse?.toUiModel(): MoovAreaInfoContentUiModel? {
    if (this == null) return null
    // Null items drop out through mapNotNull, and a null list becomes empty. For example, [null,
    // validItem] yields one item.
    val items = this.items?.mapNotNull { it.toUiModel() } ?: listOf()
    // No area info content is shown without any items
    if (items.isEmpty()) return null
    return MoovAreaInfoContentUiModel(
        title = this.title.orEmpty(),
        buttonText = this.buttonText.orEmpty(),
        items = items
    )
}

/**
 * For example, minRange 0, maxRange 100, stepRange 10 and invisibleStep null give null overall,
 * even when text is set.
 */
fun MoovFuelRangeResponse?.toUiModel(): MoovFuelRangeUiModel? {
    // All four range numbers are required; only text may be absent. selectedMinRange always starts null.
    if (this == null || minRange == null || maxRange == null || stepRange == null || invisibleStep == null) return null

    // A missing text becomes an empty string here.
    return MoovFuelRangeUiModel(
        text = text.orEmpty(),
        minRange = minRange,
        maxRange = maxRange,
        stepRange = stepRange,
        invisibleStep = invisibleStep,
        selectedMinRange = null
    )
}
