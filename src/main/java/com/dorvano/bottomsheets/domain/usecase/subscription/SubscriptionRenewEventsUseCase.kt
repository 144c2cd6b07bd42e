/*
 * Logs a screen view for the subscription renewal bottom sheet, tagged with the service that is
 * currently active, and then reports success. Unlike the marketing events helper, it is a
 * SingleUseCase built with the injected dispatcher, so callers trigger it through the base class.
 */
package com.dorvano.bottomsheets.domain.usecase.subscription

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionRenewEventsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper,
    private val bsConfigurationRepository: BottomSheetConfigRepository
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        // This local params shadows the Unit parameter. The map holds only the service type and
        // has no source entry.
        val params = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, bsConfigurationRepository.getCurrentActiveService())
        }
        analyticsHelper.sendScreenEvent(CoreScreens.SubscriptionRenewalBottomSheet, params)
        // Success is returned unconditionally once sendScreenEvent returns. If that call throws,
        // the exception leaves this method.
        return Resource.Success(Unit)
    }
}
