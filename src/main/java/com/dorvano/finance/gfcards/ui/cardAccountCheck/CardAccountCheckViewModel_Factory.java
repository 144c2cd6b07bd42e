/*
 * Builds CardAccountCheckViewModel instances for Dagger. get pulls a CardCheckUseCase from the
 * stored provider and passes it to newInstance, so each call yields a new view model.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

import com.dorvano.finance.gfcommon.common.domain.usecase.CardCheckUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardAccountCheckViewModel_Factory implements Factory<CardAccountCheckViewModel> {
  public final Provider<CardCheckUseCase> ccucProvider;

  public CardAccountCheckViewModel_Factory(Provider<CardCheckUseCase> ccucProvider) {
    this.ccucProvider = ccucProvider;
  }

  @Override
  public CardAccountCheckViewModel get() {
    // The provider is asked on every get, so the use case's own binding decides whether instances
    // are shared.
    return newInstance(ccucProvider.get());
  }

  public static CardAccountCheckViewModel_Factory create(
      Provider<CardCheckUseCase> ccucProvider) {
    return new CardAccountCheckViewModel_Factory(ccucProvider);
  }

  /**
   * Static so callers that already hold a use case can build the view model without a provider.
   */
  public static CardAccountCheckViewModel newInstance(CardCheckUseCase ccuc) {
    return new CardAccountCheckViewModel(ccuc);
  }
}
