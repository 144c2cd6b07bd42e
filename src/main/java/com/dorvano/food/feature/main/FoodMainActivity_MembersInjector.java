/*
 * Populates the dependency fields of a FoodMainActivity from thirteen providers. A Hilt component
 * builds the injector through create, which only stores one Provider per dependency. Nothing is
 * resolved until injectMembers runs; it then asks each provider for a value and stores it in the
 * activity. The first eight values go into fields declared on FoodBaseActivity, through that
 * class's static injector methods. The last five go into FoodMainActivity's own fields, through
 * the static inject methods declared here.
 */
package com.dorvano.food.feature.main;

import com.facebook.CallbackManager;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.table.TableNavigation;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodMainActivity_MembersInjector implements MembersInjector<FoodMainActivity> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up only when
   * injectMembers runs, once per call.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<TableNavigation> tableNavigationProvider;

  public final Provider<FoodMainRouter> mainRouterProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public FoodMainActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<TableNavigation> tableNavigationProvider,
      Provider<FoodMainRouter> mainRouterProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.tableNavigationProvider = tableNavigationProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  /**
   * Only wraps the providers in a new injector; no provider is called here, so creating an
   * injector has no side effects on the dependencies.
   */
  public static MembersInjector<FoodMainActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<TableNavigation> tableNavigationProvider,
      Provider<FoodMainRouter> mainRouterProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new FoodMainActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, tableNavigationProvider, mainRouterProvider, callbackManagerProvider, bottomSheetsApiProvider, customerSupportApiProvider);
  }

  @Override
  public void injectMembers(FoodMainActivity instance) {
    // Base-class fields are filled first, in provider order; whether each get() returns a shared
    // or a new object depends on the dependency's binding, which this class does not decide.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // These five fields are declared on FoodMainActivity itself, so they are written through this
    // class's own static setters instead of FoodBaseActivity_MembersInjector.
    injectTableNavigation(instance, tableNavigationProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
    injectCustomerSupportApi(instance, customerSupportApiProvider.get());
  }

  /**
   * Writes the field directly, so FoodMainActivity.tableNavigation must stay non-private and
   * reachable from this package; the annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.main.FoodMainActivity.tableNavigation")
  public static void injectTableNavigation(FoodMainActivity instance,
      TableNavigation tableNavigation) {
    instance.tableNavigation = tableNavigation;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.main.FoodMainActivity.mainRouter")
  public static void injectMainRouter(FoodMainActivity instance, FoodMainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  /**
   * The parameter and field names differ: the CallbackManager lands in mFacebookCallbackManager,
   * as the annotation string records, so renaming that field requires updating both.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.main.FoodMainActivity.mFacebookCallbackManager")
  public static void injectCallbackManager(FoodMainActivity instance,
      CallbackManager callbackManager) {
    instance.mFacebookCallbackManager = callbackManager;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.main.FoodMainActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(FoodMainActivity instance,
      com.dorvano.bottomsheetsapi.BottomSheetsApi bottomSheetsApi) {
    instance.bottomSheetsApi = bottomSheetsApi;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.main.FoodMainActivity.customerSupportApi")
  public static void injectCustomerSupportApi(FoodMainActivity instance,
      CustomerSupportApi customerSupportApi) {
    instance.customerSupportApi = customerSupportApi;
  }
}
