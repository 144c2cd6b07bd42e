/*
 * Fills the viewModelFactory field of a RestaurantSearchFragment. injectMembers takes one value
 * from the provider per call and hands it to the static injectViewModelFactory, which writes the
 * field directly; that static method can also be called with an already-built factory.
 */
package com.dorvano.food.restaurantdetail.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantSearchFragment_MembersInjector implements MembersInjector<RestaurantSearchFragment> {
  public final Provider<RestaurantDetailSearchViewModel.Factory> viewModelFactoryProvider;

  public RestaurantSearchFragment_MembersInjector(
      Provider<RestaurantDetailSearchViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantSearchFragment> create(
      Provider<RestaurantDetailSearchViewModel.Factory> viewModelFactoryProvider) {
    return new RestaurantSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.search.RestaurantSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(RestaurantSearchFragment instance,
      RestaurantDetailSearchViewModel.Factory viewModelFactory) {
    // Direct field write, so the field must be accessible from this class, that is, not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
