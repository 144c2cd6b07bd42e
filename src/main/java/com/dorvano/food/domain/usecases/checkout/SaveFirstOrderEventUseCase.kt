/*
 * Sends a first-order analytics event for the food service, with the caller's string passed
 * through as its parameter, and clears the client's terms-accepted flag when the repository
 * reports success.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.AnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveFirstOrderEventUseCase @Inject constructor(private val analyticsRepository: AnalyticsRepository,
													 private val clientRepository: ClientRepository,
													 @GetirIoDispatcher private val dispatcher: CoroutineDispatcher)
	: SingleUseCase<String, Unit>(dispatcher) {

	override suspend fun getExecutable(params: String): Resource<Unit> {
		analyticsRepository.saveFirstOrderEvent(EventServiceType.SERVICE_GETIR_FOOD.value, params,
				object : AnalyticsRepository.SaveFirstOrderEventCallback {
					override fun onSuccess() {
						// Only the success callback changes client state; both error callbacks
						// leave the flag unchanged.
						clientRepository.setTermsAccepted(false)
					}

					override fun onError(promptModel: PromptModel?) {
					}

					override fun onError(errorCode: Int) {
					}
				})
		// The result is Success whatever the callbacks report, so callers never see a failure from
		// this call.
		return Resource.Success(Unit)
	}
}
