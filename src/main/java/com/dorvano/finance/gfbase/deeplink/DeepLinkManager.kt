/*
 * Defines how an ordered list of possibly null deep-link URIs becomes a Route, or null.
 */
package com.dorvano.finance.gfbase.deeplink

import android.net.Uri

interface DeepLinkManager {
    fun resolve(deepLinks: List<Uri?>): Route?
}
