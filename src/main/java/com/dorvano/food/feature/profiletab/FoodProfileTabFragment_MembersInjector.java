/*
 * Fills the injected fields of a FoodProfileTabFragment from eight providers given at
 * construction. injectMembers first sets the prompt factory through
 * FoodBaseTabsFragment_MembersInjector, since that field belongs to the base class. It then
 * assigns each of the fragment's own fields through the public static inject methods, which other
 * code can also call to set a single field. Each provider is read once per injectMembers call,
 * except the FacebookHelper provider. That one is wrapped in a DoubleCheck lazy, so the helper is
 * obtained only when the fragment first calls get() on it.
 */
package com.dorvano.food.feature.profiletab;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.food.feature.common.FoodBaseTabsFragment_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.profileapi.ProfileApi;
import com.dorvano.subscription.navigation.LandingNavigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodProfileTabFragment_MembersInjector implements MembersInjector<FoodProfileTabFragment> {
  /**
   * Feeds a field of the base class, not one declared by FoodProfileTabFragment.
   */
  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  /**
   * Kept as a Provider; injectMembers turns it into a Lazy instead of calling get().
   */
  public final Provider<FacebookHelper> facebookHelperProvider;

  /**
   * Supplies the factory whose create(FacebookHelper) builds the view model;
   * FoodProfileTabViewModel_Factory_Impl shows that this forwards to
   * FoodProfileTabViewModel_Factory.get.
   */
  public final Provider<FoodProfileTabViewModel.Factory> viewModelFactoryProvider;

  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<LandingNavigation> landingNavigationProvider;

  /**
   * Whether the fragment shares one router depends on the binding behind this provider;
   * FoodProfileTabModule_ProvideFoodProfileRouterFactory carries FragmentScoped metadata.
   */
  public final Provider<FoodProfileRouter> profileRouterProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public FoodProfileTabFragment_MembersInjector(
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<FoodProfileTabViewModel.Factory> viewModelFactoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<LandingNavigation> landingNavigationProvider,
      Provider<FoodProfileRouter> profileRouterProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileApiProvider = profileApiProvider;
    this.landingNavigationProvider = landingNavigationProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the instance as the
   * MembersInjector interface.
   */
  public static MembersInjector<FoodProfileTabFragment> create(
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<FoodProfileTabViewModel.Factory> viewModelFactoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<LandingNavigation> landingNavigationProvider,
      Provider<FoodProfileRouter> profileRouterProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new FoodProfileTabFragment_MembersInjector(foodPromptFactoryProvider, facebookHelperProvider, viewModelFactoryProvider, profileApiProvider, landingNavigationProvider, profileRouterProvider, customerSupportApiProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(FoodProfileTabFragment instance) {
    // The base-class field is set first, then the subclass fields.
    FoodBaseTabsFragment_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    // DoubleCheck.lazy defers creating the helper until the first get() and then returns that same
    // instance on later calls.
    injectFacebookHelper(instance, DoubleCheck.lazy(facebookHelperProvider));
    injectFoodProfileTabViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectSubscriptionNavigation(instance, landingNavigationProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the fragment's fields must be visible to this
   * package. The annotation records the fully qualified name of the field being set.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.customerSupportApi")
  public static void injectCustomerSupportApi(FoodProfileTabFragment instance,
      CustomerSupportApi customerSupportApi) {
    instance.customerSupportApi = customerSupportApi;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.facebookHelper")
  public static void injectFacebookHelper(FoodProfileTabFragment instance,
      Lazy<FacebookHelper> facebookHelper) {
    // Stores the Lazy itself, so the fragment must call get() on it to reach the helper.
    instance.facebookHelper = facebookHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.foodProfileTabViewModelFactory")
  public static void injectFoodProfileTabViewModelFactory(FoodProfileTabFragment instance,
      FoodProfileTabViewModel.Factory foodProfileTabViewModelFactory) {
    instance.foodProfileTabViewModelFactory = foodProfileTabViewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.profileApi")
  public static void injectProfileApi(FoodProfileTabFragment instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.subscriptionNavigation")
  public static void injectSubscriptionNavigation(FoodProfileTabFragment instance,
      LandingNavigation subscriptionNavigation) {
    instance.subscriptionNavigation = subscriptionNavigation;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.profileRouter")
  public static void injectProfileRouter(FoodProfileTabFragment instance,
      FoodProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.profiletab.FoodProfileTabFragment.resourceHelper")
  public static void injectResourceHelper(FoodProfileTabFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
