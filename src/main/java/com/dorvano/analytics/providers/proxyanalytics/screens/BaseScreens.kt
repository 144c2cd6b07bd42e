/*
 * Sealed contract so that each screen group exposes a screenName string.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed interface BaseScreens {
    val screenName: String
}
