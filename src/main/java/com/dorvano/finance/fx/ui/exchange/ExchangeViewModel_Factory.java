/*
 * Builds ExchangeViewModel instances for Dagger from twelve dependency providers. The constructor,
 * or the static create, only stores the providers without resolving them. get then resolves every
 * provider and passes the results to newInstance, which calls the view model constructor. Nothing
 * is cached between calls, so each get yields a new view model object.
 */
package com.dorvano.finance.fx.ui.exchange;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.fx.domain.usecase.AccountListUseCase;
import com.dorvano.finance.fx.domain.usecase.CurrencyPairUseCase;
import com.dorvano.finance.fx.domain.usecase.ExchangeInitUseCase;
import com.dorvano.finance.fx.domain.usecase.ExchangeUseCase;
import com.dorvano.finance.fx.domain.usecase.TokenUseCase;
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateConnectUseCase;
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateConnectionCheckUseCase;
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateDisconnectUseCase;
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateInitialsUseCase;
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeViewModel_Factory implements Factory<ExchangeViewModel> {
  /**
   * Each provider is held unresolved and its get runs only inside this factory's get(). Creating
   * the factory therefore builds none of the use cases, the text manager or the saved-state
   * handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ExchangeInitUseCase> exchangeInitUseCaseProvider;

  public final Provider<TokenUseCase> tokenUseCaseProvider;

  public final Provider<CurrencyPairUseCase> currencyPairUseCaseProvider;

  public final Provider<AccountListUseCase> accountListUseCaseProvider;

  public final Provider<ExchangeUseCase> exchangeUseCaseProvider;

  public final Provider<GFTextManager> gfTextManagerProvider;

  public final Provider<LiveRateConnectUseCase> liveRateConnectUseCaseProvider;

  public final Provider<LiveRateDisconnectUseCase> liveRateDisconnectUseCaseProvider;

  public final Provider<LiveRateInitialsUseCase> liveRateInitialsUseCaseProvider;

  public final Provider<LiveRateUseCase> liveRateUseCaseProvider;

  public final Provider<LiveRateConnectionCheckUseCase> liveRateConnectionCheckUseCaseProvider;

  /**
   * All twelve provider types differ, so passing them in the wrong order fails to compile instead
   * of wiring the wrong dependency.
   */
  public ExchangeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExchangeInitUseCase> exchangeInitUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<CurrencyPairUseCase> currencyPairUseCaseProvider,
      Provider<AccountListUseCase> accountListUseCaseProvider,
      Provider<ExchangeUseCase> exchangeUseCaseProvider,
      Provider<GFTextManager> gfTextManagerProvider,
      Provider<LiveRateConnectUseCase> liveRateConnectUseCaseProvider,
      Provider<LiveRateDisconnectUseCase> liveRateDisconnectUseCaseProvider,
      Provider<LiveRateInitialsUseCase> liveRateInitialsUseCaseProvider,
      Provider<LiveRateUseCase> liveRateUseCaseProvider,
      Provider<LiveRateConnectionCheckUseCase> liveRateConnectionCheckUseCaseProvider) {
    // Every field is a blank final, so leaving out an assignment here is a compile error rather
    // than a null provider at run time.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.exchangeInitUseCaseProvider = exchangeInitUseCaseProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.currencyPairUseCaseProvider = currencyPairUseCaseProvider;
    this.accountListUseCaseProvider = accountListUseCaseProvider;
    this.exchangeUseCaseProvider = exchangeUseCaseProvider;
    this.gfTextManagerProvider = gfTextManagerProvider;
    this.liveRateConnectUseCaseProvider = liveRateConnectUseCaseProvider;
    this.liveRateDisconnectUseCaseProvider = liveRateDisconnectUseCaseProvider;
    this.liveRateInitialsUseCaseProvider = liveRateInitialsUseCaseProvider;
    this.liveRateUseCaseProvider = liveRateUseCaseProvider;
    this.liveRateConnectionCheckUseCaseProvider = liveRateConnectionCheckUseCaseProvider;
  }

  /**
   * Calls each provider's get once per call, in declaration order, and passes the values
   * positionally to newInstance. Whether two calls share a dependency depends on what each
   * provider returns; with unscoped providers, two calls give two view models with separate use
   * case objects. If any provider throws, no view model is built and the exception propagates.
   */
  @Override
  public ExchangeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), exchangeInitUseCaseProvider.get(), tokenUseCaseProvider.get(), currencyPairUseCaseProvider.get(), accountListUseCaseProvider.get(), exchangeUseCaseProvider.get(), gfTextManagerProvider.get(), liveRateConnectUseCaseProvider.get(), liveRateDisconnectUseCaseProvider.get(), liveRateInitialsUseCaseProvider.get(), liveRateUseCaseProvider.get(), liveRateConnectionCheckUseCaseProvider.get());
  }

  /**
   * Behaves like the constructor but is static. It returns a new factory on every call and reuses
   * nothing.
   */
  public static ExchangeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExchangeInitUseCase> exchangeInitUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<CurrencyPairUseCase> currencyPairUseCaseProvider,
      Provider<AccountListUseCase> accountListUseCaseProvider,
      Provider<ExchangeUseCase> exchangeUseCaseProvider,
      Provider<GFTextManager> gfTextManagerProvider,
      Provider<LiveRateConnectUseCase> liveRateConnectUseCaseProvider,
      Provider<LiveRateDisconnectUseCase> liveRateDisconnectUseCaseProvider,
      Provider<LiveRateInitialsUseCase> liveRateInitialsUseCaseProvider,
      Provider<LiveRateUseCase> liveRateUseCaseProvider,
      Provider<LiveRateConnectionCheckUseCase> liveRateConnectionCheckUseCaseProvider) {
    return new ExchangeViewModel_Factory(savedStateHandleProvider, exchangeInitUseCaseProvider, tokenUseCaseProvider, currencyPairUseCaseProvider, accountListUseCaseProvider, exchangeUseCaseProvider, gfTextManagerProvider, liveRateConnectUseCaseProvider, liveRateDisconnectUseCaseProvider, liveRateInitialsUseCaseProvider, liveRateUseCaseProvider, liveRateConnectionCheckUseCaseProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so code that already holds the instances can
   * build the view model without wrapping them. The argument order must match ExchangeViewModel's
   * constructor.
   */
  public static ExchangeViewModel newInstance(SavedStateHandle savedStateHandle,
      ExchangeInitUseCase exchangeInitUseCase, TokenUseCase tokenUseCase,
      CurrencyPairUseCase currencyPairUseCase, AccountListUseCase accountListUseCase,
      ExchangeUseCase exchangeUseCase, GFTextManager gfTextManager,
      LiveRateConnectUseCase liveRateConnectUseCase,
      LiveRateDisconnectUseCase liveRateDisconnectUseCase,
      LiveRateInitialsUseCase liveRateInitialsUseCase, LiveRateUseCase liveRateUseCase,
      LiveRateConnectionCheckUseCase liveRateConnectionCheckUseCase) {
    // SavedStateHandle comes first, followed by the use cases, the text manager and the five
    // live-rate use cases, in the same order get supplies them.
    return new ExchangeViewModel(savedStateHandle, exchangeInitUseCase, tokenUseCase, currencyPairUseCase, accountListUseCase, exchangeUseCase, gfTextManager, liveRateConnectUseCase, liveRateDisconnectUseCase, liveRateInitialsUseCase, liveRateUseCase, liveRateConnectionCheckUseCase);
  }
}
