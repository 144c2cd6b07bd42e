/*
 * Closed set of marketing-consent events: MarketingConsentData carries the sheet's domain model,
 * while the other four are payload-free singletons, with one Loading state.
 */
package com.dorvano.bottomsheets.ui.events

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel

sealed class MarketingConsentEvents {
    object Idle: MarketingConsentEvents()
    object MarketingConsentActionData : MarketingConsentEvents()
    data class MarketingConsentData(val bottomSheetData: BottomSheetDomainModel) : MarketingConsentEvents()
    object Failure: MarketingConsentEvents()
    object Loading: MarketingConsentEvents()
}
