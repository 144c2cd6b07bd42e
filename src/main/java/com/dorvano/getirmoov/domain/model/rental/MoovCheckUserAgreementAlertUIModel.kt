/*
 * Holds an agreement alert's icon URL, HTML message and title, each defaulting to null, plus two
 * optional button models.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Both buttons have no default, so every construction must pass them, even as null.
 */
data class MoovCheckUserAgreementAlertUIModel(
    var iconUrl: String?  = null,
    var messageHtml: String? = null,
    var title: String? = null,
    var positiveButton: MoovCheckUserAgreementAlertButtonUIModel?,
    var negativeButton: MoovCheckUserAgreementAlertButtonUIModel?,
) : UIModel
