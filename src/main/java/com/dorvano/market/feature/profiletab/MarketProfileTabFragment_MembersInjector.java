/*
 * Dagger members injector for MarketProfileTabFragment. It fills the fields inherited from
 * GAMainProfileTabFragment through that class's own injector, then the fragment's own fields. Each
 * dependency comes from a provider held since construction and is fetched on every injectMembers
 * call, so the providers decide scoping, not this class.
 */
package com.dorvano.market.feature.profiletab;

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
    "KotlinInternalInJava"
})
public final class MarketProfileTabFragment_MembersInjector implements MembersInjector<MarketProfileTabFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<MarketProfileTabInteractorInput> interactorInputProvider;

  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<MarketProfileRouter> profileRouterProvider;

  // Providers are stored as given; none of them is called until injectMembers runs.
  public MarketProfileTabFragment_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<MarketProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider, Provider<MarketProfileRouter> profileRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.profileApiProvider = profileApiProvider;
    this.profileRouterProvider = profileRouterProvider;
  }

  // Returns the injector typed as MembersInjector, taking its providers in the same order as the
  // constructor.
  public static MembersInjector<MarketProfileTabFragment> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<MarketProfileTabInteractorInput> interactorInputProvider,
      Provider<ProfileApi> profileApiProvider, Provider<MarketProfileRouter> profileRouterProvider) {
    return new MarketProfileTabFragment_MembersInjector(resourceHelperProvider, customerSupportApiProvider, interactorInputProvider, profileApiProvider, profileRouterProvider);
  }

  @Override
  public void injectMembers(MarketProfileTabFragment instance) {
    // Base-class fields are set first, through the superclass injector's static helpers, before
    // the fields declared on the fragment itself.
    GAMainProfileTabFragment_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    GAMainProfileTabFragment_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    // The interactor input is stored in the field named mOutput.
    injectMOutput(instance, interactorInputProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
  }

  // Static setters write straight to the fragment's fields, which works because this class shares
  // the fragment's package; the annotation records the exact field each setter fills.
  @InjectedFieldSignature("com.dorvano.market.feature.profiletab.MarketProfileTabFragment.mOutput")
  public static void injectMOutput(MarketProfileTabFragment instance,
      MarketProfileTabInteractorInput output) {
    instance.mOutput = output;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.profiletab.MarketProfileTabFragment.profileApi")
  public static void injectProfileApi(MarketProfileTabFragment instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.profiletab.MarketProfileTabFragment.profileRouter")
  public static void injectProfileRouter(MarketProfileTabFragment instance,
      MarketProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
