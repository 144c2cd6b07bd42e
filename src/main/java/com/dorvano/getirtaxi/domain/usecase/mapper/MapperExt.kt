/*
 * Copies DialogContent fields into a DialogModel; buttonText is null when positiveButton is null.
 */
package com.dorvano.getirtaxi.domain.usecase.mapper

import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.domain.model.DialogModel

fun DialogContent.toDialogModel() =
    DialogModel(
        iconUrl = headerImage,
        header = headerText,
        buttonText = positiveButton?.text,
        content = content
    )
