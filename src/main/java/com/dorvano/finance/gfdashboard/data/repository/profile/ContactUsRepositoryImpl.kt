/*
 * Turns the contact-us data source's results into domain and view data. Each method takes one flow
 * from the data source and passes every emitted GFData through mapRemoteData with a fixed mapper
 * object. Flow.map is lazy, so nothing is requested until the returned flow is collected. No state
 * is kept between calls.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.ContactUsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus.ProfileContactUsFormViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus.ProfileContactUsMenuViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus.successpage.ProfileSuccessPageMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the injected data source, so each call goes straight to it.
 */
class ContactUsRepositoryImpl @Inject constructor(
    private val dataSource: ContactUsDataSource
) : ContactUsRepository {

    override fun sendContactUsForm(req: SendContactUsFormRequest): Flow<GFData<ContactUsSuccessModel>> =
        dataSource.sendContactUsForm(req).map {
            // Each upstream emission yields exactly one mapped emission, so the caller sees every
            // state in order.
            it.mapRemoteData(ProfileSuccessPageMapper)
        }

    override fun loadContactUsForm(): Flow<GFData<ProfileContactUsFormViewData>> =
        dataSource.getContactUsForm().map {
            it.mapRemoteData(
                ProfileContactUsFormViewDataMapper
            )
        }

    /**
     * Quick transactions come from the data source's contact-us menu call and become the shared
     * QuickTransactionsViewData type.
     */
    override fun loadQuickTransactions(): Flow<GFData<QuickTransactionsViewData>> =
        dataSource.getContactUsMenu().map {
            it.mapRemoteData(
                ProfileContactUsMenuViewDataMapper
            )
        }
}
