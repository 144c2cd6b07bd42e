/*
 * Declares an empty internal singleton object with no members.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

internal object ExpandableCardDescriptions
