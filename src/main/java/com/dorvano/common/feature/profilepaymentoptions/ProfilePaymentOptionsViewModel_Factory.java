/*
 * Builds ProfilePaymentOptionsViewModel instances for Dagger from three providers, one per
 * constructor argument. get() asks each provider for a value and passes the results to
 * newInstance, which calls the constructor directly. create() only wraps the providers in a new
 * factory. The factory keeps no view model, so each get() returns a new one; whether the use cases
 * and the key provider are shared depends on the providers supplied.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import com.dorvano.common.multinet.AddMultiNetPayUseCase;
import com.dorvano.common.multinet.DeleteMultiNetPayUseCase;
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfilePaymentOptionsViewModel_Factory implements Factory<ProfilePaymentOptionsViewModel> {
  public final Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider;

  public final Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider;

  public final Provider<SecureKeyProvider> secureKeyProviderProvider;

  public ProfilePaymentOptionsViewModel_Factory(
      Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider,
      Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider,
      Provider<SecureKeyProvider> secureKeyProviderProvider) {
    this.addMultiNetPayUseCaseProvider = addMultiNetPayUseCaseProvider;
    this.deleteMultiNetPayUseCaseProvider = deleteMultiNetPayUseCaseProvider;
    this.secureKeyProviderProvider = secureKeyProviderProvider;
  }

  // The providers are queried in constructor-parameter order: the add use case, then the delete
  // use case, then the key provider.
  @Override
  public ProfilePaymentOptionsViewModel get() {
    return newInstance(addMultiNetPayUseCaseProvider.get(), deleteMultiNetPayUseCaseProvider.get(), secureKeyProviderProvider.get());
  }

  public static ProfilePaymentOptionsViewModel_Factory create(
      Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider,
      Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider,
      Provider<SecureKeyProvider> secureKeyProviderProvider) {
    return new ProfilePaymentOptionsViewModel_Factory(addMultiNetPayUseCaseProvider, deleteMultiNetPayUseCaseProvider, secureKeyProviderProvider);
  }

  // Lets callers that already hold the dependencies build the view model without going through
  // providers.
  public static ProfilePaymentOptionsViewModel newInstance(
      AddMultiNetPayUseCase addMultiNetPayUseCase,
      DeleteMultiNetPayUseCase deleteMultiNetPayUseCase, SecureKeyProvider secureKeyProvider) {
    return new ProfilePaymentOptionsViewModel(addMultiNetPayUseCase, deleteMultiNetPayUseCase, secureKeyProvider);
  }
}
