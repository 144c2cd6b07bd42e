package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

/*
 * Gson type tokens of the responses the callbacks parse; each matches its listener's onSuccess type.
 */
internal class AccountAccessResponseType : TypeToken<MPResponse<CardResponse>>()

internal class AddCardResponseType : TypeToken<MPResponse<GeneralAccountResponseWith3D>>()

internal class AddUserIdResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()

internal class CompleteRegistrationResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()

internal class LinkToMerchantResponseType : TypeToken<MPResponse<LinkToMerchantResponse>>()

internal class PaymentCallbackResponseType : TypeToken<MPResponse<PaymentResponse>>()

internal class RecurringOrderResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()

internal class RecurringOrderStatusResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()

internal class RecurringOrderDeleteResponseType : TypeToken<MPResponse<RecurringOrderDeleteResponse>>()

internal class RemoveCardResponseType : TypeToken<MPResponse<RemoveCardResponse>>()

internal class UpdateUserIdResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()

internal class UpdateUserMsisdnResponseTypeToken : TypeToken<MPResponse<GeneralAccountResponse>>()
