/*
 * Builds InvoiceOptionsViewModel for Dagger from three providers, one for each constructor
 * argument. get() asks each provider for a value and passes the values to newInstance, which calls
 * the constructor directly. create() is the static way to build the factory itself. Because get()
 * always calls the constructor, each call returns a new ViewModel.
 */
package com.dorvano.core.feature.invoiceoptions;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.invoice.GetInvoiceOptionsUseCase;
import com.dorvano.core.domain.usecase.invoice.SetSelectedInvoiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceOptionsViewModel_Factory implements Factory<InvoiceOptionsViewModel> {
  /**
   * Supplies the CoreDependencyProvider that becomes the ViewModel's first constructor argument.
   */
  public final Provider<CoreDependencyProvider> provider;

  public final Provider<GetInvoiceOptionsUseCase> getInvoiceOptionsUseCaseProvider;

  public final Provider<SetSelectedInvoiceUseCase> setSelectedInvoiceUseCaseProvider;

  public InvoiceOptionsViewModel_Factory(Provider<CoreDependencyProvider> provider,
      Provider<GetInvoiceOptionsUseCase> getInvoiceOptionsUseCaseProvider,
      Provider<SetSelectedInvoiceUseCase> setSelectedInvoiceUseCaseProvider) {
    this.provider = provider;
    this.getInvoiceOptionsUseCaseProvider = getInvoiceOptionsUseCaseProvider;
    this.setSelectedInvoiceUseCaseProvider = setSelectedInvoiceUseCaseProvider;
  }

  @Override
  public InvoiceOptionsViewModel get() {
    // The providers are read on every get(), not when the factory is built, so each ViewModel gets
    // the values they return at that moment.
    return newInstance(provider.get(), getInvoiceOptionsUseCaseProvider.get(), setSelectedInvoiceUseCaseProvider.get());
  }

  public static InvoiceOptionsViewModel_Factory create(
      Provider<CoreDependencyProvider> provider,
      Provider<GetInvoiceOptionsUseCase> getInvoiceOptionsUseCaseProvider,
      Provider<SetSelectedInvoiceUseCase> setSelectedInvoiceUseCaseProvider) {
    return new InvoiceOptionsViewModel_Factory(provider, getInvoiceOptionsUseCaseProvider, setSelectedInvoiceUseCaseProvider);
  }

  /**
   * The arguments follow the InvoiceOptionsViewModel constructor's order, so a caller that already
   * holds the three dependencies can build a ViewModel without any providers.
   */
  public static InvoiceOptionsViewModel newInstance(CoreDependencyProvider provider,
      GetInvoiceOptionsUseCase getInvoiceOptionsUseCase,
      SetSelectedInvoiceUseCase setSelectedInvoiceUseCase) {
    return new InvoiceOptionsViewModel(provider, getInvoiceOptionsUseCase, setSelectedInvoiceUseCase);
  }
}
