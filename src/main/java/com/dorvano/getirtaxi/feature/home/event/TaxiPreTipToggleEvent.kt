/*
 * Two-state event for the pre-tip toggle: idle, or checked.
 */
package com.dorvano.getirtaxi.feature.home.event

sealed class TaxiPreTipToggleEvent {

    object Idle : TaxiPreTipToggleEvent()

    object Checked : TaxiPreTipToggleEvent()
}
