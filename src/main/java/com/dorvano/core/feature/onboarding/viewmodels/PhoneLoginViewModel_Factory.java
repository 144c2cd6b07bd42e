/*
 * Builds PhoneLoginViewModel instances for Dagger from one CoreDependencyProvider dependency. get
 * asks the stored provider for a value and hands it to newInstance, which calls the constructor.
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
public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public PhoneLoginViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public PhoneLoginViewModel get() {
    // The provider is queried afresh on each call, so the binding's scope decides whether view
    // models share the dependency.
    return newInstance(coreDependencyProvider.get());
  }

  public static PhoneLoginViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new PhoneLoginViewModel_Factory(coreDependencyProvider);
  }

  /**
   * Static, so generated code already holding the dependency can build the view model without a
   * provider lookup.
   */
  public static PhoneLoginViewModel newInstance(CoreDependencyProvider coreDependencyProvider) {
    return new PhoneLoginViewModel(coreDependencyProvider);
  }
}
