/*
 * Asks the subscription management repository to change the card selected for a subscription and
 * returns the repository's DomainDetail as a Resource built by safeUseCaseCall. The caller's
 * parameter object is passed through unchanged. The injected dispatcher is kept as a property and
 * also given to the SingleUseCase base.
 */
package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.subscription.domain.model.base.SubscriptionBaseDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSelectedCardUseCase @Inject constructor(
    private val repository: SubscriptionManagementRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams, DomainDetail<SubscriptionBaseDomainModel>>(
    dispatcher
) {
    override suspend fun getExecutable(parameters: SubscriptionUpdateSelectedCardParams): Resource<DomainDetail<SubscriptionBaseDomainModel>> {
        return safeUseCaseCall {
            repository.updateSelectedCard(parameters)
        }
    }

    /**
     * Every field is a nullable var, so the object can be built with missing values and edited
     * after creation. Nothing in this class checks for a null referenceId or creditCardInfo before
     * the repository receives it.
     */
    data class SubscriptionUpdateSelectedCardParams(
        var referenceId: String?,
        var creditCardInfo: SubscriptionUpdateSelectedCardInfoParams?
    )

    /**
     * Holds the card details nested under creditCardInfo: nullable strings plus a nullable Boolean
     * isMasterPass. This class never reads them; only the repository does.
     */
    data class SubscriptionUpdateSelectedCardInfoParams(
        var bankIca: String?,
        var cardId: String?,
        var cardName: String?,
        var cardNo: String?,
        var cardStatus: String?,
        var eftCode: String?,
        var isMasterPass: Boolean?,
        var productName: String?
    )
}
