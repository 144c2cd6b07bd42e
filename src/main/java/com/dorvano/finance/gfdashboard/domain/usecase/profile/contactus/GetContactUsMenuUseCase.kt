/*
 * Supplies the Contact Us menu as QuickTransactionsViewData by returning the repository's
 * loadQuickTransactions flow untouched. The request type is Unit, and the IO dispatcher is only
 * forwarded to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetContactUsMenuUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val contactUsRepository: ContactUsRepository
) : BaseRequestUseCase<Unit, QuickTransactionsViewData>(dispatcher) {

    /**
     * No Contact Us input is passed, so ContactUsRepository alone decides which entries the menu
     * shows.
     */
    override fun build(req: Unit): Flow<GFData<QuickTransactionsViewData>> {
        return contactUsRepository.loadQuickTransactions()
    }
}
