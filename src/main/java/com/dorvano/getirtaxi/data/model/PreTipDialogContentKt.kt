/*
 * Converts pre-tip dialog content into the domain dialog detail, renaming the header image and
 * text fields.
 */
package com.dorvano.getirtaxi.data.model

import com.dorvano.getirtaxi.domain.model.DialogContentDetail

fun PreTipDialogContent.toDialogContentDetail() = DialogContentDetail(
    iconURL = headerImage,
    header = headerText,
    content = content,
    detailsButton = detailsButton,
    positiveButton = positiveButton
)
