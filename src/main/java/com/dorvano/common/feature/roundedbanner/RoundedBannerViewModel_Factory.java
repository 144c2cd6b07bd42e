/*
 * Builds RoundedBannerViewModel instances from four event use-case providers, one each for seen,
 * loaded, clicked and scrolled. Dagger passes the providers in once, through create or the
 * constructor. Each get() then asks every provider for a use case and hands the four results to
 * newInstance, which calls the view model constructor. No view model is retained here, so every
 * get() produces a new one, and any reuse is up to whatever calls get(). The Hilt modules for this
 * view model decide where these instances are looked up.
 */
package com.dorvano.common.feature.roundedbanner;

import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerClickedEventUseCase;
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerLoadedEventUseCase;
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerScrolledEventUseCase;
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerSeenEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundedBannerViewModel_Factory implements Factory<RoundedBannerViewModel> {
  /**
   * The four providers stay unresolved, so no use case exists until a view model is requested.
   */
  public final Provider<RoundBannerSeenEventUseCase> seenEventUseCaseProvider;

  public final Provider<RoundBannerLoadedEventUseCase> loadedEventUseCaseProvider;

  public final Provider<RoundBannerClickedEventUseCase> clickedEventUseCaseProvider;

  public final Provider<RoundBannerScrolledEventUseCase> scrolledEventUseCaseProvider;

  public RoundedBannerViewModel_Factory(Provider<RoundBannerSeenEventUseCase> seenEventUseCaseProvider,
      Provider<RoundBannerLoadedEventUseCase> loadedEventUseCaseProvider,
      Provider<RoundBannerClickedEventUseCase> clickedEventUseCaseProvider,
      Provider<RoundBannerScrolledEventUseCase> scrolledEventUseCaseProvider) {
    this.seenEventUseCaseProvider = seenEventUseCaseProvider;
    this.loadedEventUseCaseProvider = loadedEventUseCaseProvider;
    this.clickedEventUseCaseProvider = clickedEventUseCaseProvider;
    this.scrolledEventUseCaseProvider = scrolledEventUseCaseProvider;
  }

  @Override
  public RoundedBannerViewModel get() {
    // Providers are read in the order seen, loaded, clicked, scrolled, to match the constructor.
    // The four parameter types are all different, so a reordering fails to compile and cannot
    // silently swap use cases.
    return newInstance(seenEventUseCaseProvider.get(), loadedEventUseCaseProvider.get(), clickedEventUseCaseProvider.get(), scrolledEventUseCaseProvider.get());
  }

  public static RoundedBannerViewModel_Factory create(
      Provider<RoundBannerSeenEventUseCase> seenEventUseCaseProvider,
      Provider<RoundBannerLoadedEventUseCase> loadedEventUseCaseProvider,
      Provider<RoundBannerClickedEventUseCase> clickedEventUseCaseProvider,
      Provider<RoundBannerScrolledEventUseCase> scrolledEventUseCaseProvider) {
    return new RoundedBannerViewModel_Factory(seenEventUseCaseProvider, loadedEventUseCaseProvider, clickedEventUseCaseProvider, scrolledEventUseCaseProvider);
  }

  /**
   * Static constructor path for callers that already hold all four use cases, skipping providers.
   */
  public static RoundedBannerViewModel newInstance(
      RoundBannerSeenEventUseCase seenEventUseCase,
      RoundBannerLoadedEventUseCase loadedEventUseCase,
      RoundBannerClickedEventUseCase clickedEventUseCase,
      RoundBannerScrolledEventUseCase scrolledEventUseCase) {
    return new RoundedBannerViewModel(seenEventUseCase, loadedEventUseCase, clickedEventUseCase, scrolledEventUseCase);
  }
}
