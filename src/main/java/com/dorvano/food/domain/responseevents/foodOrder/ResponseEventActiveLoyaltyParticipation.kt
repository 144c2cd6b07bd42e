/*
 * Models a closed set of states for loading active loyalty participations, so a `when` over them
 * needs no else branch.
 */
package com.dorvano.food.domain.responseevents.foodOrder

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.ActiveLoyaltyParticipation

sealed interface ResponseEventActiveLoyaltyParticipation {
    object Loading : ResponseEventActiveLoyaltyParticipation
    /**
     * The list and each of its entries may be null.
     */
    data class Success(val activeLoyalty: List<ActiveLoyaltyParticipation?>?) :
        ResponseEventActiveLoyaltyParticipation

    data class Failure(val prompt: PromptModel) : ResponseEventActiveLoyaltyParticipation

    data class FailureByErrorCode(val errorCode: Int) :
        ResponseEventActiveLoyaltyParticipation
}
