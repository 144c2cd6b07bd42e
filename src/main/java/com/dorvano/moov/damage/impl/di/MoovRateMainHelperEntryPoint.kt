/*
 * Returns MoovDamageMainHelper through the application's Hilt entry point, for callers that hold
 * only a Context.
 */
package com.dorvano.moov.damage.impl.di

import android.content.Context
import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import dagger.hilt.android.EntryPointAccessors

internal fun resolveDamageMainHelper(context: Context): MoovDamageMainHelper =
	EntryPointAccessors.fromApplication(
		context,
		MoovDamageMainHelperEntryPoint::class.java,
	).damageMainHelper
