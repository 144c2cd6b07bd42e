/*
 * Starts rent ticking through the repository and reduces the outcome to a yes/no UI model.
 * safeUseCaseCall wraps the call into a Resource, and the injected IO dispatcher is handed to the
 * SingleUseCase base.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.model.rental.MoovStartRentTickingUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StartRentTickingUseCase @Inject constructor(
        private val moovRepository: MoovRepository,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher)
    : SingleUseCase<Unit, UIDetail<MoovStartRentTickingUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovStartRentTickingUIModel>> {
        // The mapping lambda ignores its first argument and decides only from the second value
        // safeUseCaseCall passes. For example, 0 or null gives true and 3 gives false.
        return safeUseCaseCall(
            { moovRepository.startRentTicking() },
            // A missing or zero code counts as success.
            { _, tickingCount -> MoovStartRentTickingUIModel(tickingCount == null || tickingCount == 0) })
    }
}
