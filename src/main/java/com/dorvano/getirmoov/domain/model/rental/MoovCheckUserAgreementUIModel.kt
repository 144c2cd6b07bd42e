/*
 * Pairs agreement HTML content and an id with an optional alert; every field defaults to null.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovCheckUserAgreementUIModel(
    var htmlContent: String? = null,
    var id: String? = null,
    var alert: MoovCheckUserAgreementAlertUIModel? = null,
) : UIModel
