/*
 * Declares water-related analytics events as a sealed interface of singleton objects, each
 * returning a fixed name from its own override.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

sealed interface WaterEvents : BaseEvents {
    data object CarboyAnalysisInformationClicked : WaterEvents {
        override fun resolveEventName(): String = "Carboy Analysis Information Clicked"
    }

    data object SlotQuestionPopup : WaterEvents{
        override fun resolveEventName(): String ="Slot Question Popup"
    }
    data object SlotQuestionPopupResponse : WaterEvents{
        override fun resolveEventName(): String ="Slot Question Popup Response"

    }
}
