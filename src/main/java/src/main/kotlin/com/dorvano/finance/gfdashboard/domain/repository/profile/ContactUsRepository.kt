/*
 * Groups three contact-us operations: submitting the form, loading the form's view data, and
 * loading quick-transaction view data from the shared components module. Each is returned as a
 * Flow of GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData
import kotlinx.coroutines.flow.Flow

interface ContactUsRepository {
    fun sendContactUsForm(req: SendContactUsFormRequest): Flow<GFData<ContactUsSuccessModel>>
    /**
     * The form data is nullable inside GFData, so collectors must handle an emitted wrapper that
     * holds no form.
     */
    fun loadContactUsForm(): Flow<GFData<ProfileContactUsFormViewData?>>
    fun loadQuickTransactions(): Flow<GFData<QuickTransactionsViewData>>
}
