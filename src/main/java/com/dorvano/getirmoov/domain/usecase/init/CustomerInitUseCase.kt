/*
 * Fetches the customer init data from MoovRepository and turns it into a MoovCustomerInitUIModel
 * wrapped in UIDetail, returned as a Resource through the SingleUseCase base. getExecutable passes
 * safeUseCaseCall a fetch lambda and a mapping lambda, and the private extension below hands the
 * response to uiMapper.
 */
package com.dorvano.getirmoov.domain.usecase.init

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.splash.CustomerInitResponse
import com.dorvano.getirmoov.domain.mapper.MoovCustomerInitUIMapper
import com.dorvano.getirmoov.domain.model.init.MoovCustomerInitUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO dispatcher is passed to the SingleUseCase base class, and this use case takes no input.
 */
class CustomerInitUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovCustomerInitUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovCustomerInitUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovCustomerInitUIModel>> {
        // Fetching and mapping go to safeUseCaseCall as two separate lambdas, so the mapper only
        // ever receives the repository response.
        return safeUseCaseCall({
            // This is the only repository call, and its result becomes the mapping lambda's
            // response.
            moovRepository.getCustomerInit()
        }, { response ->
            response.safeUseCaseCall()
        })
    }

    /**
     * An extension function so the mapping lambda reads as response.safeUseCaseCall().
     */
    private fun CustomerInitResponse.safeUseCaseCall(): MoovCustomerInitUIModel? {
        // The return type is nullable, so the mapper may produce no model for a response.
        return uiMapper.mapToUIModel(this)
    }
}
