/*
 * Bundles an environment, two app tokens, a key and a reference number into one Parcelable value
 * that can be passed between Android components.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dalvobex.multipaysdk.Environment
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiPaySdkInfo(
    val environment: Environment,
    val integrationWalletAppToken: String,
    val integrationPaymentAppToken: String,
    val integrationObfuscationKey: String,
    val referenceNumber: String
) : Parcelable
