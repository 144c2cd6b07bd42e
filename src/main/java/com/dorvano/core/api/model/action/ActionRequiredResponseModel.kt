/*
 * Response pairing an optional dialog with an optional action; either may be null.
 */
package com.dorvano.core.api.model.action

import com.dorvano.commonfeatures.model.business.DialogBO

data class ActionRequiredResponseModel(
    val infoPopup: DialogBO?,
    val action: ActionResponseModel?
)
