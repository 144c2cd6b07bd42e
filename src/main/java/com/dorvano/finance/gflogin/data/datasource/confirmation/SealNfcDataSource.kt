/*
 * Wraps four remote confirmation calls on ConfirmationApi, one per method, each as a Flow of
 * GFRemoteData built by the inherited apiFlow. Every method copies its nullable arguments into a
 * request object and passes the result of the matching api call to apiFlow. The class holds no
 * state beyond the api reference, and the methods do not depend on one another.
 */
package com.dorvano.finance.gflogin.data.datasource.confirmation

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcCheckIvnRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcCreateAuthRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcGetAuthStatusRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcIvnStartRequest
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCheckIvnResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCreateAuthResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcGetAuthStatusResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcIvnStartResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * dispatcherFactory is not kept as a property; it is only handed to the BaseRemoteDataSource
 * constructor.
 */
class SealNfcDataSource @Inject constructor(
    private val api: ConfirmationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * transactionId may be null and is placed in the request unchanged, with no check here.
     */
    fun checkIvn(transactionId: String?): Flow<GFRemoteData<SealNfcCheckIvnResponse>> = apiFlow {
        api.sealNfcCheckIvn(
            request = SealNfcCheckIvnRequest(transactionId = transactionId)
        )
    }

    /**
     * The fingerPrint argument fills the request field named fingerprint, so the two spellings
     * differ.
     */
    fun createAuth(fingerPrint: String?, settingTasks: String?): Flow<GFRemoteData<SealNfcCreateAuthResponse>> = apiFlow {
        api.sealNfcCreateAuth(
            request = SealNfcCreateAuthRequest(fingerprint = fingerPrint, settingTasks = settingTasks)
        )
    }

    /**
     * All three values are forwarded as given, including a null errorCode.
     */
    fun getAuthStatus(flowToken: String?, settingTasks: String?, errorCode: String?): Flow<GFRemoteData<SealNfcGetAuthStatusResponse>> = apiFlow {
        api.sealNfcGetAuthStatus(
            request = SealNfcGetAuthStatusRequest(flowToken = flowToken, settingTasks = settingTasks, errorCode = errorCode)
        )
    }

    /**
     * settingTasks is the only input here, the same nullable string that createAuth and
     * getAuthStatus also take.
     */
    fun ivnStart(settingTasks: String?): Flow<GFRemoteData<SealNfcIvnStartResponse>> = apiFlow {
        api.sealNfcIvnStart(
            request = SealNfcIvnStartRequest(settingTasks = settingTasks)
        )
    }
}
