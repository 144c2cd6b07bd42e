/*
 * Immutable list item for one return reason: a nullable id plus its display text.
 */
package com.dorvano.local.returnorder.ui.adapter.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ReturnProductReasonData(
    override val id: String?,
    val text: String
) : ArtisanBaseAdapterData ,UIModel
