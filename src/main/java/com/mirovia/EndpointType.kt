package com.mirovia

/**
 * Relative path of an endpoint; ApiClient appends it to MasterPass.baseUrl.
 */
class Endpoint(val path: String)

/**
 * Mutable per-endpoint settings; the token is written by MasterPass before a VERIFY request.
 */
class EndpointConfig(var token: String? = null)

/**
 * The MasterPass endpoints ApiClient can call. ACCOUNT_ACCESS sends its values as query params
 * (GET); the others send a JSON body (POST). Every endpoint sends DefaultHeaders.headers.
 * The tree gives no paths, and the MasterPass server can't be had: each path is the constant's name.
 */
enum class EndpointType(val method: HttpMethod2 = HttpMethod2.POST) {
    ACCOUNT_ACCESS(HttpMethod2.GET),
    ADD_CARD,
    ADD_USER_ID,
    COMPLETE_REGISTRATION,
    CORRELATED_PRIMARY,
    CORRELATED_SECONDARY,
    CREDIT_LOAN_URL,
    DIRECT_PAYMENT,
    LINK_TO_MERCHANT,
    PAYMENT,
    QR_PAYMENT,
    RECURRING_ORDER_DELETE,
    RECURRING_ORDER_REGISTER,
    RECURRING_ORDER_UPDATE,
    REGISTER_AND_PURCHASE,
    REMOVE_CARD,
    RESEND_OTP,
    UPDATE_USER_ID,
    UPDATE_USER_MSISDN,
    VERIFY;

    val endpoint: Endpoint = Endpoint(name.lowercase())

    val config: EndpointConfig = EndpointConfig()

    @Suppress("UNCHECKED_CAST")
    val headers: Map<String, String?>
        get() = DefaultHeaders.headers as Map<String, String?>
}
