/*
 * Declares another empty internal object; it currently holds no constants.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

internal object LoyaltyViewConstants
