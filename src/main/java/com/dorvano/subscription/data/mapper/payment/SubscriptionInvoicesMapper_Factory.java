/*
 * Builds SubscriptionInvoicesMapper objects for Dagger, giving each one a
 * SubscriptionInvoiceMapper taken from the injected provider. The provider is queried only when
 * get() runs, not when the factory is made. Whether several mappers share one inner mapper
 * therefore depends on what that provider returns.
 */
package com.dorvano.subscription.data.mapper.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInvoicesMapper_Factory implements Factory<SubscriptionInvoicesMapper> {
  /**
   * Held unresolved so that the dependency is looked up lazily on each get().
   */
  public final Provider<SubscriptionInvoiceMapper> invoiceMapperProvider;

  public SubscriptionInvoicesMapper_Factory(
      Provider<SubscriptionInvoiceMapper> invoiceMapperProvider) {
    this.invoiceMapperProvider = invoiceMapperProvider;
  }

  @Override
  public SubscriptionInvoicesMapper get() {
    return newInstance(invoiceMapperProvider.get());
  }

  public static SubscriptionInvoicesMapper_Factory create(
      Provider<SubscriptionInvoiceMapper> invoiceMapperProvider) {
    return new SubscriptionInvoicesMapper_Factory(invoiceMapperProvider);
  }

  /**
   * Static entry point that takes an already resolved mapper, so callers can bypass the provider.
   */
  public static SubscriptionInvoicesMapper newInstance(SubscriptionInvoiceMapper invoiceMapper) {
    return new SubscriptionInvoicesMapper(invoiceMapper);
  }
}
