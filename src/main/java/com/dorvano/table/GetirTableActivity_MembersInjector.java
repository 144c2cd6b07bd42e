/*
 * Fills the injectable fields of a GetirTableActivity from eight providers: six navigation
 * objects, the current-language string and the TableViewModel. A caller builds it through create
 * or the constructor, which only store the providers. It then calls injectMembers with an
 * activity, which pulls one value from each provider and hands it to the matching static setter.
 * The static setters can also be called on their own to assign values without going through
 * providers. Nothing is cached here, so each injectMembers call asks every provider again.
 */
package com.dorvano.table;

import com.dorvano.table.di.CurrentLanguage;
import com.dorvano.table.faq.navigation.FaqNavigation;
import com.dorvano.table.home.navigation.HomeNavigation;
import com.dorvano.table.onboarding.navigation.OnboardingNavigation;
import com.dorvano.table.order.navigation.OrderNavigation;
import com.dorvano.table.profile.navigation.ProfileNavigation;
import com.dorvano.table.restaurantdetail.navigation.RestaurantDetailNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The listed qualifier marks the String dependency, so the language value comes from the
 * CurrentLanguage binding rather than from any plain String binding.
 */
@QualifierMetadata("com.dorvano.table.di.CurrentLanguage")
@DaggerGenerated
public final class GetirTableActivity_MembersInjector implements MembersInjector<GetirTableActivity> {
  public final Provider<OnboardingNavigation> onboardingNavigationProvider;

  public final Provider<HomeNavigation> homeNavigationProvider;

  public final Provider<RestaurantDetailNavigation> restaurantDetailNavigationProvider;

  public final Provider<OrderNavigation> orderNavigationProvider;

  public final Provider<ProfileNavigation> profileNavigationProvider;

  public final Provider<FaqNavigation> faqNavigationProvider;

  /**
   * Supplies the String bound under the CurrentLanguage qualifier; an unqualified String binding
   * would not satisfy it.
   */
  public final Provider<String> currentLanguageProvider;

  public final Provider<TableViewModel> viewModelProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs, so building the
   * injector resolves nothing.
   */
  public GetirTableActivity_MembersInjector(
      Provider<OnboardingNavigation> onboardingNavigationProvider,
      Provider<HomeNavigation> homeNavigationProvider,
      Provider<RestaurantDetailNavigation> restaurantDetailNavigationProvider,
      Provider<OrderNavigation> orderNavigationProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<FaqNavigation> faqNavigationProvider,
      Provider<String> currentLanguageProvider, Provider<TableViewModel> viewModelProvider) {
    this.onboardingNavigationProvider = onboardingNavigationProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.restaurantDetailNavigationProvider = restaurantDetailNavigationProvider;
    this.orderNavigationProvider = orderNavigationProvider;
    this.profileNavigationProvider = profileNavigationProvider;
    this.faqNavigationProvider = faqNavigationProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that mirrors the constructor and hands the injector back as the
   * MembersInjector interface type.
   */
  public static MembersInjector<GetirTableActivity> create(
      Provider<OnboardingNavigation> onboardingNavigationProvider,
      Provider<HomeNavigation> homeNavigationProvider,
      Provider<RestaurantDetailNavigation> restaurantDetailNavigationProvider,
      Provider<OrderNavigation> orderNavigationProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<FaqNavigation> faqNavigationProvider,
      Provider<String> currentLanguageProvider, Provider<TableViewModel> viewModelProvider) {
    return new GetirTableActivity_MembersInjector(onboardingNavigationProvider, homeNavigationProvider, restaurantDetailNavigationProvider, orderNavigationProvider, profileNavigationProvider, faqNavigationProvider, currentLanguageProvider, viewModelProvider);
  }

  /**
   * Calls get on every provider once per invocation, in the listed order. If a provider throws,
   * the fields set before it stay set and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(GetirTableActivity instance) {
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
    injectHomeNavigation(instance, homeNavigationProvider.get());
    injectRestaurantDetailNavigation(instance, restaurantDetailNavigationProvider.get());
    injectOrderNavigation(instance, orderNavigationProvider.get());
    injectProfileNavigation(instance, profileNavigationProvider.get());
    injectFaqNavigation(instance, faqNavigationProvider.get());
    injectCurrentLanguage(instance, currentLanguageProvider.get());
    // The view model is assigned last, after the navigation objects and the language are already
    // on the activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so GetirTableActivity must keep onboardingNavigation visible to
   * this package rather than private; the same holds for every setter below.
   */
  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.onboardingNavigation")
  public static void injectOnboardingNavigation(GetirTableActivity instance,
      OnboardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }

  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.homeNavigation")
  public static void injectHomeNavigation(GetirTableActivity instance,
      HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.restaurantDetailNavigation")
  public static void injectRestaurantDetailNavigation(GetirTableActivity instance,
      RestaurantDetailNavigation restaurantDetailNavigation) {
    instance.restaurantDetailNavigation = restaurantDetailNavigation;
  }

  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.orderNavigation")
  public static void injectOrderNavigation(GetirTableActivity instance,
      OrderNavigation orderNavigation) {
    instance.orderNavigation = orderNavigation;
  }

  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.profileNavigation")
  public static void injectProfileNavigation(GetirTableActivity instance,
      ProfileNavigation profileNavigation) {
    instance.profileNavigation = profileNavigation;
  }

  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.faqNavigation")
  public static void injectFaqNavigation(GetirTableActivity instance,
      FaqNavigation faqNavigation) {
    instance.faqNavigation = faqNavigation;
  }

  /**
   * Carries the CurrentLanguage qualifier so the parameter is tied to the same qualified binding
   * as currentLanguageProvider.
   */
  @CurrentLanguage
  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.currentLanguage")
  public static void injectCurrentLanguage(GetirTableActivity instance, String currentLanguage) {
    instance.currentLanguage = currentLanguage;
  }

  /**
   * Assigns the TableViewModel from viewModelProvider straight to the field, without going through
   * an Android ViewModelProvider.
   */
  @InjectedFieldSignature("com.dorvano.table.GetirTableActivity.viewModel")
  public static void injectViewModel(GetirTableActivity instance, TableViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
