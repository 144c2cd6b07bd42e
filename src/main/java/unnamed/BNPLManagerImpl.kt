/*
 * Adapts the GetirFinanceBNPL SDK to BNPLManager. Availability checks and checkout run as cold
 * flows that turn SDK results and errors into GetirBNPLResult values, and the other methods call
 * the SDK directly. The only state is appliedConfiguration, which lets shutdown() skip initialize
 * once the constructor configuration has been applied.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.dorvano.finance.sdk.bnpl.GetirFinanceBNPL
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.payment.bnpl.domain.BNPLManager
import com.dorvano.payment.bnpl.domain.CheckoutResult
import com.dorvano.payment.bnpl.model.BNPLAvailabilityResult
import com.dorvano.payment.bnpl.model.GetirBNPLExceptionCode
import com.dorvano.payment.bnpl.model.GetirBNPLResult
import com.dorvano.payment.bnpl.model.toBnplAvailabilityResult

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal class BNPLManagerImpl(
	private val context: Context,
	private val configuration: BNPLConfiguration,
	private val timeoutInMillis: Long
) : BNPLManager {

	/**
	 * Null until shutdown() first runs; after that it holds the configuration that was passed to
	 * initialize.
	 */
	private var appliedConfiguration: BNPLConfiguration? = null

	override fun isEnabled(): Boolean =
		GetirFinanceBNPL.isAvailable()

	// A timeout is reported as TIMEOUT, any other failure as SYSTEM_ERROR.
	override suspend fun checkAvailability(orderAmount: String): Flow<GetirBNPLResult<BNPLAvailabilityResult>> = flow {
		val result = runCatching {
			// If the SDK gives no value within timeoutInMillis, withTimeout throws
			// TimeoutCancellationException, and runCatching turns it into a failure.
			withTimeout(timeoutInMillis) {
				// first() takes only the first SDK emission; if that flow completes empty, first()
				// throws NoSuchElementException, which ends up as SYSTEM_ERROR.
				GetirFinanceBNPL.checkAvailability(orderAmount)
					.first()
					.toBnplAvailabilityResult()
			}
		}.fold(
			onSuccess = { GetirBNPLResult.Success(data = it) },
			onFailure = { error ->
				val exception = if (error is TimeoutCancellationException) {
					GetirBNPLExceptionCode.TIMEOUT
				} else {
					GetirBNPLExceptionCode.SYSTEM_ERROR
				}
				GetirBNPLResult.Error(errorCode = exception)
			}
		)

		// Each collection reruns the SDK call and emits exactly one value.
		emit(result)
	}

	override fun isAvailable(): Boolean =
		GetirFinanceBNPL.isEligible()

	override suspend fun startCheckout(
		activity: Activity,
		orderId: String,
		amount: String
	): Flow<GetirBNPLResult<CheckoutResult>> = flow {
		// SDK results are mapped and re-emitted as they arrive; the flow ends when the SDK flow
		// completes.
		GetirFinanceBNPL.checkout(activity, orderId, amount)
			.collect {
				when (it) {
					is com.dorvano.finance.sdk.bnpl.model.BNPLResult.Error -> {
						// An error whose code matches none of the three constants emits nothing.
						when (it.peekError().code) {
							BNPL_DIALOG_OPERATION_CANCELED -> emit(
								GetirBNPLResult.Error(GetirBNPLExceptionCode.USER_CANCELED)
							)

							BNPL_DIALOG_INITIALIZATION_ERROR ->
								emit(GetirBNPLResult.Error(GetirBNPLExceptionCode.INITIALIZATION))

							BNPL_DIALOG_SYSTEM_ERROR ->
								emit(GetirBNPLResult.Error(GetirBNPLExceptionCode.SYSTEM_ERROR))
						}
					}

					is com.dorvano.finance.sdk.bnpl.model.BNPLResult.Success -> emit(
						GetirBNPLResult.Success(CheckoutResult(it.peekBody().peekTransactionId()))
					)
				}
			}
	}

	override fun shutdown() {
		// The first call finds null and initializes; later calls find an equal value and do
		// nothing.
		if (appliedConfiguration != configuration) {
			GetirFinanceBNPL.initialize(
				context,
				configuration
			)
			appliedConfiguration = configuration
		}
	}

	override suspend fun healthCheck(amount: String?) {
		GetirFinanceBNPL.healthCheck(amount)
	}
}
