/*
 * Retrofit interface that declares the subscription endpoints as suspend calls, each returning a
 * BaseResponse payload wrapped in NetworkResponse. The GET calls take no arguments, except
 * getInvoice, which fills the orderId path segment. Most POST calls send a request object through
 * @Body, which the configured converter serializes. getSubscriptionPaymentDetailToChange is a POST
 * with no body. Every path starts with a slash, so Retrofit resolves it against the root of the
 * base URL's host and drops any path the base URL carries.
 */
package com.dorvano.subscription.data.remote.api

import com.dorvano.commonlibrary.network.NetworkResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionApiService {

    /**
     * Reads savings figures from the core service and takes no input.
     */
    @GET("/core/savings")
    suspend fun getLandingSavings(): NetworkResponse<BaseResponse<SubscriptionSavingsResponseModel>>

    /**
     * Submits a subscribe request built from the SubscriptionSubscribedBody the caller passes.
     */
    @POST("/subscription/subscribe")
    suspend fun subscribe(
        @Body body: SubscriptionSubscribedBody
    ): NetworkResponse<BaseResponse<SubscriptionSubscribeResponse>>

    @GET("/core/page-info")
    suspend fun getPageInfo(): NetworkResponse<BaseResponse<SubscriptionPageInfoResponse>>

    /**
     * Retrofit URL-encodes orderId before placing it in the path, because encoded defaults to
     * false, so a slash inside the id becomes %2F and cannot add path segments.
     */
    @GET("/payment/invoice/{orderId}")
    suspend fun getInvoice(
        @Path(value = "orderId") orderId: String
    ): NetworkResponse<BaseResponse<SubscriptionOrderInvoiceResponse>>

    /**
     * Returns every invoice in one call; no paging or filter parameters are sent.
     */
    @GET("/payment/invoices")
    suspend fun getInvoices(): NetworkResponse<BaseResponse<SubscriptionInvoicesResponse>>

    /**
     * Named like a read but sent as POST so it can carry a SubscriptionCheckoutBody; the answer
     * arrives as SubscriptionCheckoutResponse.
     */
    @POST("/subscription/payment-detail")
    suspend fun getPaymentDetail(
        @Body body: SubscriptionCheckoutBody
    ): NetworkResponse<BaseResponse<SubscriptionCheckoutResponse>>

    /**
     * FAQ content comes from the core service rather than the subscription service, like savings,
     * page info, benefits and init.
     */
    @GET("/core/faq")
    suspend fun getFAQs(): NetworkResponse<BaseResponse<SubscriptionFAQsResponse>>

    /**
     * Loads the data for the cancellation survey; it has no parameters.
     */
    @GET("/subscription/cancellation-survey")
    suspend fun getSubscriptionCancellationSurveyInfo(): NetworkResponse<BaseResponse<SubscriptionCancellationSurveyInfoResponse>>

    /**
     * Sends the cancellation body to the unsubscribe endpoint.
     */
    @POST("/subscription/unsubscribe")
    suspend fun cancelSubscription(
        @Body body: SubscriptionCancelSubscribeBody
    ): NetworkResponse<BaseResponse<SubscriptionCancelSubscribeResponseModel>>

    /**
     * Sends the renewal body to renew-subscription and gets back a renewal-specific payload.
     */
    @POST("/subscription/renew-subscription")
    suspend fun renewSubscription(
        @Body body: SubscriptionRenewSubscriptionBody
    ): NetworkResponse<BaseResponse<SubscriptionRenewSubscriptionResponseModel>>

    @GET("/core/benefits")
    suspend fun getBenefits(): NetworkResponse<BaseResponse<SubscriptionBenefitsResponse>>

    /**
     * Although named for member management, this calls the subscription-detail path.
     */
    @GET("/subscription/subscription-detail")
    suspend fun getSubscriptionManageMemberInfo(): NetworkResponse<BaseResponse<SubscriptionManageMemberResponse>>

    @GET("/subscription/profile-info")
    suspend fun getProfileInfo(): NetworkResponse<BaseResponse<SubscriptionProfileInfoResponse>>

    @POST("/subscription/payment-detail-to-change")
    suspend fun getSubscriptionPaymentDetailToChange(): NetworkResponse<BaseResponse<SubscriptionGetPaymentDetailToChangeResponse>>

    /**
     * This and updateSelectedCard both return SubscriptionBaseResponse, so callers get no
     * update-specific fields back.
     */
    @POST("/subscription/update-selected-address")
    suspend fun updateBillingAddress(
        @Body body: SubscriptionUpdateBillingAddressBody
    ): NetworkResponse<BaseResponse<SubscriptionBaseResponse>>

    @POST("/subscription/update-selected-card")
    suspend fun updateSelectedCard(
        @Body body: SubscriptionUpdateSelectedCardBody
    ): NetworkResponse<BaseResponse<SubscriptionBaseResponse>>

    /**
     * Fetches init data from the core service with no parameters.
     */
    @GET("/core/init")
    suspend fun getCoreInit(): NetworkResponse<BaseResponse<SubscriptionInitResponse>>
}
