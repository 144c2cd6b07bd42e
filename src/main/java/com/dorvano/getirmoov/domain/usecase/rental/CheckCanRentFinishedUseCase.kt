/*
 * Calls checkCanRentFinished on the repository, with no input, and maps the answer into a UI
 * detail model through MoovCheckCanRentFinishedUIMapper, returned as a Resource.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovCheckCanRentFinishedUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovCheckCanRentFinishedUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CheckCanRentFinishedUseCase @Inject constructor(
  private val repository: MoovRepository,
  private val uiMapper: MoovCheckCanRentFinishedUIMapper,
  @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovCheckCanRentFinishedUIModel>>(dispatcher) {

    /**
     * safeUseCaseCall runs the repository call first, then hands its result to the trailing lambda
     * as it for uiMapper. The Unit param is unused.
     */
    override suspend fun getExecutable(param: Unit): Resource<UIDetail<MoovCheckCanRentFinishedUIModel>> = safeUseCaseCall({
        repository.checkCanRentFinished()
    }) {
        uiMapper.mapToUIModel(it)
    }
}
