package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovRestoreUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovRestoreUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RestoreUseCase @Inject constructor(private val moovRepository: MoovRepository,
                                         private val mapper: MoovRestoreUIMapper,
                                         @GetirIoDispatcher
                                         private val dispatcher: CoroutineDispatcher)
    : SingleUseCase<Unit, UIDetail<MoovRestoreUIModel>>(dispatcher) {

    /**
     * Takes no input. The repository call is passed as a lambda rather than made here, so it runs
     * only when safeUseCaseCall invokes it. The mapper then receives whatever safeUseCaseCall hands on
     * from that call.
     */
    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovRestoreUIModel>> {
        return safeUseCaseCall(
            {
                moovRepository.restore()
            }, { mapper.mapToUIModel(it) })
    }
}
