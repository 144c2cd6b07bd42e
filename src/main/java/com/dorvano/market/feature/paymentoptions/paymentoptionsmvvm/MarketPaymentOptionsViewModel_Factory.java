/*
 * Builds MarketPaymentOptionsViewModel from eleven dependencies, each reached through its own
 * Provider. The constructor and create only store the providers. get() pulls one value from every
 * provider in constructor-parameter order and passes them to newInstance, which calls the view
 * model's constructor. newInstance also lets a caller that already holds the values skip the
 * providers. Arguments are positional throughout, so a change to the view model's constructor
 * means matching changes to the fields, the constructor, create, get and newInstance.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.GetISTCardInfoUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SaveLastSelectedPaymentMethodUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendAddNewCardSegmentEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendCardChangedSegmentEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendDeleteCardSuccessfullyEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendMasterPassAccountLinkedGAEventUseCase;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendNewCreditCardAddedEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketPaymentOptionsViewModel_Factory implements Factory<MarketPaymentOptionsViewModel> {
  /**
   * The eleven provider fields mirror the view model's constructor parameters one for one, in the
   * same order; none is called until get() runs.
   */
  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<SaveLastSelectedPaymentMethodUseCase> saveLastSelectedPaymentMethodUseCaseProvider;

  public final Provider<SendCardChangedSegmentEventUseCase> sendCardChangedSegmentEventUseCaseProvider;

  public final Provider<SendDeleteCardSuccessfullyEventUseCase> sendDeleteCardSuccessfullyEventUseCaseProvider;

  public final Provider<SendAddNewCardSegmentEventUseCase> sendAddNewCardSegmentEventUseCaseProvider;

  public final Provider<SendNewCreditCardAddedEventsUseCase> sendNewCreditCardAddedEventsUseCaseProvider;

  public final Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider;

  public final Provider<SendMasterPassAccountLinkedGAEventUseCase> sendMasterPassAccountLinkedGAEventUseCaseProvider;

  public final Provider<GetISTCardInfoUseCase> getISTCardInfoUseCaseProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  /**
   * Only stores the providers; building this factory creates none of the use cases or managers.
   */
  public MarketPaymentOptionsViewModel_Factory(Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<SaveLastSelectedPaymentMethodUseCase> saveLastSelectedPaymentMethodUseCaseProvider,
      Provider<SendCardChangedSegmentEventUseCase> sendCardChangedSegmentEventUseCaseProvider,
      Provider<SendDeleteCardSuccessfullyEventUseCase> sendDeleteCardSuccessfullyEventUseCaseProvider,
      Provider<SendAddNewCardSegmentEventUseCase> sendAddNewCardSegmentEventUseCaseProvider,
      Provider<SendNewCreditCardAddedEventsUseCase> sendNewCreditCardAddedEventsUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider,
      Provider<SendMasterPassAccountLinkedGAEventUseCase> sendMasterPassAccountLinkedGAEventUseCaseProvider,
      Provider<GetISTCardInfoUseCase> getISTCardInfoUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    // The order of these assignments has no effect; only the argument order in get() must match
    // newInstance.
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.saveLastSelectedPaymentMethodUseCaseProvider = saveLastSelectedPaymentMethodUseCaseProvider;
    this.sendCardChangedSegmentEventUseCaseProvider = sendCardChangedSegmentEventUseCaseProvider;
    this.sendDeleteCardSuccessfullyEventUseCaseProvider = sendDeleteCardSuccessfullyEventUseCaseProvider;
    this.sendAddNewCardSegmentEventUseCaseProvider = sendAddNewCardSegmentEventUseCaseProvider;
    this.sendNewCreditCardAddedEventsUseCaseProvider = sendNewCreditCardAddedEventsUseCaseProvider;
    this.sendDynamicSegmentEventUseCaseProvider = sendDynamicSegmentEventUseCaseProvider;
    this.sendMasterPassAccountLinkedGAEventUseCaseProvider = sendMasterPassAccountLinkedGAEventUseCaseProvider;
    this.getISTCardInfoUseCaseProvider = getISTCardInfoUseCaseProvider;
    this.marketDependencyProvider = marketDependencyProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance always uses new; whether the
   * dependencies themselves are fresh depends on how each is bound. All eleven values are fetched
   * before newInstance runs, so if any provider throws, no view model is built.
   */
  @Override
  public MarketPaymentOptionsViewModel get() {
    return newInstance(marketPaymentManagerProvider.get(), getCurrentOrderUseCaseProvider.get(), saveLastSelectedPaymentMethodUseCaseProvider.get(), sendCardChangedSegmentEventUseCaseProvider.get(), sendDeleteCardSuccessfullyEventUseCaseProvider.get(), sendAddNewCardSegmentEventUseCaseProvider.get(), sendNewCreditCardAddedEventsUseCaseProvider.get(), sendDynamicSegmentEventUseCaseProvider.get(), sendMasterPassAccountLinkedGAEventUseCaseProvider.get(), getISTCardInfoUseCaseProvider.get(), marketDependencyProvider.get());
  }

  /**
   * Same as the constructor; each call makes a separate factory.
   */
  public static MarketPaymentOptionsViewModel_Factory create(
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<SaveLastSelectedPaymentMethodUseCase> saveLastSelectedPaymentMethodUseCaseProvider,
      Provider<SendCardChangedSegmentEventUseCase> sendCardChangedSegmentEventUseCaseProvider,
      Provider<SendDeleteCardSuccessfullyEventUseCase> sendDeleteCardSuccessfullyEventUseCaseProvider,
      Provider<SendAddNewCardSegmentEventUseCase> sendAddNewCardSegmentEventUseCaseProvider,
      Provider<SendNewCreditCardAddedEventsUseCase> sendNewCreditCardAddedEventsUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider,
      Provider<SendMasterPassAccountLinkedGAEventUseCase> sendMasterPassAccountLinkedGAEventUseCaseProvider,
      Provider<GetISTCardInfoUseCase> getISTCardInfoUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    return new MarketPaymentOptionsViewModel_Factory(marketPaymentManagerProvider, getCurrentOrderUseCaseProvider, saveLastSelectedPaymentMethodUseCaseProvider, sendCardChangedSegmentEventUseCaseProvider, sendDeleteCardSuccessfullyEventUseCaseProvider, sendAddNewCardSegmentEventUseCaseProvider, sendNewCreditCardAddedEventsUseCaseProvider, sendDynamicSegmentEventUseCaseProvider, sendMasterPassAccountLinkedGAEventUseCaseProvider, getISTCardInfoUseCaseProvider, marketDependencyProvider);
  }

  /**
   * All eleven parameter types differ, so passing arguments in the wrong order is a type error
   * rather than a silent mix-up.
   */
  public static MarketPaymentOptionsViewModel newInstance(MarketPaymentManager marketPaymentManager,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      SaveLastSelectedPaymentMethodUseCase saveLastSelectedPaymentMethodUseCase,
      SendCardChangedSegmentEventUseCase sendCardChangedSegmentEventUseCase,
      SendDeleteCardSuccessfullyEventUseCase sendDeleteCardSuccessfullyEventUseCase,
      SendAddNewCardSegmentEventUseCase sendAddNewCardSegmentEventUseCase,
      SendNewCreditCardAddedEventsUseCase sendNewCreditCardAddedEventsUseCase,
      SendDynamicSegmentEventUseCase sendDynamicSegmentEventUseCase,
      SendMasterPassAccountLinkedGAEventUseCase sendMasterPassAccountLinkedGAEventUseCase,
      GetISTCardInfoUseCase getISTCardInfoUseCase, MarketDependencyProvider marketDependencyProvider) {
    return new MarketPaymentOptionsViewModel(marketPaymentManager, getCurrentOrderUseCase, saveLastSelectedPaymentMethodUseCase, sendCardChangedSegmentEventUseCase, sendDeleteCardSuccessfullyEventUseCase, sendAddNewCardSegmentEventUseCase, sendNewCreditCardAddedEventsUseCase, sendDynamicSegmentEventUseCase, sendMasterPassAccountLinkedGAEventUseCase, getISTCardInfoUseCase, marketDependencyProvider);
  }
}
