/*
 * Holds the driving licence screen's texts, HTML agreements and info popup; every field is
 * nullable and mutable, so readers must handle null.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel

data class MoovDrivingLicenseInfoUIModel(
    var agreementMessage: String?,
    var agreements: List<MoovHtmlContentUIModel>?,
    var checkboxMessage: String?,
    var description: String?,
    var infoPopup: MoovAlertUIModel?,
    var title: String?,
) : UIModel
