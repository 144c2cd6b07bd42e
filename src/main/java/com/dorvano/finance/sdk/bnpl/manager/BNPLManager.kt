/*
 * Declares the library-restricted BNPL manager surface. It has three composables for placing the
 * button, banner and widget, and setup through initialize and configure. Suspend calls for
 * payment, availability and amount updates return nullable flows, and eligibility and
 * selectability are answered synchronously.
 */
package com.dorvano.finance.sdk.bnpl.manager

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import com.dorvano.finance.sdk.bnpl.model.BNPLCommunicationConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLResult
import com.dorvano.finance.sdk.bnpl.model.TransactionModel
import kotlinx.coroutines.flow.Flow

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface BNPLManager {
    @Composable
    fun BnplButton(modifier: Modifier)

    @Composable
    fun BnplBanner(modifier: Modifier)

    @Composable
    fun BnplWidget(modifier: Modifier)

    fun initialize(context: Context, configuration: BNPLCommunicationConfiguration)

    fun configure(configuration: BNPLConfiguration)

    /**
     * A null return means no flow is provided, so callers must check for null before collecting.
     */
    suspend fun startPayment(
        context: Context,
        orderId: String, amount: String
    ): Flow<BNPLResult<TransactionModel>>?

    suspend fun checkAvailability(amount: String): Flow<AvailablityModel?>?

    suspend fun updateAmount(amount: String?)

    fun isEligible(): Boolean

    fun isSelectable(): Boolean
}
