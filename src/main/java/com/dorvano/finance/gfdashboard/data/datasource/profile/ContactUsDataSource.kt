/*
 * Wraps three contact-us calls on ProfileApi as flows of GFRemoteData: loading the form, loading
 * the menu and submitting a filled form. Each method passes its API call to the inherited apiFlow,
 * then uses flowOn to move that upstream work onto the default dispatcher, whatever context the
 * caller collects in.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsFormResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsMenuResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage.ProfileSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * dispatcherFactory is not stored here; the methods read it through the base class, which receives
 * it from this constructor.
 */
class ContactUsDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun getContactUsForm(): Flow<GFRemoteData<ProfileContactUsFormResponse>> =
        apiFlow { api.getContactUsForm() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun getContactUsMenu(): Flow<GFRemoteData<ProfileContactUsMenuResponse>> =
        apiFlow { api.getContactUsMenu() }
            .flowOn(dispatcherFactory.defaultDispatcher)


    /**
     * req goes to the API unchanged, and the reply is typed as success-page content rather than
     * form content.
     */
    fun sendContactUsForm(req: SendContactUsFormRequest): Flow<GFRemoteData<ProfileSuccessPageResponse>> =
        apiFlow { api.sendContactUsForm(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
