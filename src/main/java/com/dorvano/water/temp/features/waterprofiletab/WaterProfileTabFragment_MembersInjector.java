/*
 * Fills the injectable fields of WaterProfileTabFragment from five providers. injectMembers sets
 * the two fields of the shared profile-tab base class first, through that class's own injector. It
 * then sets three fields declared on this fragment. The static inject methods each assign a single
 * field, so other code can set one dependency on its own.
 */
package com.dorvano.water.temp.features.waterprofiletab;

import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment_MembersInjector;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.profileapi.ProfileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WaterProfileTabFragment_MembersInjector implements MembersInjector<WaterProfileTabFragment> {
  // Each provider is asked exactly once per injectMembers call, so a new instance per injection
  // depends on how the provider is bound.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  // Supplies the fragment field named mOutput, which has the type WaterProfileTabInteractorInput.
  public final Provider<WaterProfileTabInteractorInput> interactorInputProvider;

  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<WaterProfileRouter> profileRouterProvider;

  public WaterProfileTabFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<WaterProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<WaterProfileRouter> profileRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.profileApiProvider = profileApiProvider;
    this.profileRouterProvider = profileRouterProvider;
  }

  public static MembersInjector<WaterProfileTabFragment> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<WaterProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<WaterProfileRouter> profileRouterProvider) {
    return new WaterProfileTabFragment_MembersInjector(resourceHelperProvider, customerSupportApiProvider, interactorInputProvider, profileApiProvider, profileRouterProvider);
  }

  @Override
  public void injectMembers(WaterProfileTabFragment instance) {
    // Base-class fields are set before the subclass fields, so all of them are assigned by the
    // time injectMembers returns.
    GAMainProfileTabFragment_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    GAMainProfileTabFragment_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    injectMOutput(instance, interactorInputProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment.mOutput")
  public static void injectMOutput(WaterProfileTabFragment instance,
      WaterProfileTabInteractorInput interactor) {
    // A plain field assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.mOutput = interactor;
  }

  @InjectedFieldSignature("com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment.profileApi")
  public static void injectProfileApi(WaterProfileTabFragment instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  @InjectedFieldSignature("com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment.profileRouter")
  public static void injectProfileRouter(WaterProfileTabFragment instance,
      WaterProfileRouter profileRouter) {
    // Stores the router, which the factory builds around a weak reference to a fragment.
    instance.profileRouter = profileRouter;
  }
}
