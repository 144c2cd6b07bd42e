/*
 * Dagger factory for DeletedAccountViewModel, whose sole dependency is CoreDependencyProvider.
 * create() stores the provider, and get() resolves it on every call and passes it to newInstance,
 * which constructs a new view model. The view model is entered into Hilt's view model map by
 * DeletedAccountViewModel_HiltModules.
 */
package com.dorvano.core.feature.accountmanagement;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletedAccountViewModel_Factory implements Factory<DeletedAccountViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public DeletedAccountViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public DeletedAccountViewModel get() {
    return newInstance(coreDependencyProvider.get());
  }

  public static DeletedAccountViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new DeletedAccountViewModel_Factory(coreDependencyProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the dependency.
   */
  public static DeletedAccountViewModel newInstance(CoreDependencyProvider coreDependencyProvider) {
    return new DeletedAccountViewModel(coreDependencyProvider);
  }
}
