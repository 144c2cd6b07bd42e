/*
 * Fetches subscription invoices from the remote data source and turns each response into a domain
 * Resource. Both methods pass the raw result to mapToDomainResource with a lambda that calls the
 * matching mapper. Each call runs in the same order: data source call, then wrapping, with the
 * mapper invoked inside that wrapper.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.extensions.mapToDomainResource
import com.dorvano.subscription.data.mapper.payment.SubscriptionInvoicesMapper
import com.dorvano.subscription.data.mapper.payment.SubscriptionOrderInvoiceMapper
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoicesDomainModel
import com.dorvano.subscription.domain.model.payment.SubscriptionOrderInvoiceDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository
import javax.inject.Inject

class SubscriptionPaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: SubscriptionRemoteDataSource,
    private val invoicesMapper: SubscriptionInvoicesMapper,
    private val orderInvoiceMapper: SubscriptionOrderInvoiceMapper
) : SubscriptionPaymentRepository {

    /**
     * Passes orderId unchanged to the data source. The order mapper runs only inside the
     * mapToDomainResource lambda, on whatever value that extension hands it.
     */
    override suspend fun getInvoice(orderId : String): Resource<DomainDetail<SubscriptionOrderInvoiceDomainModel>> {
        return remoteDataSource.getInvoice(orderId).mapToDomainResource {
            orderInvoiceMapper.mapToDomainModel(it)
        }
    }

    /**
     * Follows the same flow as getInvoice, but takes no argument and uses the list mapper.
     */
    override suspend fun getInvoices(): Resource<DomainDetail<SubscriptionInvoicesDomainModel>> {
        return remoteDataSource.getInvoices().mapToDomainResource {
            invoicesMapper.mapToDomainModel(it)
        }
    }
}
