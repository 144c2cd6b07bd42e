package com.dorvano.moov.damage.shared

/**
 * Tracking hooks for a source and a page view; both accept null.
 */
interface MoovDamageEventHelper {

	fun trackSource(source: String?)

	fun trackPageView(pageSource: String?)

}
