/*
 * Hands the helper to callers that are not injected, including Java callers through the JvmName
 * class, by looking up the entry point on the application component.
 */
@file:JvmName("MoovOnboardingMainHelperKt")

package com.dorvano.moov.onboarding.impl.di

import android.content.Context
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getMoovOnboardingMainHelper(context: Context): MoovOnboardingMainHelper {
    return EntryPointAccessors.fromApplication(
        context,
        MoovOnboardingMainHelperEntryPoint::class.java
    ).moovOnboardingMainHelper()
}
