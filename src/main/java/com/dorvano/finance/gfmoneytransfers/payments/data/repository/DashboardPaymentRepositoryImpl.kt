/*
 * Supplies dashboard payment init data by wrapping the data source's init flow. Each remote result
 * is mapped to a DashboardPaymentInitModel inside GFData.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.DashboardPaymentDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.DashboardPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DashboardPaymentRepositoryImpl @Inject constructor(
    private val dataSource: DashboardPaymentDataSource
) : DashboardPaymentRepository {

    override fun initDashboardPayment(): Flow<GFData<DashboardPaymentInitModel>> {
        // init takes no request argument. The data source's flow is obtained now, while mapping
        // waits until the result is collected.
        return DashboardInitMappedFlow(dataSource.init())
    }
}
