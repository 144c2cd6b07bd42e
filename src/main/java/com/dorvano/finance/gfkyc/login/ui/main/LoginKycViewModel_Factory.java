/*
 * Creates LoginKycViewModel for Dagger from a GFEnvironmentManager provider. get fetches the
 * manager and passes it to newInstance, and create builds the factory from a provider.
 */
package com.dorvano.finance.gfkyc.login.ui.main;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginKycViewModel_Factory implements Factory<LoginKycViewModel> {
  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public LoginKycViewModel_Factory(Provider<GFEnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public LoginKycViewModel get() {
    // Each call builds a new view model and asks the provider again, so whether the manager is
    // shared depends on the provider's scope.
    return newInstance(environmentManagerProvider.get());
  }

  public static LoginKycViewModel_Factory create(
      Provider<GFEnvironmentManager> environmentManagerProvider) {
    return new LoginKycViewModel_Factory(environmentManagerProvider);
  }

  public static LoginKycViewModel newInstance(GFEnvironmentManager environmentManager) {
    return new LoginKycViewModel(environmentManager);
  }
}
