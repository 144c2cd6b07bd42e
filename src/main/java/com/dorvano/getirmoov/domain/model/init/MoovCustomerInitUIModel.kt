/*
 * Holds the customer init result: whether Moov is enabled, plus an optional alert popup.
 */
package com.dorvano.getirmoov.domain.model.init

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovCustomerInitUIModel(
    val moovEnabled: Boolean,
    val popup: MoovAlertUIModel?,
) : UIModel
