/*
 * Declares a private object with no members, visible only in this file.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

private object FinanceViewDescriptions
