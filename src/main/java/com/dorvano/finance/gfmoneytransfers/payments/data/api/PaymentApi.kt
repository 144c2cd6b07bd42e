/*
 * Declares the Retrofit interface through which the payment features reach their backend
 * endpoints. Each suspend method sends its request object as the POST body and decodes the reply
 * into a BaseResponse wrapper. Most product groups (bill pay, crypto, lottery, mtv, tax, credit
 * card) expose an init, confirm and execute trio, and nothing here enforces that sequence, so
 * callers choose the order. Every confirm in those trios returns the shared ConfirmResponse and
 * every execute returns the shared SuccessScreenResponse, so one confirm model and one result
 * model serve all products. Many methods share a name, so Kotlin picks the endpoint purely from
 * the static type of the request argument.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentVerifyCardNoRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.dashboard.DashboardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionConfirmPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionExecutePaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionInitPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu.GetSubmenusRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxProcessRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentVerifyCardNoResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.CryptoInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitNicknameResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitPaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery.LotteryInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu.GetSubmenusResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillInitNicknameResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxProcessResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Payment api.
 */
interface PaymentApi {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL of the
     * Retrofit instance. As with every method in this interface, it carries NeedAuth. As a suspend
     * function it returns the decoded body on a 2xx reply and throws HttpException on any other
     * status, or an IOException when the network call itself fails.
     */
    @NeedAuth
    @POST("finance-payment-bff/menu/get-submenus")
    suspend fun getSubmenus(
        @Body request: GetSubmenusRequest,
    ): BaseResponse<GetSubmenusResponse>



    /**
     * First of several overloads named init, chosen only when the argument is a
     * BillPayInitRequest. Passing another product's request type still compiles but reaches that
     * product's endpoint, so each product needs its own request class.
     */
    @POST("finance-payment-bff/bill-pay/init")
    @NeedAuth
    suspend fun init(@Body request: BillPayInitRequest): BaseResponse<BillPayInitResponse>

    /**
     * This inquiry endpoint exists only for bill pay and mtv. It returns a bill-pay-specific
     * response rather than the shared confirm model.
     */
    @POST("finance-payment-bff/bill-pay/dept-inquiry")
    @NeedAuth
    suspend fun deptInquiry(@Body request: BillPayDeptInquiryRequest): BaseResponse<BillPayDeptInquiryResponse>

    /**
     * Returns the shared ConfirmResponse, so changing that model changes the confirm step of every
     * product group here, not only bill pay.
     */
    @POST("finance-payment-bff/bill-pay/confirm")
    @NeedAuth
    suspend fun confirm(@Body request: BillPayConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * Returns SuccessScreenResponse, the same type as the other execute endpoints, so one result
     * screen can render the outcome of any product.
     */
    @POST("finance-payment-bff/bill-pay/execute")
    @NeedAuth
    suspend fun execute(@Body request: BillPayExecuteRequest): BaseResponse<SuccessScreenResponse>



    /**
     * Crypto has only init, confirm and execute. Unlike bill pay and mtv, it has no inquiry
     * endpoint.
     */
    @POST("finance-payment-bff/crypto/init")
    @NeedAuth
    suspend fun init(@Body request: CryptoInitRequest): BaseResponse<CryptoInitResponse>

    /**
     * Selected over the other confirm overloads by the CryptoConfirmRequest argument type.
     */
    @POST("finance-payment-bff/crypto/confirm")
    @NeedAuth
    suspend fun confirm(@Body request: CryptoConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * Crypto's final step, sharing the success-screen model with the other execute calls.
     */
    @POST("finance-payment-bff/crypto/execute")
    @NeedAuth
    suspend fun execute(@Body request: CryptoExecuteRequest): BaseResponse<SuccessScreenResponse>



    /**
     * The only dashboard endpoint. It is another init overload, chosen by
     * DashboardPaymentInitRequest, and has no confirm or execute partner in this interface.
     */
    @NeedAuth
    @POST("finance-payment-bff/dashboard/init")
    suspend fun init(@Body request: DashboardPaymentInitRequest): BaseResponse<DashboardPaymentInitResponse>



    /**
     * Instruction endpoints form three sub-flows. The payment-tool change has init, confirm and
     * execute. The nickname change has init and execute with no confirm. Deletion has confirm and
     * execute with no init.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/init-payment-tool")
    suspend fun initPaymentTool(@Body request: InstructionInitPaymentToolRequest): BaseResponse<InstructionInitPaymentToolResponse>

    /**
     * Uses the shared ConfirmResponse like the product confirms, whereas the instruction deletion
     * confirm below has its own response type.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/confirm-payment-tool")
    suspend fun confirmPaymentTool(@Body request: InstructionConfirmPaymentToolRequest): BaseResponse<ConfirmResponse>

    /**
     * Completes the payment-tool sub-flow and returns the shared success-screen model.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/execute-payment-tool")
    suspend fun executePaymentTool(@Body request: InstructionExecutePaymentToolRequest): BaseResponse<SuccessScreenResponse>

    /**
     * detail is overloaded with the registered-bill variant. An InstructionDetailRequest argument
     * routes the call to the instruction path.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/detail")
    suspend fun detail(@Body request: InstructionDetailRequest): BaseResponse<InstructionDetailResponse>

    /**
     * The nickname sub-flow starts here and goes straight to execute, since there is no confirm
     * endpoint for it.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/init-nickname")
    suspend fun initNickname(@Body request: InstructionInitNicknameRequest): BaseResponse<InstructionInitNicknameResponse>

    /**
     * Overloaded with the registered-bill executeNickname and resolved by the request type. Both
     * return SuccessScreenResponse.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/execute-nickname")
    suspend fun executeNickname(@Body request: InstructionExecuteNicknameRequest): BaseResponse<SuccessScreenResponse>

    /**
     * Deletion confirm returns InstructionDeleteConfirmResponse instead of ConfirmResponse, so
     * code written for the product confirm step cannot take its result.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/delete-confirm")
    suspend fun deleteConfirm(@Body request: InstructionDeleteConfirmRequest): BaseResponse<InstructionDeleteConfirmResponse>

    /**
     * Also returns a dedicated type rather than SuccessScreenResponse, unlike the other
     * instruction execute calls.
     */
    @NeedAuth
    @POST("finance-payment-bff/instruction/delete-execute")
    suspend fun deleteExecute(@Body request: InstructionDeleteExecuteRequest): BaseResponse<InstructionDeleteExecuteResponse>



    /**
     * Lottery follows the plain init, confirm, execute trio with its own init response type.
     */
    @NeedAuth
    @POST("finance-payment-bff/lottery/init")
    suspend fun init(@Body request: LotteryInitRequest): BaseResponse<LotteryInitResponse>

    /**
     * Resolved by LotteryConfirmRequest and returns the shared ConfirmResponse.
     */
    @NeedAuth
    @POST("finance-payment-bff/lottery/confirm")
    suspend fun confirm(@Body request: LotteryConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * Lottery's final step, returning the shared success-screen model.
     */
    @NeedAuth
    @POST("finance-payment-bff/lottery/execute")
    suspend fun execute(@Body request: LotteryExecuteRequest): BaseResponse<SuccessScreenResponse>



    /**
     * Registered bills repeat the instruction nickname, detail and deletion sub-flows but have no
     * payment-tool endpoints. Each method overloads its instruction counterpart by request type.
     */
    @NeedAuth
    @POST("finance-payment-bff/registered-bill/init-nickname")
    suspend fun initNickname(@Body request: RegisteredBillInitNicknameRequest): BaseResponse<RegisteredBillInitNicknameResponse>

    /**
     * Returns SuccessScreenResponse, matching the instruction nickname execute.
     */
    @NeedAuth
    @POST("finance-payment-bff/registered-bill/execute-nickname")
    suspend fun executeNickname(@Body request: RegisteredBillExecuteNicknameRequest): BaseResponse<SuccessScreenResponse>

    /**
     * Overload of detail, selected by RegisteredBillDetailRequest.
     */
    @NeedAuth
    @POST("finance-payment-bff/registered-bill/detail")
    suspend fun detail(@Body request: RegisteredBillDetailRequest): BaseResponse<RegisteredBillDetailResponse>

    /**
     * Returns its own RegisteredBillDeleteConfirmResponse, like the instruction deletion, rather
     * than the shared confirm model.
     */
    @NeedAuth
    @POST("finance-payment-bff/registered-bill/delete-confirm")
    suspend fun deleteConfirm(@Body request: RegisteredBillDeleteConfirmRequest): BaseResponse<RegisteredBillDeleteConfirmResponse>

    /**
     * Ends the registered-bill deletion with a dedicated response type instead of the
     * success-screen model.
     */
    @NeedAuth
    @POST("finance-payment-bff/registered-bill/delete-execute")
    suspend fun deleteExecute(@Body request: RegisteredBillDeleteExecuteRequest): BaseResponse<RegisteredBillDeleteExecuteResponse>



    /**
     * The mtv endpoints mirror bill pay's four steps: init, dept-inquiry, confirm and execute.
     */
    @POST("finance-payment-bff/mtv/init")
    @NeedAuth
    suspend fun init(@Body request: MtvInitRequest): BaseResponse<MtvInitResponse>

    /**
     * Overload of deptInquiry, chosen by MtvDeptInquiryRequest, with an mtv-specific response
     * type.
     */
    @POST("finance-payment-bff/mtv/dept-inquiry")
    @NeedAuth
    suspend fun deptInquiry(@Body request: MtvDeptInquiryRequest): BaseResponse<MtvDeptInquiryResponse>

    /**
     * Resolved by MtvConfirmRequest and returns the shared ConfirmResponse.
     */
    @POST("finance-payment-bff/mtv/confirm")
    @NeedAuth
    suspend fun confirm(@Body request: MtvConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * The mtv final step, returning the shared success-screen model.
     */
    @POST("finance-payment-bff/mtv/execute")
    @NeedAuth
    suspend fun execute(@Body request: MtvExecuteRequest): BaseResponse<SuccessScreenResponse>



    /**
     * process exists only in the tax group and returns TaxProcessResponse. Nothing in this
     * interface fixes whether it is called before or after tax init.
     */
    @NeedAuth
    @POST("finance-payment-bff/tax/process")
    suspend fun process(@Body request: TaxProcessRequest): BaseResponse<TaxProcessResponse>

    /**
     * Tax overload of init, chosen by TaxInitRequest.
     */
    @NeedAuth
    @POST("finance-payment-bff/tax/init")
    suspend fun init(@Body request: TaxInitRequest): BaseResponse<TaxInitResponse>

    /**
     * Returns the shared ConfirmResponse like the other product confirms.
     */
    @NeedAuth
    @POST("finance-payment-bff/tax/confirm")
    suspend fun confirm(@Body request: TaxConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * Tax final step, returning SuccessScreenResponse.
     */
    @NeedAuth
    @POST("finance-payment-bff/tax/execute")
    suspend fun execute(@Body request: TaxExecuteRequest): BaseResponse<SuccessScreenResponse>



    /**
     * Credit-card endpoints use the moneytransfer-bff-service prefix instead of
     * finance-payment-bff. Both prefixes are relative, so they resolve against the same base URL
     * and differ only in path. Card-number verification is the extra step specific to this group.
     */
    @NeedAuth
    @POST("moneytransfer-bff-service/credit-card-payment/verify-card-no")
    suspend fun verifyCardNo(@Body request: CreditCardPaymentVerifyCardNoRequest): BaseResponse<CreditCardPaymentVerifyCardNoResponse>

    /**
     * Credit-card overload of init, chosen by CreditCardPaymentInitRequest.
     */
    @NeedAuth
    @POST("moneytransfer-bff-service/credit-card-payment/init")
    suspend fun init(@Body request: CreditCardPaymentInitRequest): BaseResponse<CreditCardPaymentInitResponse>

    /**
     * Returns the shared ConfirmResponse despite the different service prefix.
     */
    @NeedAuth
    @POST("moneytransfer-bff-service/credit-card-payment/confirm")
    suspend fun confirm(@Body request: CreditCardPaymentConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * Last execute overload, returning the same success-screen model as the finance-payment-bff
     * groups.
     */
    @NeedAuth
    @POST("moneytransfer-bff-service/credit-card-payment/execute")
    suspend fun execute(@Body request: CreditCardPaymentExecuteRequest): BaseResponse<SuccessScreenResponse>



}
