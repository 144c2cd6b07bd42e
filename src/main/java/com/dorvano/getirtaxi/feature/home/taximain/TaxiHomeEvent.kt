/*
 * Two-state signal, idle or loading, that the shared home view model exposes as its event flow.
 */
package com.dorvano.getirtaxi.feature.home.taximain

sealed class TaxiHomeEvent {
    object Idle : TaxiHomeEvent()
    object Loading : TaxiHomeEvent()
}
