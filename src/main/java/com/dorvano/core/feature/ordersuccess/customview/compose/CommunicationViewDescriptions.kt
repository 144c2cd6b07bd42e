/*
 * Internal object with no members, visible only inside this module.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

internal object CommunicationViewDescriptions {
}
