/*
 * Holds accessibility descriptions. CommunicationView uses COMMUNICATION_ICON for its remote icon.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

internal object ContentDescriptions {
    const val COMMUNICATION_ICON = "Communication icon"
}
