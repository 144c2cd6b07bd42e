/*
 * Fills a SubscriptionLandingActivity's injected fields from four providers stored at
 * construction. injectMembers sets the theme preference through the base activity's injector and
 * sets the view model factory eagerly. It wraps the Facebook and Google helpers in Lazy, so they
 * are built on first use. Each static setter writes one field and can be called on its own.
 */
package com.dorvano.subscription.ui.landing;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubscriptionLandingActivity_MembersInjector implements MembersInjector<SubscriptionLandingActivity> {
    /**
     * The fields are final and set only by the constructor. injectMembers calls get() on the theme
     * and factory providers on every call, so a fresh binding gives each activity its own value.
     */
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;

    public final Provider<SubscriptionLandingViewModel.Factory> landingViewModelFactoryProvider;

    public final Provider<FacebookHelper> facebookHelperProvider;

    public final Provider<GoogleOneTapAuthHelper> googleAuthHelperProvider;

    public SubscriptionLandingActivity_MembersInjector(Provider<ThemePreferenceProvider> themePreferenceProvider,
            Provider<SubscriptionLandingViewModel.Factory> landingViewModelFactoryProvider,
            Provider<FacebookHelper> facebookHelperProvider,
            Provider<GoogleOneTapAuthHelper> googleAuthHelperProvider) {
        this.themePreferenceProvider = themePreferenceProvider;
        this.landingViewModelFactoryProvider = landingViewModelFactoryProvider;
        this.facebookHelperProvider = facebookHelperProvider;
        this.googleAuthHelperProvider = googleAuthHelperProvider;
    }

    /**
     * A static equivalent of the constructor that takes the providers in the same order.
     */
    public static MembersInjector<SubscriptionLandingActivity> create(
            Provider<ThemePreferenceProvider> themePreferenceProvider,
            Provider<SubscriptionLandingViewModel.Factory> landingViewModelFactoryProvider,
            Provider<FacebookHelper> facebookHelperProvider,
            Provider<GoogleOneTapAuthHelper> googleAuthHelperProvider) {
        return new SubscriptionLandingActivity_MembersInjector(themePreferenceProvider, landingViewModelFactoryProvider, facebookHelperProvider, googleAuthHelperProvider);
    }

    @Override
    public void injectMembers(SubscriptionLandingActivity instance) {
        // The theme preference field belongs to the base activity, so its setter lives in that
        // class's injector rather than here.
        GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        injectLandingViewModelFactory(instance, landingViewModelFactoryProvider.get());
        // DoubleCheck.lazy does not call the provider until the first get() on the Lazy, and later
        // calls return that same instance. Each activity therefore ends up with at most one helper
        // of each kind.
        injectFacebookHelper(instance, DoubleCheck.lazy(facebookHelperProvider));
        injectGoogleAuthHelper(instance, DoubleCheck.lazy(googleAuthHelperProvider));
    }

    /**
     * The annotation names the target field in full. The field is assigned directly, so it must
     * stay visible from this package.
     */
    @InjectedFieldSignature("com.dorvano.subscription.ui.landing.SubscriptionLandingActivity.facebookHelper")
    public static void injectFacebookHelper(SubscriptionLandingActivity instance,
            Lazy<FacebookHelper> facebookHelper) {
        instance.facebookHelper = facebookHelper;
    }

    @InjectedFieldSignature("com.dorvano.subscription.ui.landing.SubscriptionLandingActivity.googleAuthHelper")
    public static void injectGoogleAuthHelper(SubscriptionLandingActivity instance,
            Lazy<GoogleOneTapAuthHelper> googleAuthHelper) {
        instance.googleAuthHelper = googleAuthHelper;
    }

    @InjectedFieldSignature("com.dorvano.subscription.ui.landing.SubscriptionLandingActivity.landingViewModelFactory")
    public static void injectLandingViewModelFactory(SubscriptionLandingActivity instance,
            SubscriptionLandingViewModel.Factory landingViewModelFactory) {
        instance.landingViewModelFactory = landingViewModelFactory;
    }
}
