/*
 * Builds Moov alert UI models, either from the popup carried by an error or as a field-by-field
 * copy of an existing alert.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

object MoovCoreHelper {

    /**
     * If the error has no popup, every field is null, but both buttons are still created with null
     * text.
     */
    fun toMoovAlertUIModel(error : GetirError) : MoovAlertUIModel {
        return MoovAlertUIModel(
            iconUrl = error.popup?.iconUrl,
            title = error.popup?.title,
            message = error.popup?.message,
            positiveButton = MoovAlertButtonUIModel(
                text = error.popup?.positiveButton?.text
            ),
            negativeButton = MoovAlertButtonUIModel(
                text = error.popup?.negativeButton?.text
            )
        )
    }

    /**
     * Buttons are rebuilt from their text alone, so a missing button in the source becomes a
     * button with null text in the copy.
     */
    fun copyAlertUIModel(alert : MoovAlertUIModel): MoovAlertUIModel{
        return MoovAlertUIModel(
            iconUrl = alert.iconUrl,
            message = alert.message,
            title = alert.title,
            positiveButton = MoovAlertButtonUIModel(alert.positiveButton?.text),
            negativeButton = MoovAlertButtonUIModel(alert.negativeButton?.text),
        )
    }

}
