/*
 * Builds MarketingConsentViewModel instances in two steps. First the constructor receives three
 * marketing use cases, the bottom-sheet removal use case and a CoreRepositoryProvider. Then the
 * BottomSheetsRepository is set afterwards through the base view model's members injector. The
 * factory stores one provider per dependency and reads them only when get() runs. newInstance
 * covers only the constructor step, so it leaves the repository unset unless the caller injects
 * it, as get() does.
 */
package com.dorvano.bottomsheets.ui.marketing;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.base.CoreRepositoryProvider;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase;
import com.dorvano.bottomsheets.domain.usecase.marketing.GetMarketingConsentDataUseCase;
import com.dorvano.bottomsheets.domain.usecase.marketing.MarketingConsentEventsUseCase;
import com.dorvano.bottomsheets.domain.usecase.marketing.SetMarketingConsentStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingConsentViewModel_Factory implements Factory<MarketingConsentViewModel> {
  /**
   * Each provider field is read once per get(), and this factory caches none of the resulting
   * values.
   */
  public final Provider<GetMarketingConsentDataUseCase> getMarketingConsentDataUseCaseProvider;

  public final Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider;

  public final Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider;

  public final Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider;

  public final Provider<CoreRepositoryProvider> coreRepositoryProvider;

  /**
   * Kept apart from the constructor arguments because the repository goes into a field of the base
   * view model rather than into the constructor.
   */
  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public MarketingConsentViewModel_Factory(
      Provider<GetMarketingConsentDataUseCase> getMarketingConsentDataUseCaseProvider,
      Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider,
      Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.getMarketingConsentDataUseCaseProvider = getMarketingConsentDataUseCaseProvider;
    this.setMarketingConsentStatusUseCaseProvider = setMarketingConsentStatusUseCaseProvider;
    this.marketingConsentEventsUseCaseProvider = marketingConsentEventsUseCaseProvider;
    this.removeBottomSheetUseCaseProvider = removeBottomSheetUseCaseProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  @Override
  public MarketingConsentViewModel get() {
    // Constructor injection comes first because the repository field can only be set once the
    // instance exists. As a result, the view model's constructor runs before the repository is
    // available to it.
    MarketingConsentViewModel instance = newInstance(getMarketingConsentDataUseCaseProvider.get(), setMarketingConsentStatusUseCaseProvider.get(), marketingConsentEventsUseCaseProvider.get(), removeBottomSheetUseCaseProvider.get(), coreRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls the provider at most once, on its
    // first get(), and then returns that same value. The repository is therefore not resolved
    // until the view model first uses it.
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
    return instance;
  }

  public static MarketingConsentViewModel_Factory create(
      Provider<GetMarketingConsentDataUseCase> getMarketingConsentDataUseCaseProvider,
      Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider,
      Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new MarketingConsentViewModel_Factory(getMarketingConsentDataUseCaseProvider, setMarketingConsentStatusUseCaseProvider, marketingConsentEventsUseCaseProvider, removeBottomSheetUseCaseProvider, coreRepositoryProvider, bottomSheetsRepositoryProvider);
  }

  /**
   * Takes five arguments, not six, because the repository is not a constructor parameter.
   */
  public static MarketingConsentViewModel newInstance(
      GetMarketingConsentDataUseCase getMarketingConsentDataUseCase,
      SetMarketingConsentStatusUseCase setMarketingConsentStatusUseCase,
      MarketingConsentEventsUseCase marketingConsentEventsUseCase,
      RemoveBottomSheetUseCase removeBottomSheetUseCase,
      CoreRepositoryProvider coreRepositoryProvider) {
    return new MarketingConsentViewModel(getMarketingConsentDataUseCase, setMarketingConsentStatusUseCase, marketingConsentEventsUseCase, removeBottomSheetUseCase, coreRepositoryProvider);
  }
}
