/*
 * Groups the optional service list shown in a direction bottom sheet.
 */
package com.dorvano.core.domain.model.business

data class BottomSheetDirectionContent(
        val services: List<LpMarketBottomSheetService>? = null
)
