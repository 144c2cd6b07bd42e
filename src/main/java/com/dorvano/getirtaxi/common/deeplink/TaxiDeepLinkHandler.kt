/*
 * Exposes the deep-link action to carry out, or null when there is none.
 */
package com.dorvano.getirtaxi.common.deeplink

interface TaxiDeepLinkHandler {

    val deepLinkAction: TaxiDeepLinkAction?
}
