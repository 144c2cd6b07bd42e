/*
 * Exposes one call that loads dashboard payment setup data, taking no request and returning a Flow
 * of GFData around DashboardPaymentInitModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import kotlinx.coroutines.flow.Flow

interface DashboardPaymentRepository {
    fun initDashboardPayment(): Flow<GFData<DashboardPaymentInitModel>>
}
