/*
 * Sets only the repository field that SubscriptionRenewViewModel inherits from its base view
 * model. It keeps one Provider<BottomSheetsRepository> and, per injectMembers call, passes on a
 * Lazy built from it. The Lazy asks the provider at most once, on first get, and caches the result
 * for that view model.
 */
package com.dorvano.bottomsheets.ui.subscription;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRenewViewModel_MembersInjector implements MembersInjector<SubscriptionRenewViewModel> {
  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public SubscriptionRenewViewModel_MembersInjector(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  /**
   * Each call builds a new injector around the given provider.
   */
  public static MembersInjector<SubscriptionRenewViewModel> create(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new SubscriptionRenewViewModel_MembersInjector(bottomSheetsRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionRenewViewModel instance) {
    // Delegates to the base class's injector, so the repository arrives through DoubleCheck.lazy,
    // exactly as in the factory.
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
  }
}
