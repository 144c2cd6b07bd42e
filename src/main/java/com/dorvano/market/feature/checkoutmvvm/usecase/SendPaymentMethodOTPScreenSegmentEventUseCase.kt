/*
 * Reports that the payment method OTP screen was shown. It is sent as a screen hit, not an event,
 * and is tagged with the active service type read at call time. It takes no input and returns
 * success once the screen has been handed to the analytics helper.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendPaymentMethodOTPScreenSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        // The service type is given to sendScreenWithService as a plain argument, not through a
        // parameter map.
        clientRepository.analyticsHelper
            .sendScreenWithService(CommonScreens.PaymentMethodOtp, configurationRepository.getCurrentActiveService())
        return Resource.Success(Unit)
    }
}
