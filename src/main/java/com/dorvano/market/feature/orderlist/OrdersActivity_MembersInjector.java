/*
 * Fills the injected fields of an OrdersActivity. Four providers feed fields declared by
 * MarketBaseActivity, which are set through that class's own members injector, and one feeds the
 * activity's ordersRouter field. injectMembers resolves each provider as it goes, so every call
 * gets whatever instances the providers return at that moment.
 */
package com.dorvano.market.feature.orderlist;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity_MembersInjector;
import com.dorvano.market.common.MarketPromptFactory;
import com.dorvano.market.repository.MarketRepositoryProvider;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  public final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<MarketPromptFactory> marketPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  /**
   * The only dependency specific to OrdersActivity; the other four belong to the base activity.
   */
  public final Provider<OrdersRouter> ordersRouterProvider;

  public OrdersActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<OrdersRouter> ordersRouterProvider) {
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketPromptFactoryProvider = marketPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.ordersRouterProvider = ordersRouterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<OrdersActivity> create(
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketPromptFactory> marketPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<OrdersRouter> ordersRouterProvider) {
    return new OrdersActivity_MembersInjector(activityViewModelFactoryProvider, marketRepositoryProvider, marketPromptFactoryProvider, themePreferenceProviderProvider, ordersRouterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Base-class fields are set first and the subclass field last. A provider that throws partway
    // leaves the later fields unset.
    MarketBaseActivity_MembersInjector.injectViewModelFactory(instance, activityViewModelFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectRepositoryProvider(instance, marketRepositoryProvider.get());
    MarketBaseActivity_MembersInjector.injectPromptFactory(instance, marketPromptFactoryProvider.get());
    MarketBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectOrdersRouter(instance, ordersRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.market.feature.orderlist.OrdersActivity.ordersRouter")
  public static void injectOrdersRouter(OrdersActivity instance, OrdersRouter ordersRouter) {
    instance.ordersRouter = ordersRouter;
  }
}
