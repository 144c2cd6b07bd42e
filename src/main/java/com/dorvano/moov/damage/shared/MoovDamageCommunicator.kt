package com.dorvano.moov.damage.shared

/**
 * Exposes the damage feature's entry activity class, entry route and name.
 */
interface MoovDamageCommunicator {

	val entryActivityClass: Class<*>

	val entryRoute: String

	val featureName: String
}
