/*
 * Wraps optional data of any type with an optional TaxiPrompt for the UI.
 */
package com.dorvano.getirtaxi.domain.model

data class UIDetail<T>(
    val data: T?,
    val taxiPrompt: TaxiPrompt?
)
