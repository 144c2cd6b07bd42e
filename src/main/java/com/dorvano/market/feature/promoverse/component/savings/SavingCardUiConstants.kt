/*
 * Holds an internal object for this component's UI constants, currently without members.
 */
package com.dorvano.market.feature.promoverse.component.savings

internal object SavingCardUiConstants {

}
