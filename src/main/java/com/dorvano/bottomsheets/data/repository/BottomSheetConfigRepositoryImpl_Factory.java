/*
 * Builds BottomSheetConfigRepositoryImpl objects for Dagger from one injected provider of
 * CoreRepositoryProvider. get() resolves that provider at call time and passes the result to
 * newInstance, so each call yields a new repository, while whether the dependency itself is shared
 * depends on that provider's own scope.
 */
package com.dorvano.bottomsheets.data.repository;

import com.dorvano.bottomsheets.base.CoreRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetConfigRepositoryImpl_Factory implements Factory<BottomSheetConfigRepositoryImpl> {
  public final Provider<CoreRepositoryProvider> coreRepositoryProvider;

  public BottomSheetConfigRepositoryImpl_Factory(
      Provider<CoreRepositoryProvider> coreRepositoryProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public BottomSheetConfigRepositoryImpl get() {
    return newInstance(coreRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers, unlike the mapper factory's
   * single shared instance.
   */
  public static BottomSheetConfigRepositoryImpl_Factory create(
      Provider<CoreRepositoryProvider> coreRepositoryProvider) {
    return new BottomSheetConfigRepositoryImpl_Factory(coreRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependency and need no Provider lookup.
   */
  public static BottomSheetConfigRepositoryImpl newInstance(
      CoreRepositoryProvider coreRepositoryProvider) {
    return new BottomSheetConfigRepositoryImpl(coreRepositoryProvider);
  }
}
