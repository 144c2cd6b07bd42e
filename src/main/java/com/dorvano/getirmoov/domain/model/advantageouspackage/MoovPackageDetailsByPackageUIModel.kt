/*
 * Immutable display data for one package's details, marked as a UIModel; only the info popup may
 * be null, and every other field is required.
 */
package com.dorvano.getirmoov.domain.model.advantageouspackage

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovPackageDetailsByPackageUIModel(
    val title: String,
    val description: String,
    val infoPopup: MoovAlertUIModel?,
    val isHighlight: Boolean,
    val infoPopupEventType: String,
    val strikethroughText: String
) : UIModel
