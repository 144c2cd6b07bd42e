/*
 * Injects members into an existing AgreementViewModel. It passes a lazy BottomSheetsRepository
 * handle to the base view model's injector and has no members of its own to set.
 */
package com.dorvano.bottomsheets.ui.agreements;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AgreementViewModel_MembersInjector implements MembersInjector<AgreementViewModel> {
  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public AgreementViewModel_MembersInjector(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  public static MembersInjector<AgreementViewModel> create(
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new AgreementViewModel_MembersInjector(bottomSheetsRepositoryProvider);
  }

  @Override
  public void injectMembers(AgreementViewModel instance) {
    // A new DoubleCheck lazy is built on each call, so every injected instance resolves and caches
    // its repository on its own, on first access.
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
  }
}
