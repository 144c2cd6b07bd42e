/*
 * Maps a parsed anomaly payload to AnomalyData, turning the raw action strings into enums and
 * picking one message by the given language code.
 */
@file:JvmName("AnomalyResponseKt")

package com.dorvano.finance.gfbank.impl.model

import com.dorvano.finance.gfbank.model.AnomalyActionType
import com.dorvano.finance.gfbank.model.AnomalyButtonAction
import com.dorvano.finance.gfbank.model.AnomalyData
import com.dorvano.finance.gfcore.manager.GFLanguage

internal fun AnomalyResponse.toAnomalyData(language: String): AnomalyData {
    val anomalyTypeMapped = anomalyType
    val actionTypeMapped = actionType?.let { AnomalyActionType.fromValue(it) }
    // Yields INFO whenever the mapped value is null, such as when buttonAction is absent from the
    // payload.
    val buttonActionMapped = buttonAction?.let { AnomalyButtonAction.fromValue(it) }
        ?: AnomalyButtonAction.INFO
    // Any other language code falls back to messageTr, and the chosen message can itself be null.
    val messageMapped = when (language) {
        GFLanguage.TURKISH.langCode -> messageTr
        GFLanguage.ENGLISH.langCode -> messageEn
        else -> messageTr
    }

    return AnomalyData(
        anomalyType = anomalyTypeMapped,
        message = messageMapped,
        actionType = actionTypeMapped,
        buttonAction = buttonActionMapped
    )
}
