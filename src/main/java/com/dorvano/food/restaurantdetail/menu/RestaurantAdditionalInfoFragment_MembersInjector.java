/*
 * Fills the resourceHelper field of RestaurantAdditionalInfoFragment. injectMembers() fetches a
 * value from the stored provider and passes it to the static injectResourceHelper(), which callers
 * can also invoke directly with a value they already hold.
 */
package com.dorvano.food.restaurantdetail.menu;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantAdditionalInfoFragment_MembersInjector implements MembersInjector<RestaurantAdditionalInfoFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantAdditionalInfoFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<RestaurantAdditionalInfoFragment> create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantAdditionalInfoFragment_MembersInjector(resourceHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantAdditionalInfoFragment instance) {
    // Calls get() on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.menu.RestaurantAdditionalInfoFragment.resourceHelper")
  public static void injectResourceHelper(RestaurantAdditionalInfoFragment instance,
      ResourceHelper resourceHelper) {
    // A direct field write, which requires the field to be visible to this class in the same
    // package.
    instance.resourceHelper = resourceHelper;
  }
}
