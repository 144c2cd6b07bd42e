package com.dorvano.payment.bnpl.domain

import android.app.Activity
import com.dorvano.payment.bnpl.model.BNPLAvailabilityResult
import com.dorvano.payment.bnpl.model.GetirBNPLResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface for BNPL (Buy Now Pay Later) operations.
 *
 * This interface defines the contract for managing BNPL operations including
 * checkout, availability checking, health checking and shutdown.
 */
interface BNPLManager {

    /**
     * This is a plain, non-suspending call, unlike startCheckout, checkAvailability and
     * healthCheck, so callers can use it outside a coroutine. Throughout this interface, amounts
     * are passed as strings, so no numeric validation happens at this boundary.
     */
    fun isEnabled(): Boolean

    /**
     * Starts the BNPL checkout process.
     *
     * @param activity The activity context for the checkout flow
     * @param orderId The unique identifier for the order
     * @param amount The order amount in the specified currency
     * @return A [Flow] of [GetirBNPLResult] containing either success or error result
     */
    suspend fun startCheckout(
        activity: Activity,
        orderId: String,
        amount: String
    ): Flow<GetirBNPLResult<CheckoutResult>>

    /**
     * Checks BNPL availability for the given amount.
     *
     * @param amount The amount to check availability for
     * @return A [Flow] of [GetirBNPLResult] containing either success or error result
     */
    suspend fun checkAvailability(amount: String): Flow<GetirBNPLResult<BNPLAvailabilityResult>>

    /**
     * Performs a health check on the BNPL service.
     *
     * @param amount The order amount to use for the health check (defaults to `null`)
     */
    suspend fun healthCheck(amount: String? = null)

    /**
     * Checks if the BNPL service is available and functioning properly.
     *
     * @return `true` if the service is available, `false` otherwise
     */
    fun isAvailable(): Boolean

    /**
     * Shuts down the BNPL service and cleans up its resources.
     *
     * This method should be called when the BNPL service is no longer needed.
     */
    fun shutdown()

}
