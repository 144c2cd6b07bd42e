/*
 * Declares an empty private object, visible only within this file.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

private object BasketItemViewDescriptions
