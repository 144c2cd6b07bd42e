package com.dorvano.analytics.providers.proxyanalytics.providers.ab

/**
 * Which proxy analytics provider the A/B value enables. An unknown value falls back to
 * RUDDERSTACK, the scenario's default.
 */
enum class EnabledProxyProvider(val value: Int) {
    RUDDERSTACK(1),
    ALL(2);

    companion object {
        fun fromValue(value: Int?): EnabledProxyProvider = entries.firstOrNull { it.value == value } ?: RUDDERSTACK
    }
}
