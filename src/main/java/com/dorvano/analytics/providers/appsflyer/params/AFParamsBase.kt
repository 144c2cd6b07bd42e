/*
 * Declares the key contract shared by the parameter sets in this package.
 */
package com.dorvano.analytics.providers.appsflyer.params

sealed interface AFParamsBase {
    val key: String
}
