/*
 * Builds SealNfcRequireViewModel from eight dependencies: a transaction authorization manager, an
 * auto-refresh manager, an NFC reader location finder, and five use cases. The use cases are named
 * for checking and starting IVN, creating auth, reading auth status and signing a transaction. The
 * providers are captured at construction. get pulls a value from each one in constructor order and
 * passes them to newInstance, which calls the ViewModel constructor. create and newInstance are
 * static entry points, so callers can build the factory, or the ViewModel directly, without an
 * existing factory.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.NfcTransactionSignUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcCheckIvnUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcCreateAuthUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcGetAuthStatusUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcIvnStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SealNfcRequireViewModel_Factory implements Factory<SealNfcRequireViewModel> {
  /**
   * Each field keeps a provider rather than an instance, so every get call asks the provider
   * again. Whether that yields a new object depends on the provider's own scope.
   */
  public final Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider;

  public final Provider<SealNfcCheckIvnUseCase> checkIvnUseCaseProvider;

  public final Provider<SealNfcCreateAuthUseCase> createAuthUseCaseProvider;

  public final Provider<SealNfcGetAuthStatusUseCase> getAuthStatusUseCaseProvider;

  public final Provider<SealNfcIvnStartUseCase> ivnStartUseCaseProvider;

  public final Provider<NfcTransactionSignUseCase> transactionSignUseCaseProvider;

  /**
   * The constructor and create take the providers in the same order as the fields; nothing here
   * checks them for null.
   */
  public SealNfcRequireViewModel_Factory(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider,
      Provider<SealNfcCheckIvnUseCase> checkIvnUseCaseProvider,
      Provider<SealNfcCreateAuthUseCase> createAuthUseCaseProvider,
      Provider<SealNfcGetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<SealNfcIvnStartUseCase> ivnStartUseCaseProvider,
      Provider<NfcTransactionSignUseCase> transactionSignUseCaseProvider) {
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.nfcReaderLocationFinderProvider = nfcReaderLocationFinderProvider;
    this.checkIvnUseCaseProvider = checkIvnUseCaseProvider;
    this.createAuthUseCaseProvider = createAuthUseCaseProvider;
    this.getAuthStatusUseCaseProvider = getAuthStatusUseCaseProvider;
    this.ivnStartUseCaseProvider = ivnStartUseCaseProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  @Override
  public SealNfcRequireViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. If
    // one of them throws, construction stops before the ViewModel exists.
    return newInstance(transactionAuthorizationManagerProvider.get(), autoRefreshManagerProvider.get(), nfcReaderLocationFinderProvider.get(), checkIvnUseCaseProvider.get(), createAuthUseCaseProvider.get(), getAuthStatusUseCaseProvider.get(), ivnStartUseCaseProvider.get(), transactionSignUseCaseProvider.get());
  }

  /**
   * create does no work beyond storing the providers, so building the factory triggers no
   * dependency creation.
   */
  public static SealNfcRequireViewModel_Factory create(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider,
      Provider<SealNfcCheckIvnUseCase> checkIvnUseCaseProvider,
      Provider<SealNfcCreateAuthUseCase> createAuthUseCaseProvider,
      Provider<SealNfcGetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<SealNfcIvnStartUseCase> ivnStartUseCaseProvider,
      Provider<NfcTransactionSignUseCase> transactionSignUseCaseProvider) {
    return new SealNfcRequireViewModel_Factory(transactionAuthorizationManagerProvider, autoRefreshManagerProvider, nfcReaderLocationFinderProvider, checkIvnUseCaseProvider, createAuthUseCaseProvider, getAuthStatusUseCaseProvider, ivnStartUseCaseProvider, transactionSignUseCaseProvider);
  }

  /**
   * newInstance takes ready instances and skips the providers. get routes through it, so both
   * paths construct the ViewModel the same way.
   */
  public static SealNfcRequireViewModel newInstance(
      GFCommonBankContainer.TransactionAuthorizationManager transactionAuthorizationManager,
      AutoRefreshManager autoRefreshManager,
      GFCommonBankContainer.Kyc.NfcReaderLocationFinder nfcReaderLocationFinder,
      SealNfcCheckIvnUseCase checkIvnUseCase, SealNfcCreateAuthUseCase createAuthUseCase,
      SealNfcGetAuthStatusUseCase getAuthStatusUseCase, SealNfcIvnStartUseCase ivnStartUseCase,
      NfcTransactionSignUseCase transactionSignUseCase) {
    return new SealNfcRequireViewModel(transactionAuthorizationManager, autoRefreshManager, nfcReaderLocationFinder, checkIvnUseCase, createAuthUseCase, getAuthStatusUseCase, ivnStartUseCase, transactionSignUseCase);
  }
}
