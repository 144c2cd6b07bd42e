/*
 * Sets the single injectable field of RestaurantAboutFragment, its ResourceHelper, from a provider
 * held since construction.
 */
package com.dorvano.food.feature.restaurantmenu.commentabout;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantAboutFragment_MembersInjector implements MembersInjector<RestaurantAboutFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantAboutFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<RestaurantAboutFragment> create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantAboutFragment_MembersInjector(resourceHelperProvider);
  }

  /**
   * Fetches the helper from the provider on every call, then assigns it.
   */
  @Override
  public void injectMembers(RestaurantAboutFragment instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * Tied to the resourceHelper field named in the annotation, so changing that field in
   * RestaurantAboutFragment means changing this method.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantAboutFragment.resourceHelper")
  public static void injectResourceHelper(RestaurantAboutFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
