/*
 * Creates SubscriptionPaymentRepositoryImpl objects for Dagger from the remote data source, an
 * invoices mapper and an order invoice mapper. The invoices mapper type is the one
 * SubscriptionInvoicesMapper_Factory builds around a single-invoice mapper. Each get() resolves
 * all three providers and returns a new repository.
 */
package com.dorvano.subscription.data.repository;

import com.dorvano.subscription.data.mapper.payment.SubscriptionInvoicesMapper;
import com.dorvano.subscription.data.mapper.payment.SubscriptionOrderInvoiceMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentRepositoryImpl_Factory implements Factory<SubscriptionPaymentRepositoryImpl> {
  /**
   * Stored unresolved; the factory requests nothing from these providers until get() runs.
   */
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionInvoicesMapper> invoicesMapperProvider;

  public final Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider;

  public SubscriptionPaymentRepositoryImpl_Factory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInvoicesMapper> invoicesMapperProvider,
      Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.invoicesMapperProvider = invoicesMapperProvider;
    this.orderInvoiceMapperProvider = orderInvoiceMapperProvider;
  }

  @Override
  public SubscriptionPaymentRepositoryImpl get() {
    // Following left-to-right argument evaluation, the remote data source is requested first, then
    // the invoices mapper, then the order invoice mapper.
    return newInstance(remoteDataSourceProvider.get(), invoicesMapperProvider.get(), orderInvoiceMapperProvider.get());
  }

  public static SubscriptionPaymentRepositoryImpl_Factory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInvoicesMapper> invoicesMapperProvider,
      Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider) {
    return new SubscriptionPaymentRepositoryImpl_Factory(remoteDataSourceProvider, invoicesMapperProvider, orderInvoiceMapperProvider);
  }

  /**
   * Parameter order matches the repository constructor. Each dependency type is distinct, so the
   * compiler rejects a swap.
   */
  public static SubscriptionPaymentRepositoryImpl newInstance(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionInvoicesMapper invoicesMapper,
      SubscriptionOrderInvoiceMapper orderInvoiceMapper) {
    return new SubscriptionPaymentRepositoryImpl(remoteDataSource, invoicesMapper, orderInvoiceMapper);
  }
}
