/*
 * Reports whether notifications are enabled by wrapping
 * NotificationSettingsHelper.areNotificationsEnabled in Resource.Success, running on the main
 * dispatcher instead of the IO one the neighbouring use cases use.
 */
package com.dorvano.food.domain.usecases.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.util.helper.NotificationSettingsHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class CheckNotificationUseCase @Inject constructor(
    private val notificationSettings: NotificationSettingsHelper,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean>(dispatcher) {
    /**
     * No error resource is built here; an exception from the helper leaves getExecutable
     * unhandled.
     */
    override suspend fun getExecutable(params: Unit): Resource<Boolean> =
        Resource.Success(
            notificationSettings.areNotificationsEnabled()
        )
}
