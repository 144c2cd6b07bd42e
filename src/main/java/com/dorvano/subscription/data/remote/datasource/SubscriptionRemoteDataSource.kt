/*
 * Declares the suspend operations the subscription feature uses to reach its remote data, each
 * yielding a Resource that wraps a BaseResponse with a payload type specific to that call. Ten
 * calls take no parameter, getInvoice takes an order id, and six take a request body whose type is
 * distinct for each call. The interface keeps no state and sets no call order of its own, so any
 * ordering between calls is up to callers, and every call must run inside a coroutine.
 */
package com.dorvano.subscription.data.remote.datasource

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.subscription.data.model.request.checkout.SubscriptionCheckoutBody
import com.dorvano.subscription.data.model.request.checkout.SubscriptionSubscribedBody
import com.dorvano.subscription.data.model.request.management.SubscriptionCancelSubscribeBody
import com.dorvano.subscription.data.model.request.management.SubscriptionRenewSubscriptionBody
import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateBillingAddressBody
import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateSelectedCardBody
import com.dorvano.subscription.data.model.response.base.SubscriptionBaseResponse
import com.dorvano.subscription.data.model.response.checkout.SubscriptionCheckoutResponse
import com.dorvano.subscription.data.model.response.checkout.SubscriptionSubscribeResponse
import com.dorvano.subscription.data.model.response.core.SubscriptionBenefitsResponse
import com.dorvano.subscription.data.model.response.core.SubscriptionFAQsResponse
import com.dorvano.subscription.data.model.response.core.SubscriptionInitResponse
import com.dorvano.subscription.data.model.response.core.SubscriptionPageInfoResponse
import com.dorvano.subscription.data.model.response.core.SubscriptionSavingsResponseModel
import com.dorvano.subscription.data.model.response.management.SubscriptionCancelSubscribeResponseModel
import com.dorvano.subscription.data.model.response.management.SubscriptionCancellationSurveyInfoResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionGetPaymentDetailToChangeResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionManageMemberResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionProfileInfoResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionRenewSubscriptionResponseModel
import com.dorvano.subscription.data.model.response.payment.SubscriptionInvoicesResponse
import com.dorvano.subscription.data.model.response.payment.SubscriptionOrderInvoiceResponse

interface SubscriptionRemoteDataSource {

    suspend fun getCoreInit(): Resource<BaseResponse<SubscriptionInitResponse>>

    /**
     * The payload type is non-null, as the API service and the implementation declare it.
     */
    suspend fun getPageInfo(): Resource<BaseResponse<SubscriptionPageInfoResponse>>

    suspend fun getLandingSavings(): Resource<BaseResponse<SubscriptionSavingsResponseModel>>

    suspend fun getBenefits(): Resource<BaseResponse<SubscriptionBenefitsResponse>>

    suspend fun getFAQs(): Resource<BaseResponse<SubscriptionFAQsResponse>>

    /**
     * Takes a SubscriptionSubscribedBody, not the SubscriptionCheckoutBody used by
     * getPaymentDetail, so the two calls need separately built request objects.
     */
    suspend fun subscribe(body: SubscriptionSubscribedBody): Resource<BaseResponse<SubscriptionSubscribeResponse>>

    /**
     * Takes a checkout body and yields SubscriptionCheckoutResponse; it shares no types with
     * getSubscriptionPaymentDetailToChange, which takes no argument.
     */
    suspend fun getPaymentDetail(body: SubscriptionCheckoutBody): Resource<BaseResponse<SubscriptionCheckoutResponse>>

    suspend fun getProfileInfo(): Resource<BaseResponse<SubscriptionProfileInfoResponse>>

    suspend fun getCancellationSurveyInfo(): Resource<BaseResponse<SubscriptionCancellationSurveyInfoResponse>>

    suspend fun getSubscriptionManageMemberInfo(): Resource<BaseResponse<SubscriptionManageMemberResponse>>

    suspend fun getSubscriptionPaymentDetailToChange(): Resource<BaseResponse<SubscriptionGetPaymentDetailToChangeResponse>>

    /**
     * Shares the SubscriptionBaseResponse payload with updateBillingAddress, so the result type
     * alone does not tell callers which update produced it.
     */
    suspend fun updateSelectedCard(body: SubscriptionUpdateSelectedCardBody): Resource<BaseResponse<SubscriptionBaseResponse>>

    suspend fun updateBillingAddress(body: SubscriptionUpdateBillingAddressBody): Resource<BaseResponse<SubscriptionBaseResponse>>

    suspend fun getInvoices(): Resource<BaseResponse<SubscriptionInvoicesResponse>>

    /**
     * The orderId is passed through unchanged; the interface places no rule on its format or on an
     * empty value, leaving that to implementations.
     */
    suspend fun getInvoice(orderId: String): Resource<BaseResponse<SubscriptionOrderInvoiceResponse>>

    /**
     * Cancel and renew each take their own body and return their own response model, so they
     * cannot be handled through one shared result type.
     */
    suspend fun cancelSubscription(body: SubscriptionCancelSubscribeBody): Resource<BaseResponse<SubscriptionCancelSubscribeResponseModel>>

    suspend fun renewSubscription(body: SubscriptionRenewSubscriptionBody): Resource<BaseResponse<SubscriptionRenewSubscriptionResponseModel>>
}
