/*
 * Carries a delivery estimate's title, text and value as nullable strings.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class EstimatedDeliveryDuration(
        val title: String?,
        val text: String?,
        val value: String?
) : UIModel
