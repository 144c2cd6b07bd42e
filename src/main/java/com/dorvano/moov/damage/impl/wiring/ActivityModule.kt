/*
 * Hilt module in the activity component that binds MoovDamageCommunicatorImpl to
 * MoovDamageCommunicator, so activity-level injections of the interface receive that
 * implementation.
 */
package com.dorvano.moov.damage.impl.wiring

import com.dorvano.moov.damage.impl.di.MoovDamageCommunicatorImpl
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

	@Binds
	fun bindCommunicator(impl: MoovDamageCommunicatorImpl): MoovDamageCommunicator
}
