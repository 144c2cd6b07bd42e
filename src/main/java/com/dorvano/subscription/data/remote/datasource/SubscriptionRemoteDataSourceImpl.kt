/*
 * Adapts the subscription API service to the SubscriptionRemoteDataSource contract. Each override
 * forwards its arguments unchanged to the matching method on the injected service, suspends until
 * that call returns, and converts the result with toResource(), so callers receive a Resource
 * wrapping a BaseResponse. The service is the only state held, no method depends on another having
 * run first, and no body or id is checked or altered here, so validation and the order of the flow
 * belong to the callers.
 */
package com.dorvano.subscription.data.remote.datasource

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.NetworkComponentType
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
import com.dorvano.subscription.data.network.SubscriptionNetwork
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import javax.inject.Inject

class SubscriptionRemoteDataSourceImpl @Inject constructor(
    @SubscriptionNetwork(NetworkComponentType.API_SERVICE) private val apiService: SubscriptionApiService
) :
    SubscriptionRemoteDataSource {

    /**
     * No try or catch surrounds these calls, so anything the service throws, rather than returns,
     * reaches the caller unchanged; only returned results pass through toResource.
     */
    override suspend fun getCancellationSurveyInfo(): Resource<BaseResponse<SubscriptionCancellationSurveyInfoResponse>> =
        apiService.getSubscriptionCancellationSurveyInfo().toResource()

    /**
     * The cancel body is sent exactly as received, so any required fields must already be set by
     * the caller because nothing here fills in defaults.
     */
    override suspend fun cancelSubscription(body: SubscriptionCancelSubscribeBody): Resource<BaseResponse<SubscriptionCancelSubscribeResponseModel>> =
        apiService.cancelSubscription(body).toResource()

    override suspend fun getBenefits(): Resource<BaseResponse<SubscriptionBenefitsResponse>> =
        apiService.getBenefits().toResource()

    override suspend fun getCoreInit(): Resource<BaseResponse<SubscriptionInitResponse>> =
        apiService.getCoreInit().toResource()

    override suspend fun getFAQs(): Resource<BaseResponse<SubscriptionFAQsResponse>> =
        apiService.getFAQs().toResource()

    /**
     * orderId is forwarded verbatim, so an empty or malformed id still goes to the service. This
     * call differs from getInvoices below, which takes no id.
     */
    override suspend fun getInvoice(orderId: String): Resource<BaseResponse<SubscriptionOrderInvoiceResponse>> =
        apiService.getInvoice(orderId).toResource()

    override suspend fun getInvoices(): Resource<BaseResponse<SubscriptionInvoicesResponse>> =
        apiService.getInvoices().toResource()

    override suspend fun getLandingSavings(): Resource<BaseResponse<SubscriptionSavingsResponseModel>> =
        apiService.getLandingSavings().toResource()

    override suspend fun getPageInfo(): Resource<BaseResponse<SubscriptionPageInfoResponse>> =
        apiService.getPageInfo().toResource()

    /**
     * Although it is named like a getter, this takes a checkout body and forwards it, so its
     * result depends entirely on what the caller puts in that body.
     */
    override suspend fun getPaymentDetail(body: SubscriptionCheckoutBody): Resource<BaseResponse<SubscriptionCheckoutResponse>> =
        apiService.getPaymentDetail(body).toResource()

    override suspend fun getProfileInfo(): Resource<BaseResponse<SubscriptionProfileInfoResponse>> =
        apiService.getProfileInfo().toResource()

    override suspend fun getSubscriptionManageMemberInfo(): Resource<BaseResponse<SubscriptionManageMemberResponse>> =
        apiService.getSubscriptionManageMemberInfo().toResource()

    override suspend fun getSubscriptionPaymentDetailToChange(): Resource<BaseResponse<SubscriptionGetPaymentDetailToChangeResponse>> =
        apiService.getSubscriptionPaymentDetailToChange().toResource()

    override suspend fun renewSubscription(body: SubscriptionRenewSubscriptionBody): Resource<BaseResponse<SubscriptionRenewSubscriptionResponseModel>> =
        apiService.renewSubscription(body).toResource()

    /**
     * The subscribe body is passed through untouched, with no check against earlier payment detail
     * or checkout results held here.
     */
    override suspend fun subscribe(body: SubscriptionSubscribedBody): Resource<BaseResponse<SubscriptionSubscribeResponse>> =
        apiService.subscribe(body).toResource()

    /**
     * Both update calls declare SubscriptionBaseResponse as their payload type, so a caller can
     * handle their results the same way.
     */
    override suspend fun updateBillingAddress(body: SubscriptionUpdateBillingAddressBody): Resource<BaseResponse<SubscriptionBaseResponse>> =
        apiService.updateBillingAddress(body).toResource()

    /**
     * The body is forwarded untouched, so the card it names is whatever the caller placed in it.
     */
    override suspend fun updateSelectedCard(body: SubscriptionUpdateSelectedCardBody): Resource<BaseResponse<SubscriptionBaseResponse>> =
        apiService.updateSelectedCard(body).toResource()
}
