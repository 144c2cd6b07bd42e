/*
 * Hilt entry point that lets code outside injection get the application-wide MoovDamageMainHelper.
 */
package com.dorvano.moov.damage.impl.di

import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface MoovDamageMainHelperEntryPoint {
	val damageMainHelper: MoovDamageMainHelper
}
