/*
 * Defines what a manage member page can emit: loaded page data that may be null, a billing address
 * update, cancellation or renewal results that each carry a non-null prompt, a failure whose
 * prompt may be null, and an empty state. The data classes compare by value, while Empty is a
 * single object.
 */
package com.dorvano.subscription.ui.managemember

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.ui.model.management.SubscriptionBillingAddressUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionManageMemberUIModel

sealed class SubscriptionManageMemberPageInfoEvent {
    data class DataLoaded(val manageMemberUIModel: SubscriptionManageMemberUIModel?) :
        SubscriptionManageMemberPageInfoEvent()

    data class AddressUpdate(val addressUIModel: SubscriptionBillingAddressUIModel) :
        SubscriptionManageMemberPageInfoEvent()

    data class SubscriptionCancelled(val prompt: GetirPrompt) :
        SubscriptionManageMemberPageInfoEvent()

    data class SubscriptionRenewed(val prompt: GetirPrompt) :
        SubscriptionManageMemberPageInfoEvent()

    data class Failure(val promptModel: GetirPrompt?) : SubscriptionManageMemberPageInfoEvent()
    object Empty : SubscriptionManageMemberPageInfoEvent()
}
