/*
 * Builds BannerViewModel instances for Dagger from two providers, one for the banner use case and
 * one for the event helper. Each get() call reads both providers once and passes the values to
 * newInstance(). create() only wraps the providers for later calls, and newInstance() builds
 * directly from values the caller already holds.
 */
package com.dorvano.banners.main.presentation;

import com.dorvano.banners.api.BannerEventHelper;
import com.dorvano.banners.main.domain.usecase.GetBannersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  public final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  public final Provider<BannerEventHelper> bannerEventHelperProvider;

  public BannerViewModel_Factory(Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<BannerEventHelper> bannerEventHelperProvider) {
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.bannerEventHelperProvider = bannerEventHelperProvider;
  }

  @Override
  public BannerViewModel get() {
    // Every call constructs a new view model, and the use case is read before the helper, in
    // constructor order.
    return newInstance(getBannersUseCaseProvider.get(), bannerEventHelperProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<BannerEventHelper> bannerEventHelperProvider) {
    return new BannerViewModel_Factory(getBannersUseCaseProvider, bannerEventHelperProvider);
  }

  // Direct construction path with no provider lookup, for callers that already hold both
  // dependencies.
  public static BannerViewModel newInstance(GetBannersUseCase getBannersUseCase,
      BannerEventHelper bannerEventHelper) {
    return new BannerViewModel(getBannersUseCase, bannerEventHelper);
  }
}
