/*
 * Holds an artisan order for the UI as a mutable UIModel, with two optional prompts beside the
 * order business object, all defaulting to null.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO

data class ArtisanOrderUIModel(
    var orderBO: ArtisanOrderBO? = null,
    var prompt: GetirPrompt? = null,
    var basketMismatchPopup: GetirPrompt? = null,
) : UIModel
