/*
 * Builds CountryListViewModel instances for Dagger from a single CoreDependencyProvider
 * dependency. get pulls a value from the stored provider and passes it to newInstance, which calls
 * the constructor.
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
public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public CountryListViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public CountryListViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever the binding
    // supplies at that moment.
    return newInstance(coreDependencyProvider.get());
  }

  public static CountryListViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new CountryListViewModel_Factory(coreDependencyProvider);
  }

  /**
   * Static, so generated code that already holds the dependency can construct the view model
   * without a provider lookup.
   */
  public static CountryListViewModel newInstance(CoreDependencyProvider coreDependencyProvider) {
    return new CountryListViewModel(coreDependencyProvider);
  }
}
