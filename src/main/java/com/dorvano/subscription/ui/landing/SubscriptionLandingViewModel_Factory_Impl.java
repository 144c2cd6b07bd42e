/*
 * Implements SubscriptionLandingViewModel.Factory by forwarding each create call to a
 * SubscriptionLandingViewModel_Factory, which supplies the view model's remaining dependencies.
 */
package com.dorvano.subscription.ui.landing;

import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionLandingViewModel_Factory_Impl implements SubscriptionLandingViewModel.Factory {
    public final SubscriptionLandingViewModel_Factory delegateFactory;

    public SubscriptionLandingViewModel_Factory_Impl(SubscriptionLandingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SubscriptionLandingViewModel create(FacebookHelper facebookHelper,
            GoogleOneTapAuthHelper googleAuthHelper) {
        // The two helpers come from the caller; the delegate resolves every other dependency at
        // the moment of this call.
        return delegateFactory.createViewModel(facebookHelper, googleAuthHelper);
    }

    public static Provider<SubscriptionLandingViewModel.Factory> create(
            SubscriptionLandingViewModel_Factory delegateFactory) {
        // InstanceFactory wraps a single Impl, so every get() on the returned provider yields that
        // same factory object.
        return InstanceFactory.create(new SubscriptionLandingViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same as create, but typed as Dagger's internal Provider for callers that need that
     * interface.
     */
    public static dagger.internal.Provider<SubscriptionLandingViewModel.Factory> createFactoryProvider(
            SubscriptionLandingViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SubscriptionLandingViewModel_Factory_Impl(delegateFactory));
    }
}
