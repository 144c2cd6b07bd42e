/*
 * Holds nullable title, description and confirmation text for video agreement info; any of them
 * may be absent.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVideoAgreementInfoUIModel(
    val confirmationText: String?,
    val description: String?,
    val title: String?
) : UIModel
