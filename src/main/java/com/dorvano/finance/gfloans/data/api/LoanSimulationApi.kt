/*
 * Declares the Retrofit service for simulating a loan: getting the limit, the term list, the rates
 * and the calculated result. These come in two sets of four methods that share request and
 * response types, one set on the simulation paths and one on the dob/simulation paths. Each is a
 * suspend POST whose body is serialized by Retrofit's converter and whose reply is wrapped in
 * BaseResponse.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationCalculationRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationLimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationTermRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationCalculationResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationLimitResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationTermResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanSimulationApi {

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_LIMIT)
    suspend fun getLoanLimitForSimulation(@Body getSimulationLimitRequest: LoanSimulationLimitRequest): BaseResponse<LoanSimulationLimitResponse>

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_TERM)
    suspend fun getLoanSimulationTerm(@Body getSimulationTermRequest: LoanSimulationTermRequest): BaseResponse<LoanSimulationTermResponse>

    /**
     * Takes the application package's LoanRateListRequest and posts to the same path as
     * LoanApplicationApi.getLoanRates.
     */
    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_RATE)
    suspend fun getRates(@Body getSimulationRateRequest: LoanRateListRequest): BaseResponse<LoanRateListResponse>

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_CALCULATION)
    suspend fun getLoanSimulation(@Body getSimulationCalculationRequest: LoanSimulationCalculationRequest): BaseResponse<LoanSimulationCalculationResponse>

    @POST(ApiUrls.GET_LOAN_SIMULATION_LIMIT_DOB)
    suspend fun getLoanLimitForSimulationForDOB(@Body getSimulationLimitRequest: LoanSimulationLimitRequest): BaseResponse<LoanSimulationLimitResponse>

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_TERM_DOB)
    suspend fun getLoanSimulationTermDOB(@Body getSimulationTermRequest: LoanSimulationTermRequest): BaseResponse<LoanSimulationTermResponse>

    /**
     * Reads LoanRateListResponse like getRates, but posts to the dob rate-list path instead of the
     * application one.
     */
    @NeedAuth
    @POST(ApiUrls.GET_LOAN_SIMULATION_RATE_DOB)
    suspend fun getRatesForDOB(@Body getSimulationRateRequest: LoanRateListRequest): BaseResponse<LoanRateListResponse>

    @POST(ApiUrls.GET_LOAN_SIMULATION_CALCULATION_DOB)
    suspend fun getLoanSimulationForDOB(@Body getSimulationCalculationRequest: LoanSimulationCalculationRequest): BaseResponse<LoanSimulationCalculationResponse>

}
