/*
 * Fills the reorder sheet's resourceHelper field. create wraps a ResourceHelper provider, and
 * injectMembers takes one instance per call and passes it to the static injectResourceHelper,
 * which other code can also call to set the field directly.
 */
package com.dorvano.food.restaurantdetail.fragment;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RestaurantDetailReorderBottomSheet_MembersInjector implements MembersInjector<RestaurantDetailReorderBottomSheet> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantDetailReorderBottomSheet_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<RestaurantDetailReorderBottomSheet> create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailReorderBottomSheet_MembersInjector(resourceHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailReorderBottomSheet instance) {
    // The provider is read on every call, so injecting the same sheet twice may assign a different
    // ResourceHelper unless the binding is scoped.
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.fragment.RestaurantDetailReorderBottomSheet.resourceHelper")
  public static void injectResourceHelper(RestaurantDetailReorderBottomSheet instance,
      ResourceHelper resourceHelper) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.resourceHelper = resourceHelper;
  }
}
