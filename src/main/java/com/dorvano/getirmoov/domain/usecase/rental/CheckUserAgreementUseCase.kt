/*
 * Calls checkUserAgreement on the repository and converts the returned data into a UI detail model
 * via MoovCheckUserAgreementUIMapper. The whole call is wrapped by safeUseCaseCall into a
 * Resource.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovCheckUserAgreementUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovCheckUserAgreementUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CheckUserAgreementUseCase @Inject constructor(
  private val repository: MoovRepository,
  private val uiMapper: MoovCheckUserAgreementUIMapper,
  @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovCheckUserAgreementUIModel>>(dispatcher) {

    /**
     * The Unit param is ignored because the repository call takes no arguments. The trailing
     * lambda maps whatever the call yields.
     */
    override suspend fun getExecutable(param: Unit): Resource<UIDetail<MoovCheckUserAgreementUIModel>> = safeUseCaseCall({
        repository.checkUserAgreement()
    }) {
        uiMapper.mapToUIModel(it)
    }
}
