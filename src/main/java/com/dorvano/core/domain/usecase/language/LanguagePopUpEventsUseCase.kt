/*
 * Records a language change in analytics and returns a result directly. It extends SingleUseCase,
 * so callers get one Resource from a suspend call instead of a flow.
 */
package com.dorvano.core.domain.usecase.language

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LanguagePopUpEventsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper
) : SingleUseCase<LanguagePopUpEventsUseCase.Param, Unit>(dispatcher) {

    data class Param(val language: String)

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        /**
         * The languageChanged event is sent with the chosen language string as its action.
         */
        analyticsHelper.sendGAEventWithAction(GAEvents.languageChanged, params.language)
        /**
         * Success is returned unconditionally. Anything thrown by the analytics call is not caught
         * here.
         */
        return Resource.Success(Unit)
    }
}
