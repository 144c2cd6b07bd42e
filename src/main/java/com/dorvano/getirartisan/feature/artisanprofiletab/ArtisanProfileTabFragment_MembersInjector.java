/*
 * Fills the injectable fields of an ArtisanProfileTabFragment from five providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs. That
 * method reads each provider once per call and writes in a fixed order. The resource helper and
 * customer support API go first, through the base tab fragment's injector. Then output, profileApi
 * and profileRouter are set directly by the static helpers here.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab;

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
    "rawtypes"
})
public final class ArtisanProfileTabFragment_MembersInjector implements MembersInjector<ArtisanProfileTabFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  // Its value is written to the fragment's output field, not to a field named after the interactor
  // input.
  public final Provider<ArtisanProfileTabInteractorInput> interactorInputProvider;

  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<ArtisanProfileRouter> routerProvider;

  public ArtisanProfileTabFragment_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ArtisanProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ArtisanProfileRouter> routerProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.profileApiProvider = profileApiProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ArtisanProfileTabFragment> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ArtisanProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ArtisanProfileRouter> routerProvider) {
    return new ArtisanProfileTabFragment_MembersInjector(resourceHelperProvider, customerSupportApiProvider, interactorInputProvider, profileApiProvider, routerProvider);
  }

  @Override
  public void injectMembers(ArtisanProfileTabFragment instance) {
    GAMainProfileTabFragment_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    GAMainProfileTabFragment_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    injectOutput(instance, interactorInputProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectProfileRouter(instance, routerProvider.get());
  }

  // Each static setter writes one field directly from another class, so the target fields cannot
  // be private; the annotation records which field is written.
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment.output")
  public static void injectOutput(ArtisanProfileTabFragment instance,
      ArtisanProfileTabInteractorInput output) {
    instance.output = output;
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment.profileApi")
  public static void injectProfileApi(ArtisanProfileTabFragment instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment.profileRouter")
  public static void injectProfileRouter(ArtisanProfileTabFragment instance,
      ArtisanProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
