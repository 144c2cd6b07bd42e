/*
 * Creates OrderSuccessViewModel in two steps. First, the constructor takes eight dependencies: the
 * order success data use case, analytics, notification settings, the active-orders and
 * live-updates A/B test providers, the live-update notification use case and helper, and core
 * dependencies. Then get() sets the basket badge color scenario and resource helper fields through
 * OrderSuccessViewModel_MembersInjector. The binding is unscoped, so each get() builds a fresh
 * view model and resolves all ten providers again. Because the two fields are assigned after the
 * constructor returns, any code that runs during construction runs before they are set.
 */
package com.dorvano.core.feature.ordersuccess;

import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper;
import com.dorvano.common.order_success.GetOrderSuccessDataUseCase;
import com.dorvano.common.order_success.LiveUpdatesNotificationUseCase;
import com.dorvano.common.order_success.ab.LiveUpdatesDomainBasedABTestProvider;
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider;
import com.dorvano.core.feature.ordersuccess.event.SuccessAnalytics;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSuccessViewModel_Factory implements Factory<OrderSuccessViewModel> {
  /**
   * Source of the first constructor argument; its get() is called once per view model built.
   */
  public final Provider<GetOrderSuccessDataUseCase> getOrderSuccessDataUseCaseProvider;

  public final Provider<SuccessAnalytics> successAnalyticsProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider;

  public final Provider<LiveUpdatesNotificationUseCase> liveUpdatesNotificationUseCaseProvider;

  public final Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider;

  public final Provider<LiveUpdatesDomainBasedABTestProvider> liveUpdatesDomainBasedABTestProvider;

  /**
   * Passed to the constructor like the seven providers before it; only the last two providers are
   * field injected.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  /**
   * This provider and resourceHelperProvider feed fields set after construction, not constructor
   * parameters.
   */
  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public OrderSuccessViewModel_Factory(
      Provider<GetOrderSuccessDataUseCase> getOrderSuccessDataUseCaseProvider,
      Provider<SuccessAnalytics> successAnalyticsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider,
      Provider<LiveUpdatesNotificationUseCase> liveUpdatesNotificationUseCaseProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider,
      Provider<LiveUpdatesDomainBasedABTestProvider> liveUpdatesDomainBasedABTestProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.getOrderSuccessDataUseCaseProvider = getOrderSuccessDataUseCaseProvider;
    this.successAnalyticsProvider = successAnalyticsProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.activeOrdersABTestProvider = activeOrdersABTestProvider;
    this.liveUpdatesNotificationUseCaseProvider = liveUpdatesNotificationUseCaseProvider;
    this.liveUpdateNotificationHelperProvider = liveUpdateNotificationHelperProvider;
    this.liveUpdatesDomainBasedABTestProvider = liveUpdatesDomainBasedABTestProvider;
    this.coreDependencyProvider = coreDependencyProvider;
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public OrderSuccessViewModel get() {
    // Constructor arguments are resolved left to right in declared order, and the two field
    // providers are not touched until the instance exists.
    OrderSuccessViewModel instance = newInstance(getOrderSuccessDataUseCaseProvider.get(), successAnalyticsProvider.get(), notificationSettingsHelperProvider.get(), activeOrdersABTestProvider.get(), liveUpdatesNotificationUseCaseProvider.get(), liveUpdateNotificationHelperProvider.get(), liveUpdatesDomainBasedABTestProvider.get(), coreDependencyProvider.get());
    // Uses the members injector's static method rather than a MembersInjector instance, so no
    // injector object is built per view model.
    OrderSuccessViewModel_MembersInjector.injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
    // Runs after the badge scenario is set; neither field assignment checks for null.
    OrderSuccessViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // Both fields have been assigned by the time the view model is returned.
    return instance;
  }

  /**
   * Only stores the ten providers; call get() to build a view model.
   */
  public static OrderSuccessViewModel_Factory create(
      Provider<GetOrderSuccessDataUseCase> getOrderSuccessDataUseCaseProvider,
      Provider<SuccessAnalytics> successAnalyticsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProvider,
      Provider<LiveUpdatesNotificationUseCase> liveUpdatesNotificationUseCaseProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider,
      Provider<LiveUpdatesDomainBasedABTestProvider> liveUpdatesDomainBasedABTestProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new OrderSuccessViewModel_Factory(getOrderSuccessDataUseCaseProvider, successAnalyticsProvider, notificationSettingsHelperProvider, activeOrdersABTestProvider, liveUpdatesNotificationUseCaseProvider, liveUpdateNotificationHelperProvider, liveUpdatesDomainBasedABTestProvider, coreDependencyProvider, basketBadgeColorScenarioProvider, resourceHelperProvider);
  }

  /**
   * Performs constructor injection only. A view model made here has neither
   * basketBadgeColorScenario nor resourceHelper assigned until the caller sets them, for example
   * through OrderSuccessViewModel_MembersInjector.
   */
  public static OrderSuccessViewModel newInstance(GetOrderSuccessDataUseCase getOrderSuccessDataUseCase,
      SuccessAnalytics successAnalytics, NotificationSettingsHelper notificationSettingsHelper,
      ActiveOrdersABTestProvider activeOrdersABTestProvider,
      LiveUpdatesNotificationUseCase liveUpdatesNotificationUseCase,
      LiveUpdateNotificationHelper liveUpdateNotificationHelper,
      LiveUpdatesDomainBasedABTestProvider liveUpdatesDomainBasedABTestProvider,
      CoreDependencyProvider coreDependencyProvider) {
    return new OrderSuccessViewModel(getOrderSuccessDataUseCase, successAnalytics, notificationSettingsHelper, activeOrdersABTestProvider, liveUpdatesNotificationUseCase, liveUpdateNotificationHelper, liveUpdatesDomainBasedABTestProvider, coreDependencyProvider);
  }
}
