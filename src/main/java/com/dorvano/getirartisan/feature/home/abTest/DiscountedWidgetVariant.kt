/*
 * Contract for whether the discounted widget is on, implemented by DiscountedPriceWidgetScenario.
 */
package com.dorvano.getirartisan.feature.home.abTest

interface DiscountedWidgetVariant {
     val isDiscountedWidgetEnabled: Boolean
}
