/*
 * Builds GFAddressListViewModel instances for Dagger from five providers: a SavedStateHandle and
 * four address use cases. create only stores the providers. Each get pulls a value from every
 * provider in constructor order and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so whether a use case instance is shared between view
 * models depends on how its own provider is bound.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressListUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressSelectUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressUpdateCommunicationUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.OnboardingAddressListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFAddressListViewModel_Factory implements Factory<GFAddressListViewModel> {
  /**
   * Providers are kept in the same order as newInstance's parameters. The constructor only assigns
   * them, and they are first read inside get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddressListUseCase> addressListUseCaseProvider;

  public final Provider<AddressSelectUseCase> addressSelectUseCaseProvider;

  public final Provider<AddressUpdateCommunicationUseCase> addressUpdateCommunicationUseCaseProvider;

  public final Provider<OnboardingAddressListUseCase> onboardingAddressListUseCaseProvider;

  public GFAddressListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<AddressSelectUseCase> addressSelectUseCaseProvider,
      Provider<AddressUpdateCommunicationUseCase> addressUpdateCommunicationUseCaseProvider,
      Provider<OnboardingAddressListUseCase> onboardingAddressListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressListUseCaseProvider = addressListUseCaseProvider;
    this.addressSelectUseCaseProvider = addressSelectUseCaseProvider;
    this.addressUpdateCommunicationUseCaseProvider = addressUpdateCommunicationUseCaseProvider;
    this.onboardingAddressListUseCaseProvider = onboardingAddressListUseCaseProvider;
  }

  @Override
  public GFAddressListViewModel get() {
    // Each call resolves all five providers again and builds a new view model, so two calls give
    // two distinct instances.
    return newInstance(savedStateHandleProvider.get(), addressListUseCaseProvider.get(), addressSelectUseCaseProvider.get(), addressUpdateCommunicationUseCaseProvider.get(), onboardingAddressListUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get is called.
   */
  public static GFAddressListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<AddressSelectUseCase> addressSelectUseCaseProvider,
      Provider<AddressUpdateCommunicationUseCase> addressUpdateCommunicationUseCaseProvider,
      Provider<OnboardingAddressListUseCase> onboardingAddressListUseCaseProvider) {
    return new GFAddressListViewModel_Factory(savedStateHandleProvider, addressListUseCaseProvider, addressSelectUseCaseProvider, addressUpdateCommunicationUseCaseProvider, onboardingAddressListUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, so callers that already hold them
   * can skip the providers.
   */
  public static GFAddressListViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressListUseCase addressListUseCase, AddressSelectUseCase addressSelectUseCase,
      AddressUpdateCommunicationUseCase addressUpdateCommunicationUseCase,
      OnboardingAddressListUseCase onboardingAddressListUseCase) {
    return new GFAddressListViewModel(savedStateHandle, addressListUseCase, addressSelectUseCase, addressUpdateCommunicationUseCase, onboardingAddressListUseCase);
  }
}
