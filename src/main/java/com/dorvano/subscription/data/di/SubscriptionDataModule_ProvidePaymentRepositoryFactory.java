package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.mapper.payment.SubscriptionInvoicesMapper;
import com.dorvano.subscription.data.mapper.payment.SubscriptionOrderInvoiceMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionPaymentRepository, built from the remote data source and the invoices
 * and order invoice mappers. get() never caches, so singleton reuse depends on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvidePaymentRepositoryFactory implements Factory<SubscriptionPaymentRepository> {
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionInvoicesMapper> invoicesMapperProvider;

  public final Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider;

  public SubscriptionDataModule_ProvidePaymentRepositoryFactory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInvoicesMapper> invoicesMapperProvider,
      Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.invoicesMapperProvider = invoicesMapperProvider;
    this.orderInvoiceMapperProvider = orderInvoiceMapperProvider;
  }

  @Override
  public SubscriptionPaymentRepository get() {
    // Providers are resolved on every call in the order remote source, invoices mapper, order
    // invoice mapper. This order matches providePaymentRepository.
    return providePaymentRepository(remoteDataSourceProvider.get(), invoicesMapperProvider.get(), orderInvoiceMapperProvider.get());
  }

  public static SubscriptionDataModule_ProvidePaymentRepositoryFactory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInvoicesMapper> invoicesMapperProvider,
      Provider<SubscriptionOrderInvoiceMapper> orderInvoiceMapperProvider) {
    return new SubscriptionDataModule_ProvidePaymentRepositoryFactory(remoteDataSourceProvider, invoicesMapperProvider, orderInvoiceMapperProvider);
  }

  public static SubscriptionPaymentRepository providePaymentRepository(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionInvoicesMapper invoicesMapper,
      SubscriptionOrderInvoiceMapper orderInvoiceMapper) {
    // Delegates to the shared module instance. The argument list must track
    // providePaymentRepository's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.providePaymentRepository(remoteDataSource, invoicesMapper, orderInvoiceMapper));
  }
}
