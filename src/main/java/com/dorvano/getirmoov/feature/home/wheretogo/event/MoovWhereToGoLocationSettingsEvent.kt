/*
 * Closed set of location-settings outcomes; only the change-required case carries data, and the
 * other three are singletons.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

sealed interface MoovWhereToGoLocationSettingsEvent {
    data class LocationOnSettingChangeRequired(
        val resolvable: Any,
    ) : MoovWhereToGoLocationSettingsEvent

    data object LocationIsNotFunctional : MoovWhereToGoLocationSettingsEvent

    data object LocationIsFunctional : MoovWhereToGoLocationSettingsEvent

    data object Idle : MoovWhereToGoLocationSettingsEvent
}
