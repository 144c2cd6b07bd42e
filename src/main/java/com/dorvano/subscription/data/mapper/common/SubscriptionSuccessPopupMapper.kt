/*
 * Maps the success popup response into its domain model for Dagger-injected callers. The mapper
 * keeps no state, and each call builds a fresh domain object.
 */
package com.dorvano.subscription.data.mapper.common

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.common.SubscriptionSuccessPopupResponseModel
import com.dorvano.subscription.domain.model.common.SubscriptionSuccessPopupDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionNegativeButtonDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionPositiveButtonDomainModel

import javax.inject.Inject

class SubscriptionSuccessPopupMapper @Inject constructor() :
    DomainMapper<SubscriptionSuccessPopupResponseModel, SubscriptionSuccessPopupDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionSuccessPopupResponseModel?): SubscriptionSuccessPopupDomainModel? {
        return responseModel?.run {
            // A null response maps to null. Otherwise both button models are always created. A
            // missing button in the response gives a button model whose text is null, not a null
            // button, so callers cannot tell a missing button from one with no text by the model
            // alone.
            SubscriptionSuccessPopupDomainModel(
                iconUrl = iconUrl,
                message = message,
                negativeButton = SubscriptionNegativeButtonDomainModel(negativeButton?.text),
                positiveButton = SubscriptionPositiveButtonDomainModel(positiveButton?.text),
                title = title
            )

        }
    }
}
