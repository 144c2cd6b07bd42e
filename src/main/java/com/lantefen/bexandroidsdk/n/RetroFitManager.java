package com.lantefen.bexandroidsdk.n;

import com.lantefen.bexandroidsdk.model.bexresponses.AddCardAndSubmitConsumerResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.CardAddResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.CheckOtpResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.OtpInfoResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.QuickPayVerfiyCardResponse;
import com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckBinWithTicket;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckExistingUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckNewUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckOtpRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.DoPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpInfoRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpMobileAddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRegisterCardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RoundUpSTKRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SelectMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.StartForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CheckExistingUserResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.STKMerchantsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.SelectMsisdnForgetPasswordResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The SDK's endpoints. Every call takes its relative URL from the caller, which reads it from the
 * SDK's string resources; the session token goes in the Authorization header.
 */
public interface RetroFitManager {

    @POST
    Call<AddCardAndSubmitConsumerResponse> requestAddCardWithSubmitConsumer(@Header("Authorization") String token, @Body AddCardAndSubmitConsumerRequest request, @Url String url);

    @POST
    Call<AppParametersResponse> requestAppParameters(@Body AppParametersRequest request, @Url String url);

    @POST
    Call<AccountResponse> requestBasicInfo(@Header("Authorization") String token, @Body String userId, @Url String url);

    @POST
    Call<CancelPaymentResponse> requestCancelPayment(@Header("Authorization") String token, @Body CancelPaymentRequest request, @Url String url);

    @POST
    Call<CancelPaymentResponse> requestCancelPaymentBeforeLogin(@Header("Authorization") String token, @Body CancelPaymentRequest request, @Url String url);

    @POST
    Call<CardAddResponse> requestCardAdd(@Header("Authorization") String token, @Body CardAddRequest request, @Url String url);

    @POST
    Call<CardsResponse> requestCardsByTicket(@Body CardsQueryRequest request, @Url String url);

    @POST
    Call<CardsResponse> requestCardsWithPost(@Header("Authorization") String token, @Body CardsListRequest request, @Url String url);

    @GET
    Call<BaseResponse> requestCheckBin(@Url String url);

    @POST
    Call<BaseResponse> requestCheckBinWithTicket(@Header("Authorization") String token, @Body CheckBinWithTicket request, @Url String url);

    @POST
    Call<BaseResponse> requestCheckCardNumber(@Header("Authorization") String token, @Body CheckCardNumberRequest request, @Url String url);

    @POST
    Call<CheckExistingUserResponse> requestCheckExistingUser(@Header("Authorization") String token, @Body CheckExistingUserRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestCheckNewUser(@Body CheckNewUserRequest request, @Url String url);

    @POST
    Call<CheckOtpResponse> requestCheckOtp(@Header("Authorization") String token, @Body CheckOtpRequest request, @Url String url);

    @POST
    Call<DoPaymentResponse> requestDoPayment(@Header("Authorization") String token, @Body DoPaymentRequest request, @Url String url);

    @POST
    Call<OtpInfoResponse> requestGetOtpInfo(@Header("Authorization") String token, @Body OtpInfoRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestInitConsumer(@Header("Authorization") String token, @Body InitConsumerRequest request, @Url String url);

    @POST
    Call<PaymentVerifyResponse> requestInitPayment(@Header("Authorization") String token, @Body InitPaymentRequest request, @Url String url);

    @POST
    Call<LoginResponse> requestLogin(@Body LoginRequest request, @Url String url);

    @POST
    Call<LogoutResponse> requestLogout(@Header("Authorization") String token, @Url String url);

    @POST
    Call<ProceedPaymentResponse> requestProceedPayment(@Header("Authorization") String token, @Body ProceedPaymentRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestReSubmitConsumerForQuickPay(@Body CardsQueryRequest request, @Url String url);

    @POST
    Call<RegisterWithCardResponse> requestRegisterWithCard(@Body RegistrationWithCardRequest request, @Url String url);

    @POST
    Call<RegisterWithCardResponse> requestRegisterWithCardAndSubmitConsumer(@Body RegisterSubmitConsumerAddCardRequest request, @Url String url);

    @POST
    Call<STKMerchantsResponse> requestRoundUpSTKByBin(@Header("Authorization") String token, @Body RoundUpSTKRequest request, @Url String url);

    @POST
    Call<SelectMsisdnForgetPasswordResponse> requestSelectMsisdnForgetPassword(@Body SelectMsisdnForgetPasswordRequest request, @Url String url);

    @POST
    Call<StartForgetPasswordResponse> requestStartForgetPassword(@Body StartForgetPasswordRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestSubmitConsumerForQuickPay(@Header("Authorization") String token, @Body SubmitConsumerForQuickpayRequest request, @Url String url);

    @POST
    Call<LoginResponse> requestValidateMsisdnForgetPassword(@Body ValidateMsisdnForgetPasswordRequest request, @Url String url);

    @POST
    Call<QuickPayVerfiyCardResponse> requestVerifyCardForQuickpay(@Header("Authorization") String token, @Body QuickPayVerfiyCardRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestVerifyGeneralOTP(@Header("Authorization") String token, @Body OtpVerifyRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestVerifyOtpAddCardWithSubmitConsumer(@Header("Authorization") String token, @Body OtpMobileAddCardAndSubmitConsumerRequest request, @Url String url);

    @POST
    Call<PaymentCompleteResponse> requestVerifyOtpPayment(@Header("Authorization") String token, @Body OtpVerifyRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestVerifyOtpRegisterAndSubmitWithCard(@Body OtpVerifyRegisterCardAddRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestVerifyOtpRegisterWithCard(@Body OtpVerifyRequest request, @Url String url);
}
