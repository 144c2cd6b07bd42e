/*
 * Builds UpsertInvoiceViewModel instances from six providers: create, update, districts, townships
 * and cities use cases plus the invoice provider. get pulls one value from each provider and
 * passes them to newInstance, which calls the view model's constructor. create is a static
 * alternative to the constructor. newInstance can be used directly when the dependencies already
 * exist, without going through providers.
 */
package com.dorvano.moov.invoice.impl.presentation;

import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCase;
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCase;
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCase;
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCase;
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCase;
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class UpsertInvoiceViewModel_Factory implements Factory<UpsertInvoiceViewModel> {
  /**
   * Each provider field is read only in get. They are final, so the set of sources is fixed once
   * the factory is built.
   */
  public final Provider<CreateAddressUseCase> createAddressUseCaseProvider;

  public final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  public final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  public final Provider<GetTownshipsUseCase> getTownshipsUseCaseProvider;

  public final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public final Provider<MoovInvoiceProvider> moovInvoiceProvider;

  public UpsertInvoiceViewModel_Factory(
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetTownshipsUseCase> getTownshipsUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<MoovInvoiceProvider> moovInvoiceProvider) {
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.getTownshipsUseCaseProvider = getTownshipsUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.moovInvoiceProvider = moovInvoiceProvider;
  }

  /**
   * Every call builds a new view model. The providers are read in the constructor's parameter
   * order: create, update, districts, townships, cities, then the invoice provider. If one throws,
   * the providers after it are not called and no view model is returned.
   */
  @Override
  public UpsertInvoiceViewModel get() {
    return newInstance(createAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), getDistrictsUseCaseProvider.get(), getTownshipsUseCaseProvider.get(), getCitiesUseCaseProvider.get(), moovInvoiceProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the key-set factories, there is no shared instance
   * here.
   */
  public static UpsertInvoiceViewModel_Factory create(
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetTownshipsUseCase> getTownshipsUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<MoovInvoiceProvider> moovInvoiceProvider) {
    return new UpsertInvoiceViewModel_Factory(createAddressUseCaseProvider, updateAddressUseCaseProvider, getDistrictsUseCaseProvider, getTownshipsUseCaseProvider, getCitiesUseCaseProvider, moovInvoiceProvider);
  }

  /**
   * Passes the six arguments to the constructor in the same order with no checks, so nulls reach
   * the view model as they are.
   */
  public static UpsertInvoiceViewModel newInstance(
      CreateAddressUseCase createAddressUseCase, UpdateAddressUseCase updateAddressUseCase,
      GetDistrictsUseCase getDistrictsUseCase, GetTownshipsUseCase getTownshipsUseCase,
      GetCitiesUseCase getCitiesUseCase, MoovInvoiceProvider moovInvoiceProvider) {
    return new UpsertInvoiceViewModel(createAddressUseCase, updateAddressUseCase, getDistrictsUseCase, getTownshipsUseCase, getCitiesUseCase, moovInvoiceProvider);
  }
}
