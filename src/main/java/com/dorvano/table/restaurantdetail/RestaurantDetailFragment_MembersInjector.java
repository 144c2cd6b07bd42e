/*
 * Fills the six injectable fields of a RestaurantDetailFragment. The injector keeps one provider
 * per field. injectMembers fetches one value from each provider and passes it to the matching
 * static setter, which only assigns the field. The setters can also be called on their own when
 * values are already at hand, and create is a constructor shortcut.
 */
package com.dorvano.table.restaurantdetail;

import com.dorvano.table.commonui.components.FragmentPermissionChecker;
import com.dorvano.table.commonui.components.LoadingComponent;
import com.dorvano.table.commonui.components.TableExceptionHandler;
import com.dorvano.table.di.CurrentLanguage;
import com.dorvano.table.restaurantdetail.listener.RestaurantDetailListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.dorvano.table.di.CurrentLanguage"})
@DaggerGenerated
public final class RestaurantDetailFragment_MembersInjector implements MembersInjector<RestaurantDetailFragment> {
  // All six provider fields are final and set only in the constructor, so the source of each
  // dependency is fixed once the injector exists.
  public final Provider<RestaurantDetailViewModel> viewModelProvider;

  public final Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider;

  public final Provider<RestaurantDetailListener> restaurantDetailListenerProvider;

  // Holds the String bound under the CurrentLanguage qualifier, as the class's QualifierMetadata
  // and the annotation on injectCurrentLanguage record, not just any String binding.
  public final Provider<String> currentLanguageProvider;

  public final Provider<LoadingComponent> loadingComponentProvider;

  public final Provider<TableExceptionHandler> tableExceptionHandlerProvider;

  public RestaurantDetailFragment_MembersInjector(
      Provider<RestaurantDetailViewModel> viewModelProvider,
      Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider,
      Provider<RestaurantDetailListener> restaurantDetailListenerProvider,
      Provider<String> currentLanguageProvider, Provider<LoadingComponent> loadingComponentProvider,
      Provider<TableExceptionHandler> tableExceptionHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.permissionCheckerFactoryProvider = permissionCheckerFactoryProvider;
    this.restaurantDetailListenerProvider = restaurantDetailListenerProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.loadingComponentProvider = loadingComponentProvider;
    this.tableExceptionHandlerProvider = tableExceptionHandlerProvider;
  }

  // Returned as MembersInjector, so callers depend only on injectMembers and not on the individual
  // setters.
  public static MembersInjector<RestaurantDetailFragment> create(
      Provider<RestaurantDetailViewModel> viewModelProvider,
      Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider,
      Provider<RestaurantDetailListener> restaurantDetailListenerProvider,
      Provider<String> currentLanguageProvider, Provider<LoadingComponent> loadingComponentProvider,
      Provider<TableExceptionHandler> tableExceptionHandlerProvider) {
    return new RestaurantDetailFragment_MembersInjector(viewModelProvider, permissionCheckerFactoryProvider, restaurantDetailListenerProvider, currentLanguageProvider, loadingComponentProvider, tableExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailFragment instance) {
    // Fields are set in a fixed order, from viewModel through to tableExceptionHandler. Each
    // provider is asked once per call, so a second call fetches from every provider again and
    // overwrites all six fields.
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionCheckerFactory(instance, permissionCheckerFactoryProvider.get());
    injectRestaurantDetailListener(instance, restaurantDetailListenerProvider.get());
    injectCurrentLanguage(instance, currentLanguageProvider.get());
    injectLoadingComponent(instance, loadingComponentProvider.get());
    injectTableExceptionHandler(instance, tableExceptionHandlerProvider.get());
  }

  // The annotation names the exact field this setter writes; the body is a plain assignment with
  // no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.viewModel")
  public static void injectViewModel(RestaurantDetailFragment instance,
      RestaurantDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.permissionCheckerFactory")
  public static void injectPermissionCheckerFactory(RestaurantDetailFragment instance,
      FragmentPermissionChecker.Factory permissionCheckerFactory) {
    instance.permissionCheckerFactory = permissionCheckerFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.restaurantDetailListener")
  public static void injectRestaurantDetailListener(RestaurantDetailFragment instance,
      RestaurantDetailListener restaurantDetailListener) {
    instance.restaurantDetailListener = restaurantDetailListener;
  }

  // Marks that the String passed in is the qualified current-language value rather than an
  // unqualified String.
  @CurrentLanguage
  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.currentLanguage")
  public static void injectCurrentLanguage(RestaurantDetailFragment instance,
      String currentLanguage) {
    // Direct field write, so the field must not be private to RestaurantDetailFragment; nothing
    // here checks the value.
    instance.currentLanguage = currentLanguage;
  }

  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.loadingComponent")
  public static void injectLoadingComponent(RestaurantDetailFragment instance,
      LoadingComponent loadingComponent) {
    instance.loadingComponent = loadingComponent;
  }

  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.RestaurantDetailFragment.tableExceptionHandler")
  public static void injectTableExceptionHandler(RestaurantDetailFragment instance,
      TableExceptionHandler tableExceptionHandler) {
    // Last assignment made by injectMembers; once it returns, every injectable field holds a value
    // fetched during that call.
    instance.tableExceptionHandler = tableExceptionHandler;
  }
}
