/*
 * Creates MoovProfileTabViewModel from four dependencies: an invoice provider, an event helper, a
 * main helper and a profile consumer. The providers are stored at construction and resolved only
 * inside get(), so building this factory resolves nothing. The view model reaches Hilt's map
 * through the binding in MoovProfileTabViewModel_HiltModules.BindsModule, and each request then
 * gets a freshly built instance with current provider values.
 */
package com.dorvano.moov.profile.impl.ui;

import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;
import com.dorvano.moov.profile.shared.MoovProfileConsumer;
import com.dorvano.moov.profile.shared.MoovProfileEventHelper;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovProfileTabViewModel_Factory implements Factory<MoovProfileTabViewModel> {
  public final Provider<MoovInvoiceProvider> invoiceProviderProvider;

  public final Provider<MoovProfileEventHelper> eventHelperProvider;

  public final Provider<MoovProfileMainHelper> mainHelperProvider;

  public final Provider<MoovProfileConsumer> consumerProvider;

  public MoovProfileTabViewModel_Factory(Provider<MoovInvoiceProvider> invoiceProviderProvider,
      Provider<MoovProfileEventHelper> eventHelperProvider,
      Provider<MoovProfileMainHelper> mainHelperProvider,
      Provider<MoovProfileConsumer> consumerProvider) {
    this.invoiceProviderProvider = invoiceProviderProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public MoovProfileTabViewModel get() {
    // Providers are resolved left to right in constructor order, and each call yields a new view
    // model; retaining it across configuration changes is left to the ViewModel store, not this
    // factory.
    return newInstance(invoiceProviderProvider.get(), eventHelperProvider.get(), mainHelperProvider.get(), consumerProvider.get());
  }

  public static MoovProfileTabViewModel_Factory create(
      Provider<MoovInvoiceProvider> invoiceProviderProvider,
      Provider<MoovProfileEventHelper> eventHelperProvider,
      Provider<MoovProfileMainHelper> mainHelperProvider,
      Provider<MoovProfileConsumer> consumerProvider) {
    return new MoovProfileTabViewModel_Factory(invoiceProviderProvider, eventHelperProvider, mainHelperProvider, consumerProvider);
  }

  /**
   * Lets callers that already hold the four values build the view model without going through
   * Provider objects.
   */
  public static MoovProfileTabViewModel newInstance(MoovInvoiceProvider invoiceProvider,
      MoovProfileEventHelper eventHelper, MoovProfileMainHelper mainHelper,
      MoovProfileConsumer consumer) {
    return new MoovProfileTabViewModel(invoiceProvider, eventHelper, mainHelper, consumer);
  }
}
