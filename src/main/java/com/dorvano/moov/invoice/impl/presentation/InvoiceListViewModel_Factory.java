/*
 * Builds InvoiceListViewModel instances from three providers. get pulls a value from each provider
 * and passes them to newInstance, which calls the view model's constructor. create is a static
 * shortcut for the constructor. newInstance can be called directly when the three dependencies are
 * already at hand, without any providers.
 */
package com.dorvano.moov.invoice.impl.presentation;

import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCase;
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase;
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InvoiceListViewModel_Factory implements Factory<InvoiceListViewModel> {
  public final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<MoovInvoiceProvider> moovInvoiceProvider;

  public InvoiceListViewModel_Factory(Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<MoovInvoiceProvider> moovInvoiceProvider) {
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.moovInvoiceProvider = moovInvoiceProvider;
  }

  @Override
  public InvoiceListViewModel get() {
    // Each call builds a new view model. The arguments are fetched in constructor order: the
    // delete use case, the get-addresses use case, then the invoice provider. If one provider
    // throws, no view model is built.
    return newInstance(deleteAddressUseCaseProvider.get(), getAddressesUseCaseProvider.get(), moovInvoiceProvider.get());
  }

  public static InvoiceListViewModel_Factory create(
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<MoovInvoiceProvider> moovInvoiceProvider) {
    return new InvoiceListViewModel_Factory(deleteAddressUseCaseProvider, getAddressesUseCaseProvider, moovInvoiceProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so null arguments reach the
   * view model unchanged.
   */
  public static InvoiceListViewModel newInstance(DeleteAddressUseCase deleteAddressUseCase,
      GetAddressesUseCase getAddressesUseCase, MoovInvoiceProvider moovInvoiceProvider) {
    return new InvoiceListViewModel(deleteAddressUseCase, getAddressesUseCase, moovInvoiceProvider);
  }
}
