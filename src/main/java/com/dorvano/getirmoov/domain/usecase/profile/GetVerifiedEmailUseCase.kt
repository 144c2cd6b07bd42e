/*
 * Fetches the verified email from the repository and turns the response into a UI detail model.
 * Both steps run inside safeUseCaseCall, so the result comes back as a Resource. It takes no
 * input, and the injected IO dispatcher is handed to the SingleUseCase base class.
 */
package com.dorvano.getirmoov.domain.usecase.profile

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovVerifiedEmailUIMapper
import com.dorvano.getirmoov.domain.model.profile.MoovVerifiedEmailUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetVerifiedEmailUseCase @Inject constructor(
  private val repository: MoovRepository,
  private val uiMapper: MoovVerifiedEmailUIMapper,
  @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovVerifiedEmailUIModel>>(dispatcher) {

    /**
     * The first lambda makes the repository call. The trailing lambda receives that call's result
     * as it and maps it through uiMapper.
     */
    override suspend fun getExecutable(param: Unit): Resource<UIDetail<MoovVerifiedEmailUIModel>> = safeUseCaseCall({
        repository.getVerifiedEmail()
    }) {
        uiMapper.mapToUIModel(it)
    }
}
