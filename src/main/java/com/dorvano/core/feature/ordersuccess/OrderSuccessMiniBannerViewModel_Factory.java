/*
 * Creates an OrderSuccessMiniBannerViewModel by passing the mini-banner events use case to its
 * constructor. Nothing is cached, so each get() makes a new view model and calls the provider
 * once.
 */
package com.dorvano.core.feature.ordersuccess;

import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSuccessMiniBannerViewModel_Factory implements Factory<OrderSuccessMiniBannerViewModel> {
  public final Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider;

  public OrderSuccessMiniBannerViewModel_Factory(
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider) {
    this.miniBannerEventsUseCaseProvider = miniBannerEventsUseCaseProvider;
  }

  @Override
  public OrderSuccessMiniBannerViewModel get() {
    // Delegates to newInstance, the same path open to callers that already hold a use case.
    return newInstance(miniBannerEventsUseCaseProvider.get());
  }

  public static OrderSuccessMiniBannerViewModel_Factory create(
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider) {
    return new OrderSuccessMiniBannerViewModel_Factory(miniBannerEventsUseCaseProvider);
  }

  public static OrderSuccessMiniBannerViewModel newInstance(
      MiniBannerEventsUseCase miniBannerEventsUseCase) {
    return new OrderSuccessMiniBannerViewModel(miniBannerEventsUseCase);
  }
}
