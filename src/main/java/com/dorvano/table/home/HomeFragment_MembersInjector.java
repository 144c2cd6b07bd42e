/*
 * Fills the injectable fields of a HomeFragment from nine providers supplied when the injector is
 * made. injectMembers() asks each provider for a value and passes it to a static inject method
 * that assigns one field, in a fixed order that ends with the IO dispatcher. The static methods
 * can also be called on their own to set a single field. The CoroutineContext binding is the one
 * marked with the IODispatcher qualifier, as QualifierMetadata records.
 */
package com.dorvano.table.home;

import com.dorvano.table.commonui.communicator.TableActivityCommunicator;
import com.dorvano.table.commonui.components.FragmentPermissionChecker;
import com.dorvano.table.commonui.components.LoadingComponent;
import com.dorvano.table.commonui.components.TableExceptionHandler;
import com.dorvano.table.di.IODispatcher;
import com.dorvano.table.home.list.CuisinesRecyclerAdapter;
import com.dorvano.table.home.list.RestaurantsRecyclerAdapter;
import com.dorvano.table.home.listener.HomeListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@QualifierMetadata("com.dorvano.table.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Each provider is stored as given and read only inside injectMembers(), so nothing is resolved
  // when the injector is built.
  public final Provider<HomeViewModel> viewModelProvider;

  // The two adapter fields receive factories, not adapters, so the fragment gets the means to
  // build adapters rather than adapters already built.
  public final Provider<CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory> cuisinesRecyclerAdapterFactoryProvider;

  public final Provider<RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory> restaurantsRecyclerAdapterFactoryProvider;

  public final Provider<TableActivityCommunicator> activityCommunicatorProvider;

  public final Provider<HomeListener> homeListenerProvider;

  public final Provider<LoadingComponent> loadingComponentProvider;

  // Receives a factory rather than a FragmentPermissionChecker, so the fragment is handed the
  // factory itself, not a checker.
  public final Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider;

  public final Provider<TableExceptionHandler> tableExceptionHandlerProvider;

  // Supplies the CoroutineContext bound under the IODispatcher qualifier, not an unqualified one.
  public final Provider<CoroutineContext> ioDispatcherProvider;

  // Parameter order matches the field order and the order of the calls in injectMembers().
  // create() passes its arguments through in the same order.
  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory> cuisinesRecyclerAdapterFactoryProvider,
      Provider<RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory> restaurantsRecyclerAdapterFactoryProvider,
      Provider<TableActivityCommunicator> activityCommunicatorProvider,
      Provider<HomeListener> homeListenerProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider,
      Provider<TableExceptionHandler> tableExceptionHandlerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.cuisinesRecyclerAdapterFactoryProvider = cuisinesRecyclerAdapterFactoryProvider;
    this.restaurantsRecyclerAdapterFactoryProvider = restaurantsRecyclerAdapterFactoryProvider;
    this.activityCommunicatorProvider = activityCommunicatorProvider;
    this.homeListenerProvider = homeListenerProvider;
    this.loadingComponentProvider = loadingComponentProvider;
    this.permissionCheckerFactoryProvider = permissionCheckerFactoryProvider;
    this.tableExceptionHandlerProvider = tableExceptionHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Returns the injector typed as MembersInjector<HomeFragment>, so callers depend only on
  // injectMembers(). Each call builds a new injector around the same providers.
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> viewModelProvider,
      Provider<CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory> cuisinesRecyclerAdapterFactoryProvider,
      Provider<RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory> restaurantsRecyclerAdapterFactoryProvider,
      Provider<TableActivityCommunicator> activityCommunicatorProvider,
      Provider<HomeListener> homeListenerProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<FragmentPermissionChecker.Factory> permissionCheckerFactoryProvider,
      Provider<TableExceptionHandler> tableExceptionHandlerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, cuisinesRecyclerAdapterFactoryProvider, restaurantsRecyclerAdapterFactoryProvider, activityCommunicatorProvider, homeListenerProvider, loadingComponentProvider, permissionCheckerFactoryProvider, tableExceptionHandlerProvider, ioDispatcherProvider);
  }

  // Calls get() on every provider each time it runs, so injecting the same fragment twice may
  // assign new objects, depending on how each binding is scoped. If a provider throws, the fields
  // before it stay set and the fields after it are left untouched.
  @Override
  public void injectMembers(HomeFragment instance) {
    // The view model is assigned first. No step reads one field while setting another, so the
    // order only decides which fields end up set if a later provider fails.
    injectViewModel(instance, viewModelProvider.get());
    injectCuisinesRecyclerAdapterFactory(instance, cuisinesRecyclerAdapterFactoryProvider.get());
    injectRestaurantsRecyclerAdapterFactory(instance, restaurantsRecyclerAdapterFactoryProvider.get());
    injectActivityCommunicator(instance, activityCommunicatorProvider.get());
    injectHomeListener(instance, homeListenerProvider.get());
    injectLoadingComponent(instance, loadingComponentProvider.get());
    injectPermissionCheckerFactory(instance, permissionCheckerFactoryProvider.get());
    injectTableExceptionHandler(instance, tableExceptionHandlerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  // InjectedFieldSignature records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.viewModel")
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    // No null check is made: whatever the provider returns, including null, is stored.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.cuisinesRecyclerAdapterFactory")
  public static void injectCuisinesRecyclerAdapterFactory(HomeFragment instance,
      CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory cuisinesRecyclerAdapterFactory) {
    instance.cuisinesRecyclerAdapterFactory = cuisinesRecyclerAdapterFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.restaurantsRecyclerAdapterFactory")
  public static void injectRestaurantsRecyclerAdapterFactory(HomeFragment instance,
      RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory restaurantsRecyclerAdapterFactory) {
    instance.restaurantsRecyclerAdapterFactory = restaurantsRecyclerAdapterFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.activityCommunicator")
  public static void injectActivityCommunicator(HomeFragment instance,
      TableActivityCommunicator activityCommunicator) {
    instance.activityCommunicator = activityCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.homeListener")
  public static void injectHomeListener(HomeFragment instance, HomeListener homeListener) {
    instance.homeListener = homeListener;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.loadingComponent")
  public static void injectLoadingComponent(HomeFragment instance,
      LoadingComponent loadingComponent) {
    instance.loadingComponent = loadingComponent;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.permissionCheckerFactory")
  public static void injectPermissionCheckerFactory(HomeFragment instance,
      FragmentPermissionChecker.Factory permissionCheckerFactory) {
    instance.permissionCheckerFactory = permissionCheckerFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.tableExceptionHandler")
  public static void injectTableExceptionHandler(HomeFragment instance,
      TableExceptionHandler tableExceptionHandler) {
    instance.tableExceptionHandler = tableExceptionHandler;
  }

  // The IODispatcher annotation on the method marks the qualified binding that this field
  // receives.
  @InjectedFieldSignature("com.dorvano.table.home.HomeFragment.ioDispatcher")
  @IODispatcher
  public static void injectIoDispatcher(HomeFragment instance, CoroutineContext ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
