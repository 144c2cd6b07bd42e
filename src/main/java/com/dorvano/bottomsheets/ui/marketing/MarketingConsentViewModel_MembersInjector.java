/*
 * Injects the BottomSheetsRepository into an already-built MarketingConsentViewModel by reusing
 * the base view model's members injector, so this class adds no injection logic of its own.
 */
package com.dorvano.bottomsheets.ui.marketing;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketingConsentViewModel_MembersInjector implements MembersInjector<MarketingConsentViewModel> {
  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public MarketingConsentViewModel_MembersInjector(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  public static MembersInjector<MarketingConsentViewModel> create(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new MarketingConsentViewModel_MembersInjector(bottomSheetsRepositoryProvider);
  }

  @Override
  public void injectMembers(MarketingConsentViewModel instance) {
    // Wraps the provider in a new DoubleCheck lazy on each call, so each injected view model gets
    // its own Lazy that resolves the repository at most once, on first use.
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
  }
}
