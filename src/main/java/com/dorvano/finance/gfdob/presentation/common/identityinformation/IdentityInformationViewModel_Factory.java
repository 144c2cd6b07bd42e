/*
 * Builds IdentityInformationViewModel from five providers: the saved-state handle, the
 * membership-information and GetirInit use cases, the DOB session manager and the configuration
 * manager. get takes one value from each provider and passes them to newInstance, which calls the
 * constructor directly. create is a static counterpart of the constructor and only stores the
 * providers. Every get call asks all five providers afresh and returns a new view model.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.GetirInitUseCase;
import com.dorvano.finance.gfdob.domain.usecase.MembershipInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IdentityInformationViewModel_Factory implements Factory<IdentityInformationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MembershipInformationUseCase> membershipInformationUseCaseProvider;

  public final Provider<GetirInitUseCase> getirInitUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public final Provider<GFConfigurationManager> gfConfigurationManagerProvider;

  public IdentityInformationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MembershipInformationUseCase> membershipInformationUseCaseProvider,
      Provider<GetirInitUseCase> getirInitUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.membershipInformationUseCaseProvider = membershipInformationUseCaseProvider;
    this.getirInitUseCaseProvider = getirInitUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.gfConfigurationManagerProvider = gfConfigurationManagerProvider;
  }

  @Override
  public IdentityInformationViewModel get() {
    // Values are pulled in the constructor's parameter order; if the view model's constructor
    // changes, this call, newInstance and the provider fields must change together.
    return newInstance(savedStateHandleProvider.get(), membershipInformationUseCaseProvider.get(), getirInitUseCaseProvider.get(), dobSessionManagerProvider.get(), gfConfigurationManagerProvider.get());
  }

  public static IdentityInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MembershipInformationUseCase> membershipInformationUseCaseProvider,
      Provider<GetirInitUseCase> getirInitUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider) {
    return new IdentityInformationViewModel_Factory(savedStateHandleProvider, membershipInformationUseCaseProvider, getirInitUseCaseProvider, dobSessionManagerProvider, gfConfigurationManagerProvider);
  }

  /**
   * No provider lookup happens here, so code that already holds the five dependencies can build
   * the view model directly.
   */
  public static IdentityInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      MembershipInformationUseCase membershipInformationUseCase,
      GetirInitUseCase getirInitUseCase, DOBSessionManager dobSessionManager,
      GFConfigurationManager gfConfigurationManager) {
    return new IdentityInformationViewModel(savedStateHandle, membershipInformationUseCase, getirInitUseCase, dobSessionManager, gfConfigurationManager);
  }
}
