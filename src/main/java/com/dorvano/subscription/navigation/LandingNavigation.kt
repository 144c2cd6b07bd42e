/*
 * Contract for navigating from a source page key to an optional page id.
 */
package com.dorvano.subscription.navigation

interface LandingNavigation {
    fun navigateToPage(sourcePageKey : String, willBeOpenedPageId : Int?)
}
