/*
 * Builds LoginOptionsViewModel instances for Dagger from one CoreDependencyProvider dependency.
 * get takes a value from the stored provider and passes it to newInstance, which invokes the
 * constructor.
 */
package com.dorvano.core.feature.onboarding.viewmodels;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginOptionsViewModel_Factory implements Factory<LoginOptionsViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public LoginOptionsViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public LoginOptionsViewModel get() {
    // The provider is queried on each call rather than once, so the scope of its binding decides
    // whether instances are shared.
    return newInstance(coreDependencyProvider.get());
  }

  public static LoginOptionsViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new LoginOptionsViewModel_Factory(coreDependencyProvider);
  }

  /**
   * Public and static, so generated code holding the dependency already can build the view model
   * without going through a provider.
   */
  public static LoginOptionsViewModel newInstance(CoreDependencyProvider coreDependencyProvider) {
    return new LoginOptionsViewModel(coreDependencyProvider);
  }
}
