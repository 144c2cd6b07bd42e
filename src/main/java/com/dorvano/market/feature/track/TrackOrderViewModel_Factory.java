/*
 * Creates TrackOrderViewModel instances from twelve providers. The constructor and create() only
 * store the providers. get() resolves each provider at call time and passes the results to
 * newInstance(), which calls the view model constructor with the same twelve arguments in a fixed
 * order. Every get() call therefore builds a new view model, and this factory caches nothing.
 * newInstance() can also be called directly with ready instances, bypassing the providers
 * entirely.
 */
package com.dorvano.market.feature.track;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.home.GetLiveSupportOrderUseCase;
import com.dorvano.market.domain.usecase.home.TrackingOrderUseCase;
import com.dorvano.market.domain.usecase.trackorder.GetOrderNotesUseCase;
import com.dorvano.market.domain.usecase.trackorder.GetOrderStatusUseCase;
import com.dorvano.market.domain.usecase.trackorder.GetTrackOrderDropOffInfoUseCase;
import com.dorvano.market.domain.usecase.trackorder.HandleOrderUseCase;
import com.dorvano.market.domain.usecase.trackorder.HandleTimelineSpeechTextUseCase;
import com.dorvano.market.domain.usecase.trackorder.SetupMapUseCase;
import com.dorvano.market.domain.usecase.trackorder.UpdateOrderNoteUseCase;
import com.dorvano.market.domain.usecase.trackorder.VerifyOrderCancelledUseCase;
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackOrderViewModel_Factory implements Factory<TrackOrderViewModel> {
  /**
   * Each of these fields is read only in get(), so no dependency object is built while the factory
   * itself is constructed.
   */
  public final Provider<GetTrackOrderDropOffInfoUseCase> dropOffInfoUseCaseProvider;

  public final Provider<GetOrderNotesUseCase> orderNotesUseCaseProvider;

  public final Provider<HandleOrderUseCase> handleOrderUseCaseProvider;

  public final Provider<HandleTimelineSpeechTextUseCase> handleTimelineSpeechTextUseCaseProvider;

  public final Provider<SetupMapUseCase> setupMapUseCaseProvider;

  public final Provider<VerifyOrderCancelledUseCase> verifyOrderCancelledUseCaseProvider;

  public final Provider<UpdateOrderNoteUseCase> updateOrderNoteUseCaseProvider;

  public final Provider<MarketDependencyProvider> dependencyProvider;

  public final Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider;

  public final Provider<GetLiveSupportOrderUseCase> liveSupportOrderUseCaseProvider;

  public final Provider<GetOrderStatusUseCase> orderStatusUseCaseProvider;

  public final Provider<MarketHomeTabABTestProvider> abTestProvider;

  /**
   * The parameter order here, in create() and in newInstance() has to stay aligned. Because all
   * twelve parameter types are distinct, a mismatched reorder fails to compile rather than passing
   * one dependency where another is expected.
   */
  public TrackOrderViewModel_Factory(
      Provider<GetTrackOrderDropOffInfoUseCase> dropOffInfoUseCaseProvider,
      Provider<GetOrderNotesUseCase> orderNotesUseCaseProvider,
      Provider<HandleOrderUseCase> handleOrderUseCaseProvider,
      Provider<HandleTimelineSpeechTextUseCase> handleTimelineSpeechTextUseCaseProvider,
      Provider<SetupMapUseCase> setupMapUseCaseProvider,
      Provider<VerifyOrderCancelledUseCase> verifyOrderCancelledUseCaseProvider,
      Provider<UpdateOrderNoteUseCase> updateOrderNoteUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProvider,
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider,
      Provider<GetLiveSupportOrderUseCase> liveSupportOrderUseCaseProvider,
      Provider<GetOrderStatusUseCase> orderStatusUseCaseProvider,
      Provider<MarketHomeTabABTestProvider> abTestProvider) {
    this.dropOffInfoUseCaseProvider = dropOffInfoUseCaseProvider;
    this.orderNotesUseCaseProvider = orderNotesUseCaseProvider;
    this.handleOrderUseCaseProvider = handleOrderUseCaseProvider;
    this.handleTimelineSpeechTextUseCaseProvider = handleTimelineSpeechTextUseCaseProvider;
    this.setupMapUseCaseProvider = setupMapUseCaseProvider;
    this.verifyOrderCancelledUseCaseProvider = verifyOrderCancelledUseCaseProvider;
    this.updateOrderNoteUseCaseProvider = updateOrderNoteUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
    this.trackingOrderUseCaseProvider = trackingOrderUseCaseProvider;
    this.liveSupportOrderUseCaseProvider = liveSupportOrderUseCaseProvider;
    this.orderStatusUseCaseProvider = orderStatusUseCaseProvider;
    this.abTestProvider = abTestProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in parameter order. If
   * one throws, the later ones are never asked and no view model is built. For example, a failure
   * in setupMapUseCaseProvider.get(), the fifth argument, leaves the sixth through twelfth
   * providers untouched.
   */
  @Override
  public TrackOrderViewModel get() {
    return newInstance(dropOffInfoUseCaseProvider.get(), orderNotesUseCaseProvider.get(), handleOrderUseCaseProvider.get(), handleTimelineSpeechTextUseCaseProvider.get(), setupMapUseCaseProvider.get(), verifyOrderCancelledUseCaseProvider.get(), updateOrderNoteUseCaseProvider.get(), dependencyProvider.get(), trackingOrderUseCaseProvider.get(), liveSupportOrderUseCaseProvider.get(), orderStatusUseCaseProvider.get(), abTestProvider.get());
  }

  /**
   * Equivalent to the constructor. The result still holds only providers, so creating it resolves
   * nothing and can happen before any dependency is available.
   */
  public static TrackOrderViewModel_Factory create(
      Provider<GetTrackOrderDropOffInfoUseCase> dropOffInfoUseCaseProvider,
      Provider<GetOrderNotesUseCase> orderNotesUseCaseProvider,
      Provider<HandleOrderUseCase> handleOrderUseCaseProvider,
      Provider<HandleTimelineSpeechTextUseCase> handleTimelineSpeechTextUseCaseProvider,
      Provider<SetupMapUseCase> setupMapUseCaseProvider,
      Provider<VerifyOrderCancelledUseCase> verifyOrderCancelledUseCaseProvider,
      Provider<UpdateOrderNoteUseCase> updateOrderNoteUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProvider,
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider,
      Provider<GetLiveSupportOrderUseCase> liveSupportOrderUseCaseProvider,
      Provider<GetOrderStatusUseCase> orderStatusUseCaseProvider,
      Provider<MarketHomeTabABTestProvider> abTestProvider) {
    return new TrackOrderViewModel_Factory(dropOffInfoUseCaseProvider, orderNotesUseCaseProvider, handleOrderUseCaseProvider, handleTimelineSpeechTextUseCaseProvider, setupMapUseCaseProvider, verifyOrderCancelledUseCaseProvider, updateOrderNoteUseCaseProvider, dependencyProvider, trackingOrderUseCaseProvider, liveSupportOrderUseCaseProvider, orderStatusUseCaseProvider, abTestProvider);
  }

  /**
   * Takes resolved instances instead of providers, so a view model can be built from ready objects
   * without any provider. The arguments map one to one, in order, onto the TrackOrderViewModel
   * constructor.
   */
  public static TrackOrderViewModel newInstance(
      GetTrackOrderDropOffInfoUseCase dropOffInfoUseCase,
      GetOrderNotesUseCase orderNotesUseCase, HandleOrderUseCase handleOrderUseCase,
      HandleTimelineSpeechTextUseCase handleTimelineSpeechTextUseCase,
      SetupMapUseCase setupMapUseCase, VerifyOrderCancelledUseCase verifyOrderCancelledUseCase,
      UpdateOrderNoteUseCase updateOrderNoteUseCase, MarketDependencyProvider dependencyProvider,
      TrackingOrderUseCase trackingOrderUseCase,
      GetLiveSupportOrderUseCase liveSupportOrderUseCase, GetOrderStatusUseCase orderStatusUseCase,
      MarketHomeTabABTestProvider abTestProvider) {
    return new TrackOrderViewModel(dropOffInfoUseCase, orderNotesUseCase, handleOrderUseCase, handleTimelineSpeechTextUseCase, setupMapUseCase, verifyOrderCancelledUseCase, updateOrderNoteUseCase, dependencyProvider, trackingOrderUseCase, liveSupportOrderUseCase, orderStatusUseCase, abTestProvider);
  }
}
