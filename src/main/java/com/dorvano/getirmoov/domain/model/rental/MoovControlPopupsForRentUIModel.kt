/*
 * Groups the popups for renting: an alert list defaulting to null, plus membership and debt alerts
 * that must be passed.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovControlPopupsForRentUIModel(
    var approveList: List<MoovAlertUIModel>? = null,
    val membershipPopup: MoovAlertUIModel?,
    val debtPopup: MoovAlertUIModel?
) : UIModel
