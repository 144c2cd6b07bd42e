/*
 * Sets RestaurantAboutFragment's injected field. It holds a provider for ResourceHelper, and
 * injectMembers fetches one instance from it and writes that instance into the fragment's
 * resourceHelper field.
 */
package com.dorvano.food.restaurantdetail.about;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantAboutFragment_MembersInjector implements MembersInjector<RestaurantAboutFragment> {
  /**
   * Queried on every injectMembers call; whether the same ResourceHelper comes back each time
   * depends on how that type is scoped.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantAboutFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<RestaurantAboutFragment> create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantAboutFragment_MembersInjector(resourceHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantAboutFragment instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * Static so a caller holding a ResourceHelper can set the field directly without a provider; the
   * annotation records the exact field written.
   */
  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.about.RestaurantAboutFragment.resourceHelper")
  public static void injectResourceHelper(RestaurantAboutFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
