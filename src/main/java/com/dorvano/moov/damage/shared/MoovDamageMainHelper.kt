package com.dorvano.moov.damage.shared

import java.util.Locale

/**
 * Values the damage feature needs from the host application.
 */
interface MoovDamageMainHelper {

	val splashActivityClass: Class<*>

	val flowName: String

	/**
	 * Elements are untyped and may be null, so callers must check each element.
	 */
	val damageSteps: List<Any?>

	val locale: Locale
}
