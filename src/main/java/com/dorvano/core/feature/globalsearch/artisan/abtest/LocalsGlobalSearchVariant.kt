/*
 * Exposes a single boolean switch that callers read through isEnabled.
 */
package com.dorvano.core.feature.globalsearch.artisan.abtest

interface LocalsGlobalSearchVariant {
    fun isEnabled(): Boolean
}
