/*
 * Creates NfcRequireViewModel objects for Dagger from five providers. The factory holds the
 * providers; get resolves each once and forwards the results to newInstance. newInstance calls the
 * view model constructor in the same argument order. create and the constructor do the same thing,
 * and newInstance lets callers that already hold the five values skip the providers.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction.RestrictedTransactionInitUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction.RestrictedTransactionRemoveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata nothing is cached, so each get returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcRequireViewModel_Factory implements Factory<NfcRequireViewModel> {
  /**
   * The five final provider fields match, in declaration order, the constructor's five parameters.
   * A new dependency needs a field here and matching changes in the constructor, create, get and
   * newInstance.
   */
  public final Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<RestrictedTransactionInitUseCase> restrictedTransactionInitUseCaseProvider;

  public final Provider<RestrictedTransactionRemoveUseCase> restrictedTransactionRemoveUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public NfcRequireViewModel_Factory(
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<RestrictedTransactionInitUseCase> restrictedTransactionInitUseCaseProvider,
      Provider<RestrictedTransactionRemoveUseCase> restrictedTransactionRemoveUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.nfcReaderLocationFinderProvider = nfcReaderLocationFinderProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.restrictedTransactionInitUseCaseProvider = restrictedTransactionInitUseCaseProvider;
    this.restrictedTransactionRemoveUseCaseProvider = restrictedTransactionRemoveUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public NfcRequireViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the later ones
    // from being asked and no view model is built.
    return newInstance(nfcReaderLocationFinderProvider.get(), environmentManagerProvider.get(), restrictedTransactionInitUseCaseProvider.get(), restrictedTransactionRemoveUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static NfcRequireViewModel_Factory create(
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<RestrictedTransactionInitUseCase> restrictedTransactionInitUseCaseProvider,
      Provider<RestrictedTransactionRemoveUseCase> restrictedTransactionRemoveUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    // Each call returns a new factory over the same providers.
    return new NfcRequireViewModel_Factory(nfcReaderLocationFinderProvider, environmentManagerProvider, restrictedTransactionInitUseCaseProvider, restrictedTransactionRemoveUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them.
   */
  public static NfcRequireViewModel newInstance(
      GFCommonBankContainer.Kyc.NfcReaderLocationFinder nfcReaderLocationFinder,
      GFEnvironmentManager environmentManager,
      RestrictedTransactionInitUseCase restrictedTransactionInitUseCase,
      RestrictedTransactionRemoveUseCase restrictedTransactionRemoveUseCase,
      AutoRefreshManager autoRefreshManager) {
    return new NfcRequireViewModel(nfcReaderLocationFinder, environmentManager, restrictedTransactionInitUseCase, restrictedTransactionRemoveUseCase, autoRefreshManager);
  }
}
