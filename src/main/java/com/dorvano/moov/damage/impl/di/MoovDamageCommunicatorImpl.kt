/*
 * Supplies the damage feature's fixed values to the shared communicator contract: a feature name
 * key, MoovReportDamageActivity as the entry screen, and a route key.
 */
package com.dorvano.moov.damage.impl.di

import com.dorvano.moov.damage.impl.presentation.MoovReportDamageActivity
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import javax.inject.Inject

internal class MoovDamageCommunicatorImpl @Inject constructor() : MoovDamageCommunicator {
	override val featureName: String
		get() = "KEY_DAMAGE_SOURCE"

	override val entryActivityClass: Class<*>
		get() = MoovReportDamageActivity::class.java

	override val entryRoute: String
		get() = "KEY_VEHICLE_ID"
}
