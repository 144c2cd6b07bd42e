/*
 * Builds OldNewPhoneNumberViewModel from two use case providers. Each get() pulls a value from
 * each provider and passes both to newInstance, which calls the constructor. Whether a use case is
 * shared or fresh per view model depends only on its provider.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber;

import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.ValidateUpdatePhoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldNewPhoneNumberViewModel_Factory implements Factory<OldNewPhoneNumberViewModel> {
  /**
   * Read on every get() call, not at construction, so the factory can be created before the use
   * case exists.
   */
  public final Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider;

  public final Provider<ValidateUpdatePhoneUseCase> validateUpdatePhoneUseCaseProvider;

  public OldNewPhoneNumberViewModel_Factory(
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<ValidateUpdatePhoneUseCase> validateUpdatePhoneUseCaseProvider) {
    this.getDefaultCountryUseCaseProvider = getDefaultCountryUseCaseProvider;
    this.validateUpdatePhoneUseCaseProvider = validateUpdatePhoneUseCaseProvider;
  }

  @Override
  public OldNewPhoneNumberViewModel get() {
    // Argument order must match the constructor: the default country use case first, then the
    // update phone validation use case.
    return newInstance(getDefaultCountryUseCaseProvider.get(), validateUpdatePhoneUseCaseProvider.get());
  }

  public static OldNewPhoneNumberViewModel_Factory create(
      Provider<GetDefaultCountryUseCase> getDefaultCountryUseCaseProvider,
      Provider<ValidateUpdatePhoneUseCase> validateUpdatePhoneUseCaseProvider) {
    return new OldNewPhoneNumberViewModel_Factory(getDefaultCountryUseCaseProvider, validateUpdatePhoneUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly when both use cases are already at hand, bypassing
   * the providers.
   */
  public static OldNewPhoneNumberViewModel newInstance(
      GetDefaultCountryUseCase getDefaultCountryUseCase,
      ValidateUpdatePhoneUseCase validateUpdatePhoneUseCase) {
    return new OldNewPhoneNumberViewModel(getDefaultCountryUseCase, validateUpdatePhoneUseCase);
  }
}
