/*
 * Fills the four injected fields of an OrderSuccessActivity from providers given at construction.
 * injectMembers calls each provider's get() once and assigns the results in a fixed order. The
 * theme preference comes first, set through the base activity's injector because that field is
 * declared there. The router, the mini-banner events use case and the banners provider follow. The
 * static inject methods write the fields directly, so those fields must be visible from this
 * package, and callers can use these methods to set one field without any providers.
 */
package com.dorvano.core.feature.ordersuccess;

import com.dorvano.banners.api.BannersProvider;
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderSuccessActivity_MembersInjector implements MembersInjector<OrderSuccessActivity> {
  /**
   * Unlike the other three, this value goes to a field of the base activity and is set through
   * GetirBaseActivity_MembersInjector.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<OrderSuccessRouter> orderSuccessRouterProvider;

  public final Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider;

  public final Provider<BannersProvider> bannersProvider;

  public OrderSuccessActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OrderSuccessRouter> orderSuccessRouterProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider,
      Provider<BannersProvider> bannersProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.orderSuccessRouterProvider = orderSuccessRouterProvider;
    this.miniBannerEventsUseCaseProvider = miniBannerEventsUseCaseProvider;
    this.bannersProvider = bannersProvider;
  }

  /**
   * Same as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<OrderSuccessActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OrderSuccessRouter> orderSuccessRouterProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider,
      Provider<BannersProvider> bannersProvider) {
    return new OrderSuccessActivity_MembersInjector(themePreferenceProvider, orderSuccessRouterProvider, miniBannerEventsUseCaseProvider, bannersProvider);
  }

  @Override
  public void injectMembers(OrderSuccessActivity instance) {
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectOrderSuccessRouter(instance, orderSuccessRouterProvider.get());
    injectMiniBannerEventsUseCase(instance, miniBannerEventsUseCaseProvider.get());
    injectBannersProvider(instance, bannersProvider.get());
  }

  /**
   * The annotation records the field this method assigns, as the class name plus the field name.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.OrderSuccessActivity.orderSuccessRouter")
  public static void injectOrderSuccessRouter(OrderSuccessActivity instance,
      OrderSuccessRouter orderSuccessRouter) {
    // Plain assignment with no null check, so a null provider result is stored as is.
    instance.orderSuccessRouter = orderSuccessRouter;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.OrderSuccessActivity.miniBannerEventsUseCase")
  public static void injectMiniBannerEventsUseCase(OrderSuccessActivity instance,
      MiniBannerEventsUseCase miniBannerEventsUseCase) {
    instance.miniBannerEventsUseCase = miniBannerEventsUseCase;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.OrderSuccessActivity.bannersProvider")
  public static void injectBannersProvider(OrderSuccessActivity instance,
      BannersProvider bannersProvider) {
    instance.bannersProvider = bannersProvider;
  }
}
