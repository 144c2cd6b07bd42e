/*
 * Holds the relative endpoint paths of the loan back end as compile-time constants, which the
 * Retrofit service interfaces in this package pass to their @POST annotations; annotation
 * arguments must be constants, so each one has to stay a const val. None starts with a slash, so
 * Retrofit appends each path to the base URL's path instead of replacing that path, provided the
 * base URL ends in a slash. The GET_ prefix does not set the HTTP method: every interface here
 * sends each of these paths as a POST.
 */
package com.dorvano.finance.gfloans.data.api

object ApiUrls {
    const val GET_LOAN_SIMULATION_LIMIT = "loan-bff-service/loan/simulation/limit"
    const val GET_LOAN_SIMULATION_TERM = "loan-bff-service/loan/simulation/term-list"
    /**
     * Holds the same path as GET_RATE_LIST, so the simulation rate call and the application rate
     * call reach one endpoint; changing one of these constants leaves the other unchanged.
     */
    const val GET_LOAN_SIMULATION_RATE = "loan-bff-service/loan-application/rate-list"
    const val GET_LOAN_SIMULATION_CALCULATION = "loan-bff-service/loan/simulation/calculation"

    // DOB
    const val GET_LOAN_SIMULATION_LIMIT_DOB = "loan-bff-service/loan/dob/simulation/limit"
    const val GET_LOAN_SIMULATION_TERM_DOB = "loan-bff-service/loan/dob/simulation/term-list"
    const val GET_LOAN_SIMULATION_RATE_DOB = "loan-bff-service/loan/dob/simulation/rate-list"
    const val GET_LOAN_SIMULATION_CALCULATION_DOB = "loan-bff-service/loan/dob/simulation/calculation"

    const val GET_LOAN_LIMIT = "loan-bff-service/loan-application/limit"
    const val GET_AVAILABLE_TERM = "loan-bff-service/loan-application/available-term"
    const val GET_PRODUCT_LIST = "loan-bff-service/loan-application/products"
    const val GET_RATE_LIST = "loan-bff-service/loan-application/rate-list"
    const val GET_LOAN_DOCUMENTS = "loan-bff-service/loan-application/documents"
    const val SAVE_LOAN_APPLICATION = "loan-bff-service/loan-application/save"
    const val UPDATE_LOAN_APPLICATION = "loan-bff-service/loan-application/update"
    const val CONFIRM_CREDIT_AND_DOCUMENTS = "loan-bff-service/loan-application/confirm"
    const val EXECUTE_CREDIT = "loan-bff-service/loan-application/execute"
    const val GET_CUSTOMER_LOAN_LIST = "loan-bff-service/loan/list"

    const val GET_LOAN_DETAILS = "loan-bff-service/loan/details"

    const val GET_LOAN_INTERIM_DETAILS = "loan-bff-service/loan/interim-payment/details"
    const val GET_LOAN_INTERIM_PAYMENT_PLAN_DETAILS = "loan-bff-service/loan/interim-payment/payment-plan-details"
    const val CONFIRM_LOAN_INTERIM_PAYMENT = "loan-bff-service/loan/interim-payment/confirm"
    const val EXECUTE_LOAN_INTERIM_PAYMENT = "loan-bff-service/loan/interim-payment/execute"
    const val GET_LOAN_INTERIM_PAYMENT_DOCS = "loan-bff-service/loan/interim-payment/documents"

    const val GET_INSTALLMENT_DETAILS = "loan-bff-service/loan/installment/details"
    const val CONFIRM_INSTALLMENT_PAY = "loan-bff-service/loan/installment/confirm"
    const val EXECUTE_INSTALLMENT_PAY = "loan-bff-service/loan/installment/execute"
    const val GET_PAYMENT_PLAN = "loan-bff-service/loan-common/get-payment-plan"

    const val GET_LOAN_CLOSURE_DETAIL = "loan-bff-service/loan/closure/details"
    const val CONFIRM_LOAN_CLOSURE = "loan-bff-service/loan/closure/confirm"
    const val EXECUTE_LOAN_CLOSURE = "loan-bff-service/loan/closure/execute"

    const val GET_INSURANCE_DETAILS = "loan-bff-service/loan/insurance/detail"
    const val GET_INSURANCE_DOCUMENTS = "loan-bff-service/loan/insurance/documents"
    /**
     * Points at the cancel-documents path, not at a sign-documents path;
     * LoanInsuranceApi.getInsuranceSignDocuments posts to it.
     */
    const val GET_INSURANCE_SIGN_DOCUMENTS = "loan-bff-service/loan/insurance/cancel-documents"
    const val GET_INSURANCE_CANCEL_CONFIRM = "loan-bff-service/loan/insurance/cancel-confirm"
    const val GET_INSURANCE_CANCEL_EXECUTE = "loan-bff-service/loan/insurance/cancel-execute"
    const val GET_INSURANCE_CANCEL_NEW_RATE = "loan-bff-service/loan/insurance/cancel-new-rate"

}
