/*
 * Holds one onboarding page's texts and image link as a Parcelable, so it can travel in fragment
 * arguments.
 */
package com.dorvano.table.onboarding.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableOnboardingPage(
    val title: String,
    val description: String,
    val imageUrl: String,
    val subscribeButtonText: String,
) : Parcelable
