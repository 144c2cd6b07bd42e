/*
 * Turns a nullable alert response into its UI model, and a null response into null; JvmName sets
 * the Java facade class name.
 */
@file:JvmName("MoovAlertResponseKt")

package com.dorvano.moov.core.data.model.response

import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

internal fun MoovAlertResponse?.toAlertUIModel(): MoovAlertUIModel? = this?.let {
    // Arguments are positional, so their order must match the constructor; both button models are
    // always created.
    MoovAlertUIModel(
        this.icon,
        this.body,
        this.heading,
        MoovAlertButtonUIModel(this.positiveAction?.displayText),
        MoovAlertButtonUIModel(this.negativeAction?.displayText)
    )
}
