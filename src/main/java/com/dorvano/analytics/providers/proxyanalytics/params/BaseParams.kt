/*
 * Contract for analytics parameter keys: implementers expose the key string as paramName.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

interface BaseParams {
    val paramName : String
}
