/*
 * Sets the three injectable fields of TaxiProfileTabFragment from providers given at construction.
 * FacebookHelper is delivered wrapped in a Lazy, while ProfileApi and the view-model factory are
 * read from their providers directly during injection.
 */
package com.dorvano.getirtaxi.feature.profiletab;

import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.profileapi.ProfileApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiProfileTabFragment_MembersInjector implements MembersInjector<TaxiProfileTabFragment> {
    public final Provider<FacebookHelper> facebookHelperProvider;
    public final Provider<ProfileApi> profileApiProvider;
    /**
     * Supplies the assisted factory that the fragment uses to create TaxiProfileTabViewModel with
     * a FacebookHelper argument.
     */
    public final Provider<TaxiProfileTabViewModel.Factory> viewModelFactoryProvider;

    public TaxiProfileTabFragment_MembersInjector(Provider<FacebookHelper> provider, Provider<ProfileApi> provider2, Provider<TaxiProfileTabViewModel.Factory> provider3) {
        this.facebookHelperProvider = provider;
        this.profileApiProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<TaxiProfileTabFragment> create(Provider<FacebookHelper> provider, Provider<ProfileApi> provider2, Provider<TaxiProfileTabViewModel.Factory> provider3) {
        return new TaxiProfileTabFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The field has Lazy type, so the fragment has to call get() to obtain the helper.
     */
    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment.facebookHelper")
    public static void injectFacebookHelper(TaxiProfileTabFragment taxiProfileTabFragment, Lazy<FacebookHelper> lazy) {
        taxiProfileTabFragment.facebookHelper = lazy;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment.profileApi")
    public static void injectProfileApi(TaxiProfileTabFragment taxiProfileTabFragment, ProfileApi profileApi) {
        taxiProfileTabFragment.profileApi = profileApi;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment.taxiProfileTabViewModelFactory")
    public static void injectTaxiProfileTabViewModelFactory(TaxiProfileTabFragment taxiProfileTabFragment, TaxiProfileTabViewModel.Factory factory) {
        taxiProfileTabFragment.taxiProfileTabViewModelFactory = factory;
    }

    @Override
    public void injectMembers(TaxiProfileTabFragment taxiProfileTabFragment) {
        // DoubleCheck.lazy delays the first provider.get() until the fragment asks for the helper
        // and then returns that same instance on later calls.
        injectFacebookHelper(taxiProfileTabFragment, DoubleCheck.lazy(this.facebookHelperProvider));
        injectProfileApi(taxiProfileTabFragment, (ProfileApi) this.profileApiProvider.get());
        injectTaxiProfileTabViewModelFactory(taxiProfileTabFragment, (TaxiProfileTabViewModel.Factory) this.viewModelFactoryProvider.get());
    }
}
