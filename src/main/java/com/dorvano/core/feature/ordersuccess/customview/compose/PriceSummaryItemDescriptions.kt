/*
 * Declares an empty private object, visible only inside this file, with no members or state.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

private object PriceSummaryItemDescriptions
