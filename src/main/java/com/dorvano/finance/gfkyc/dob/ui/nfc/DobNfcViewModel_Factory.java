/*
 * Builds DobNfcViewModel instances from providers for the video-banking save use case, the image
 * upload use case and the NFC reader location finder. create wraps the providers once. Each get
 * resolves all three and passes them to newInstance, which calls the view model constructor.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcSaveVideoBankingInfoUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcUploadImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobNfcViewModel_Factory implements Factory<DobNfcViewModel> {
  /**
   * Each provider stays unresolved until get, so a view model receives whatever instance that
   * provider's scope yields at that moment.
   */
  public final Provider<NfcSaveVideoBankingInfoUseCase> nfcSaveVideoBankingInfoUseCaseProvider;

  public final Provider<NfcUploadImageUseCase> nfcUploadImageUseCaseProvider;

  public final Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider;

  public DobNfcViewModel_Factory(
      Provider<NfcSaveVideoBankingInfoUseCase> nfcSaveVideoBankingInfoUseCaseProvider,
      Provider<NfcUploadImageUseCase> nfcUploadImageUseCaseProvider,
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider) {
    this.nfcSaveVideoBankingInfoUseCaseProvider = nfcSaveVideoBankingInfoUseCaseProvider;
    this.nfcUploadImageUseCaseProvider = nfcUploadImageUseCaseProvider;
    this.nfcReaderLocationFinderProvider = nfcReaderLocationFinderProvider;
  }

  @Override
  public DobNfcViewModel get() {
    // Arguments are taken in constructor order. A provider that throws aborts the build with its
    // exception, and no view model is returned.
    return newInstance(nfcSaveVideoBankingInfoUseCaseProvider.get(), nfcUploadImageUseCaseProvider.get(), nfcReaderLocationFinderProvider.get());
  }

  public static DobNfcViewModel_Factory create(
      Provider<NfcSaveVideoBankingInfoUseCase> nfcSaveVideoBankingInfoUseCaseProvider,
      Provider<NfcUploadImageUseCase> nfcUploadImageUseCaseProvider,
      Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider) {
    return new DobNfcViewModel_Factory(nfcSaveVideoBankingInfoUseCaseProvider, nfcUploadImageUseCaseProvider, nfcReaderLocationFinderProvider);
  }

  /**
   * Static entry point for callers that already hold the concrete dependencies; it bypasses the
   * providers entirely.
   */
  public static DobNfcViewModel newInstance(
      NfcSaveVideoBankingInfoUseCase nfcSaveVideoBankingInfoUseCase,
      NfcUploadImageUseCase nfcUploadImageUseCase,
      GFCommonBankContainer.Kyc.NfcReaderLocationFinder nfcReaderLocationFinder) {
    return new DobNfcViewModel(nfcSaveVideoBankingInfoUseCase, nfcUploadImageUseCase, nfcReaderLocationFinder);
  }
}
