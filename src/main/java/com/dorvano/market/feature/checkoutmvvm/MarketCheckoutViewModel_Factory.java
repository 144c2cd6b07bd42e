/*
 * Builds MarketCheckoutViewModel objects for Dagger from 39 separately supplied dependencies. The
 * constructor, or the static create, stores one javax.inject.Provider per dependency in a final
 * field. get() then asks each provider for its object and passes all 39 to newInstance, which
 * calls the view model's constructor with them in the same fixed order. The only state kept
 * between calls is those stored providers, so each get() yields a new view model; whether its
 * dependencies are fresh or reused is up to the providers. The parameter order of the constructor,
 * create, newInstance and the view model's own constructor must stay in step.
 */
package com.dorvano.market.feature.checkoutmvvm;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.checkout.AddNoteUseCase;
import com.dorvano.market.domain.usecase.checkout.DeleteNoteUseCase;
import com.dorvano.market.domain.usecase.checkout.GetCheckoutETAUseCase;
import com.dorvano.market.domain.usecase.checkout.GetNotesUseCase;
import com.dorvano.market.domain.usecase.checkout.UpdateNoteUseCase;
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.checkoutmvvm.usecase.AddressIsFarAwayUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.GetTransformBasketUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.OnPromotionPickedSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendBeginCheckoutFirebaseEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutStartedSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendFirstOrderEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendGMoneySelectedSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendInitiatedCheckoutFacebookEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMarketPurchaseEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMinAmountErrorPopUpSeenEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressViewedEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendPromoSelectionClickedEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectToBasketPageEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase;
import com.dorvano.market.feature.checkoutmvvm.usecase.SendToQueueEventUseCase;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30;
import com.dorvano.payment.bnpl.tracker.BNPLEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata values record that the class carries no scope and
 * that no dependency has a qualifier, so each dependency is matched by its type alone. The
 * unchecked and rawtypes warnings are silenced for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketCheckoutViewModel_Factory implements Factory<MarketCheckoutViewModel> {
  // Each of the 39 fields holds a provider, not the dependency itself. Nothing is fetched until
  // get() runs, so building the factory creates no use case, scenario or repository. The fields
  // are final: they are set once in the constructor and read on every get().
  public final Provider<MarketPaymentManager> paymentManagerProvider;

  public final Provider<GetCheckoutAmountsUseCase> getCheckoutAmountsUseCaseProvider;

  public final Provider<GetSlottedDeliveryOptionUseCase> getSlottedDeliveryOptionUseCaseProvider;

  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider;

  public final Provider<SendCheckoutStartedSegmentEventUseCase> sendCheckoutStartedSegmentEventUseCaseProvider;

  public final Provider<SendToQueueEventUseCase> sendToQueueEventUseCaseProvider;

  public final Provider<SendGMoneySelectedSegmentEventUseCase> sendGMoneySelectedSegmentEventUseCaseProvider;

  public final Provider<SendMobileExpressSelectedSegmentEventUseCase> sendMobileExpressSelectedSegmentEventUseCaseProvider;

  public final Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider;

  public final Provider<SendMinAmountErrorPopUpSeenEventUseCase> sendMinAmountErrorPopUpSeenEventUseCaseProvider;

  public final Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider;

  public final Provider<SendRedirectionMainPageEventUseCase> sendRedirectionMainPageEventUseCaseProvider;

  public final Provider<SendRedirectToBasketPageEventUseCase> sendRedirectToBasketPageEventUseCaseProvider;

  public final Provider<OnPromotionPickedSegmentEventUseCase> onPromotionPickedSegmentEventUseCaseProvider;

  public final Provider<SendBeginCheckoutFirebaseEventUseCase> sendBeginCheckoutFirebaseEventUseCaseProvider;

  public final Provider<SendInitiatedCheckoutFacebookEventUseCase> sendInitiatedCheckoutFacebookEventUseCaseProvider;

  public final Provider<SendCheckoutSegmentEventUseCase> sendCheckoutSegmentEventUseCaseProvider;

  public final Provider<SendMarketPurchaseEventUseCase> sendMarketPurchaseEventUseCaseProvider;

  public final Provider<SendFirstOrderEventUseCase> sendFirstOrderEventUseCaseProvider;

  public final Provider<SendISTCardEventUseCase> sendISTCardEventUseCaseProvider;

  public final Provider<GetTransformBasketUseCase> getTransformBasketUseCaseProvider;

  public final Provider<SendMobileExpressViewedEventUseCase> sendMobileExpressViewedEventUseCaseProvider;

  public final Provider<SendPromoSelectionClickedEventUseCase> sendPromoSelectionClickedEventUseCaseProvider;

  // The scenario dependencies from here through substituteProductScenarioG30Provider are handled
  // exactly like the use cases: they are stored as providers and resolved only inside get().
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider;

  public final Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider;

  public final Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<GetNotesUseCase> getNotesUseCaseProvider;

  public final Provider<UpdateNoteUseCase> updateNoteUseCaseProvider;

  public final Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider;

  public final Provider<AddNoteUseCase> addNoteUseCaseProvider;

  public final Provider<AddressIsFarAwayUseCase> addressIsFarAwayUseCaseProvider;

  public final Provider<BNPLEventTracker> bnplEventTrackerProvider;

  // Unlike the other fields, this name has no extra Provider suffix, because the dependency type
  // already ends in Provider. The field is still a javax.inject.Provider, so the
  // ActiveOrdersABTestProvider object reaches newInstance only through
  // activeOrdersABTestProvider.get().
  public final Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider;

  // Same naming pattern as the field above: this is a Provider wrapping a
  // MarketDependencyProvider, and the wrapped object is obtained only when get() is called on it.
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  // Stores the providers as given, without checking for null and without calling any of them. A
  // null argument is kept and fails with a NullPointerException only when get() dereferences that
  // field. The parameters follow the order that newInstance and the view model's constructor
  // expect.
  public MarketCheckoutViewModel_Factory(Provider<MarketPaymentManager> paymentManagerProvider,
      Provider<GetCheckoutAmountsUseCase> getCheckoutAmountsUseCaseProvider,
      Provider<GetSlottedDeliveryOptionUseCase> getSlottedDeliveryOptionUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<SendCheckoutStartedSegmentEventUseCase> sendCheckoutStartedSegmentEventUseCaseProvider,
      Provider<SendToQueueEventUseCase> sendToQueueEventUseCaseProvider,
      Provider<SendGMoneySelectedSegmentEventUseCase> sendGMoneySelectedSegmentEventUseCaseProvider,
      Provider<SendMobileExpressSelectedSegmentEventUseCase> sendMobileExpressSelectedSegmentEventUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider,
      Provider<SendMinAmountErrorPopUpSeenEventUseCase> sendMinAmountErrorPopUpSeenEventUseCaseProvider,
      Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider,
      Provider<SendRedirectionMainPageEventUseCase> sendRedirectionMainPageEventUseCaseProvider,
      Provider<SendRedirectToBasketPageEventUseCase> sendRedirectToBasketPageEventUseCaseProvider,
      Provider<OnPromotionPickedSegmentEventUseCase> onPromotionPickedSegmentEventUseCaseProvider,
      Provider<SendBeginCheckoutFirebaseEventUseCase> sendBeginCheckoutFirebaseEventUseCaseProvider,
      Provider<SendInitiatedCheckoutFacebookEventUseCase> sendInitiatedCheckoutFacebookEventUseCaseProvider,
      Provider<SendCheckoutSegmentEventUseCase> sendCheckoutSegmentEventUseCaseProvider,
      Provider<SendMarketPurchaseEventUseCase> sendMarketPurchaseEventUseCaseProvider,
      Provider<SendFirstOrderEventUseCase> sendFirstOrderEventUseCaseProvider,
      Provider<SendISTCardEventUseCase> sendISTCardEventUseCaseProvider,
      Provider<GetTransformBasketUseCase> getTransformBasketUseCaseProvider,
      Provider<SendMobileExpressViewedEventUseCase> sendMobileExpressViewedEventUseCaseProvider,
      Provider<SendPromoSelectionClickedEventUseCase> sendPromoSelectionClickedEventUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetNotesUseCase> getNotesUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider,
      Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<AddressIsFarAwayUseCase> addressIsFarAwayUseCaseProvider,
      Provider<BNPLEventTracker> bnplEventTrackerProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    // The assignments map one to one onto the parameter list. Because every field is final,
    // leaving one unassigned here would not compile.
    this.paymentManagerProvider = paymentManagerProvider;
    this.getCheckoutAmountsUseCaseProvider = getCheckoutAmountsUseCaseProvider;
    this.getSlottedDeliveryOptionUseCaseProvider = getSlottedDeliveryOptionUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.getCheckoutUseCaseProvider = getCheckoutUseCaseProvider;
    this.sendCheckoutStartedSegmentEventUseCaseProvider = sendCheckoutStartedSegmentEventUseCaseProvider;
    this.sendToQueueEventUseCaseProvider = sendToQueueEventUseCaseProvider;
    this.sendGMoneySelectedSegmentEventUseCaseProvider = sendGMoneySelectedSegmentEventUseCaseProvider;
    this.sendMobileExpressSelectedSegmentEventUseCaseProvider = sendMobileExpressSelectedSegmentEventUseCaseProvider;
    this.sendDynamicSegmentEventUseCaseProvider = sendDynamicSegmentEventUseCaseProvider;
    this.sendMinAmountErrorPopUpSeenEventUseCaseProvider = sendMinAmountErrorPopUpSeenEventUseCaseProvider;
    this.marketSetCurrentOrderUseCaseProvider = marketSetCurrentOrderUseCaseProvider;
    this.sendRedirectionMainPageEventUseCaseProvider = sendRedirectionMainPageEventUseCaseProvider;
    this.sendRedirectToBasketPageEventUseCaseProvider = sendRedirectToBasketPageEventUseCaseProvider;
    this.onPromotionPickedSegmentEventUseCaseProvider = onPromotionPickedSegmentEventUseCaseProvider;
    this.sendBeginCheckoutFirebaseEventUseCaseProvider = sendBeginCheckoutFirebaseEventUseCaseProvider;
    this.sendInitiatedCheckoutFacebookEventUseCaseProvider = sendInitiatedCheckoutFacebookEventUseCaseProvider;
    this.sendCheckoutSegmentEventUseCaseProvider = sendCheckoutSegmentEventUseCaseProvider;
    this.sendMarketPurchaseEventUseCaseProvider = sendMarketPurchaseEventUseCaseProvider;
    this.sendFirstOrderEventUseCaseProvider = sendFirstOrderEventUseCaseProvider;
    this.sendISTCardEventUseCaseProvider = sendISTCardEventUseCaseProvider;
    this.getTransformBasketUseCaseProvider = getTransformBasketUseCaseProvider;
    this.sendMobileExpressViewedEventUseCaseProvider = sendMobileExpressViewedEventUseCaseProvider;
    this.sendPromoSelectionClickedEventUseCaseProvider = sendPromoSelectionClickedEventUseCaseProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.substituteProductScenarioG10Provider = substituteProductScenarioG10Provider;
    this.substituteProductScenarioG30Provider = substituteProductScenarioG30Provider;
    this.getCheckoutETAUseCaseProvider = getCheckoutETAUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.getNotesUseCaseProvider = getNotesUseCaseProvider;
    this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
    this.deleteNoteUseCaseProvider = deleteNoteUseCaseProvider;
    this.addNoteUseCaseProvider = addNoteUseCaseProvider;
    this.addressIsFarAwayUseCaseProvider = addressIsFarAwayUseCaseProvider;
    this.bnplEventTrackerProvider = bnplEventTrackerProvider;
    this.activeOrdersABTestProvider = activeOrdersABTestProvider;
    this.marketDependencyProvider = marketDependencyProvider;
  }

  // Resolves every dependency and builds a new view model on each call. Java evaluates arguments
  // left to right, so the providers are queried in field order, from paymentManagerProvider to
  // marketDependencyProvider. If one throws, the later ones are never asked, no view model is
  // built and the exception reaches the caller. For example, two calls return two distinct
  // MarketCheckoutViewModel objects, yet they share a use case whenever its provider returns the
  // same instance both times.
  @Override
  public MarketCheckoutViewModel get() {
    // One call makes 39 provider get() calls, then one constructor call through newInstance. Each
    // get() must sit in the same position as the parameter of its type in newInstance; the
    // compiler checks the types, not which provider was meant.
    return newInstance(paymentManagerProvider.get(), getCheckoutAmountsUseCaseProvider.get(), getSlottedDeliveryOptionUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), getCheckoutUseCaseProvider.get(), sendCheckoutStartedSegmentEventUseCaseProvider.get(), sendToQueueEventUseCaseProvider.get(), sendGMoneySelectedSegmentEventUseCaseProvider.get(), sendMobileExpressSelectedSegmentEventUseCaseProvider.get(), sendDynamicSegmentEventUseCaseProvider.get(), sendMinAmountErrorPopUpSeenEventUseCaseProvider.get(), marketSetCurrentOrderUseCaseProvider.get(), sendRedirectionMainPageEventUseCaseProvider.get(), sendRedirectToBasketPageEventUseCaseProvider.get(), onPromotionPickedSegmentEventUseCaseProvider.get(), sendBeginCheckoutFirebaseEventUseCaseProvider.get(), sendInitiatedCheckoutFacebookEventUseCaseProvider.get(), sendCheckoutSegmentEventUseCaseProvider.get(), sendMarketPurchaseEventUseCaseProvider.get(), sendFirstOrderEventUseCaseProvider.get(), sendISTCardEventUseCaseProvider.get(), getTransformBasketUseCaseProvider.get(), sendMobileExpressViewedEventUseCaseProvider.get(), sendPromoSelectionClickedEventUseCaseProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), promoBadgeScenarioProvider.get(), substituteProductScenarioG10Provider.get(), substituteProductScenarioG30Provider.get(), getCheckoutETAUseCaseProvider.get(), addressRepositoryProvider.get(), getNotesUseCaseProvider.get(), updateNoteUseCaseProvider.get(), deleteNoteUseCaseProvider.get(), addNoteUseCaseProvider.get(), addressIsFarAwayUseCaseProvider.get(), bnplEventTrackerProvider.get(), activeOrdersABTestProvider.get(), marketDependencyProvider.get());
  }

  // Static entry point taking the same 39 providers in the same order as the constructor. It only
  // forwards them, adding no caching or checks, so every call returns a distinct factory.
  public static MarketCheckoutViewModel_Factory create(
      Provider<MarketPaymentManager> paymentManagerProvider,
      Provider<GetCheckoutAmountsUseCase> getCheckoutAmountsUseCaseProvider,
      Provider<GetSlottedDeliveryOptionUseCase> getSlottedDeliveryOptionUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<SendCheckoutStartedSegmentEventUseCase> sendCheckoutStartedSegmentEventUseCaseProvider,
      Provider<SendToQueueEventUseCase> sendToQueueEventUseCaseProvider,
      Provider<SendGMoneySelectedSegmentEventUseCase> sendGMoneySelectedSegmentEventUseCaseProvider,
      Provider<SendMobileExpressSelectedSegmentEventUseCase> sendMobileExpressSelectedSegmentEventUseCaseProvider,
      Provider<SendDynamicSegmentEventUseCase> sendDynamicSegmentEventUseCaseProvider,
      Provider<SendMinAmountErrorPopUpSeenEventUseCase> sendMinAmountErrorPopUpSeenEventUseCaseProvider,
      Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider,
      Provider<SendRedirectionMainPageEventUseCase> sendRedirectionMainPageEventUseCaseProvider,
      Provider<SendRedirectToBasketPageEventUseCase> sendRedirectToBasketPageEventUseCaseProvider,
      Provider<OnPromotionPickedSegmentEventUseCase> onPromotionPickedSegmentEventUseCaseProvider,
      Provider<SendBeginCheckoutFirebaseEventUseCase> sendBeginCheckoutFirebaseEventUseCaseProvider,
      Provider<SendInitiatedCheckoutFacebookEventUseCase> sendInitiatedCheckoutFacebookEventUseCaseProvider,
      Provider<SendCheckoutSegmentEventUseCase> sendCheckoutSegmentEventUseCaseProvider,
      Provider<SendMarketPurchaseEventUseCase> sendMarketPurchaseEventUseCaseProvider,
      Provider<SendFirstOrderEventUseCase> sendFirstOrderEventUseCaseProvider,
      Provider<SendISTCardEventUseCase> sendISTCardEventUseCaseProvider,
      Provider<GetTransformBasketUseCase> getTransformBasketUseCaseProvider,
      Provider<SendMobileExpressViewedEventUseCase> sendMobileExpressViewedEventUseCaseProvider,
      Provider<SendPromoSelectionClickedEventUseCase> sendPromoSelectionClickedEventUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetNotesUseCase> getNotesUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider,
      Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<AddressIsFarAwayUseCase> addressIsFarAwayUseCaseProvider,
      Provider<BNPLEventTracker> bnplEventTrackerProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    return new MarketCheckoutViewModel_Factory(paymentManagerProvider, getCheckoutAmountsUseCaseProvider, getSlottedDeliveryOptionUseCaseProvider, getCurrentOrderUseCaseProvider, getCheckoutUseCaseProvider, sendCheckoutStartedSegmentEventUseCaseProvider, sendToQueueEventUseCaseProvider, sendGMoneySelectedSegmentEventUseCaseProvider, sendMobileExpressSelectedSegmentEventUseCaseProvider, sendDynamicSegmentEventUseCaseProvider, sendMinAmountErrorPopUpSeenEventUseCaseProvider, marketSetCurrentOrderUseCaseProvider, sendRedirectionMainPageEventUseCaseProvider, sendRedirectToBasketPageEventUseCaseProvider, onPromotionPickedSegmentEventUseCaseProvider, sendBeginCheckoutFirebaseEventUseCaseProvider, sendInitiatedCheckoutFacebookEventUseCaseProvider, sendCheckoutSegmentEventUseCaseProvider, sendMarketPurchaseEventUseCaseProvider, sendFirstOrderEventUseCaseProvider, sendISTCardEventUseCaseProvider, getTransformBasketUseCaseProvider, sendMobileExpressViewedEventUseCaseProvider, sendPromoSelectionClickedEventUseCaseProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, promoBadgeScenarioProvider, substituteProductScenarioG10Provider, substituteProductScenarioG30Provider, getCheckoutETAUseCaseProvider, addressRepositoryProvider, getNotesUseCaseProvider, updateNoteUseCaseProvider, deleteNoteUseCaseProvider, addNoteUseCaseProvider, addressIsFarAwayUseCaseProvider, bnplEventTrackerProvider, activeOrdersABTestProvider, marketDependencyProvider);
  }

  // Builds the view model directly from already resolved objects, with no providers involved, so a
  // caller that already holds the dependencies can create the view model without a factory
  // instance. It is static and keeps no state; the only rule is that each argument lands in the
  // view model constructor's matching position.
  public static MarketCheckoutViewModel newInstance(MarketPaymentManager paymentManager,
      GetCheckoutAmountsUseCase getCheckoutAmountsUseCase,
      GetSlottedDeliveryOptionUseCase getSlottedDeliveryOptionUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase, GetCheckoutUseCase getCheckoutUseCase,
      SendCheckoutStartedSegmentEventUseCase sendCheckoutStartedSegmentEventUseCase,
      SendToQueueEventUseCase sendToQueueEventUseCase,
      SendGMoneySelectedSegmentEventUseCase sendGMoneySelectedSegmentEventUseCase,
      SendMobileExpressSelectedSegmentEventUseCase sendMobileExpressSelectedSegmentEventUseCase,
      SendDynamicSegmentEventUseCase sendDynamicSegmentEventUseCase,
      SendMinAmountErrorPopUpSeenEventUseCase sendMinAmountErrorPopUpSeenEventUseCase,
      MarketSetCurrentOrderUseCase marketSetCurrentOrderUseCase,
      SendRedirectionMainPageEventUseCase sendRedirectionMainPageEventUseCase,
      SendRedirectToBasketPageEventUseCase sendRedirectToBasketPageEventUseCase,
      OnPromotionPickedSegmentEventUseCase onPromotionPickedSegmentEventUseCase,
      SendBeginCheckoutFirebaseEventUseCase sendBeginCheckoutFirebaseEventUseCase,
      SendInitiatedCheckoutFacebookEventUseCase sendInitiatedCheckoutFacebookEventUseCase,
      SendCheckoutSegmentEventUseCase sendCheckoutSegmentEventUseCase,
      SendMarketPurchaseEventUseCase sendMarketPurchaseEventUseCase,
      SendFirstOrderEventUseCase sendFirstOrderEventUseCase,
      SendISTCardEventUseCase sendISTCardEventUseCase,
      GetTransformBasketUseCase getTransformBasketUseCase,
      SendMobileExpressViewedEventUseCase sendMobileExpressViewedEventUseCase,
      SendPromoSelectionClickedEventUseCase sendPromoSelectionClickedEventUseCase,
      StarDealsFlowScenario starDealsFlowScenario, MixAndMatchFlowScenario mixAndMatchFlowScenario,
      PromoBadgeScenario promoBadgeScenario,
      SubstituteProductScenarioG10 substituteProductScenarioG10,
      SubstituteProductScenarioG30 substituteProductScenarioG30,
      GetCheckoutETAUseCase getCheckoutETAUseCase, AddressRepository addressRepository,
      GetNotesUseCase getNotesUseCase, UpdateNoteUseCase updateNoteUseCase,
      DeleteNoteUseCase deleteNoteUseCase, AddNoteUseCase addNoteUseCase,
      AddressIsFarAwayUseCase addressIsFarAwayUseCase, BNPLEventTracker bnplEventTracker,
      ActiveOrdersABTestProvider activeOrdersABTestProvider,
      MarketDependencyProvider marketDependencyProvider) {
    // Always calls the constructor, never a cache, so every call returns a new object. Because
    // get() relies on this exact order, any change to the view model's constructor needs the same
    // change here, in get(), in create and in the factory constructor.
    return new MarketCheckoutViewModel(paymentManager, getCheckoutAmountsUseCase, getSlottedDeliveryOptionUseCase, getCurrentOrderUseCase, getCheckoutUseCase, sendCheckoutStartedSegmentEventUseCase, sendToQueueEventUseCase, sendGMoneySelectedSegmentEventUseCase, sendMobileExpressSelectedSegmentEventUseCase, sendDynamicSegmentEventUseCase, sendMinAmountErrorPopUpSeenEventUseCase, marketSetCurrentOrderUseCase, sendRedirectionMainPageEventUseCase, sendRedirectToBasketPageEventUseCase, onPromotionPickedSegmentEventUseCase, sendBeginCheckoutFirebaseEventUseCase, sendInitiatedCheckoutFacebookEventUseCase, sendCheckoutSegmentEventUseCase, sendMarketPurchaseEventUseCase, sendFirstOrderEventUseCase, sendISTCardEventUseCase, getTransformBasketUseCase, sendMobileExpressViewedEventUseCase, sendPromoSelectionClickedEventUseCase, starDealsFlowScenario, mixAndMatchFlowScenario, promoBadgeScenario, substituteProductScenarioG10, substituteProductScenarioG30, getCheckoutETAUseCase, addressRepository, getNotesUseCase, updateNoteUseCase, deleteNoteUseCase, addNoteUseCase, addressIsFarAwayUseCase, bnplEventTracker, activeOrdersABTestProvider, marketDependencyProvider);
  }
}
