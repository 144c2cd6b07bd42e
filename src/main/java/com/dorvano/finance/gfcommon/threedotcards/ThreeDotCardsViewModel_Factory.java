/*
 * Builds ThreeDotCardsViewModel instances for Dagger from a single ThreeDotCardsUseCase provider.
 * Each get() call pulls a use case from the provider, casts it from the raw Provider type, and
 * passes it to newInstance, which calls the view model constructor. create and the constructor
 * only store the provider.
 */
package com.dorvano.finance.gfcommon.threedotcards;

import com.dorvano.finance.gfcommon.common.domain.usecase.ThreeDotCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreeDotCardsViewModel_Factory implements Factory<ThreeDotCardsViewModel> {
  public final Provider threeDotCardsUseCaseProvider;

  public ThreeDotCardsViewModel_Factory(
      Provider<ThreeDotCardsUseCase> threeDotCardsUseCaseProvider) {
    this.threeDotCardsUseCaseProvider = threeDotCardsUseCaseProvider;
  }

  @Override
  public ThreeDotCardsViewModel get() {
    return newInstance((ThreeDotCardsUseCase) threeDotCardsUseCaseProvider.get());
  }

  public static ThreeDotCardsViewModel_Factory create(
      Provider<ThreeDotCardsUseCase> threeDotCardsUseCaseProvider) {
    return new ThreeDotCardsViewModel_Factory(threeDotCardsUseCaseProvider);
  }

  /**
   * Builds the view model directly when a use case is already in hand.
   */
  public static ThreeDotCardsViewModel newInstance(ThreeDotCardsUseCase threeDotCardsUseCase) {
    return new ThreeDotCardsViewModel(threeDotCardsUseCase);
  }
}
