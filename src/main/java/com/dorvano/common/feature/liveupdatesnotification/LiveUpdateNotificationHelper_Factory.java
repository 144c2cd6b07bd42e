/*
 * Dagger factory that builds LiveUpdateNotificationHelper from an analytics helper and a client
 * repository. The constructor, or create, stores one provider for each dependency. Each get()
 * reads both providers and passes the values to newInstance, which calls the helper's constructor.
 */
package com.dorvano.common.feature.liveupdatesnotification;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, and the factory keeps no built instance, so every get()
 * returns a new helper and asks both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveUpdateNotificationHelper_Factory implements Factory<LiveUpdateNotificationHelper> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public LiveUpdateNotificationHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
                                                Provider<ClientRepository> clientRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    @Override
    public LiveUpdateNotificationHelper get() {
        // The providers are read in constructor order, analytics helper first; a change to the
        // helper's constructor must keep this call and newInstance in step.
        return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get());
    }

    public static LiveUpdateNotificationHelper_Factory create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<ClientRepository> clientRepositoryProvider) {
        return new LiveUpdateNotificationHelper_Factory(analyticsHelperProvider, clientRepositoryProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the helper without any providers.
     */
    public static LiveUpdateNotificationHelper newInstance(AnalyticsHelper analyticsHelper,
                                                           ClientRepository clientRepository) {
        return new LiveUpdateNotificationHelper(analyticsHelper, clientRepository);
    }
}
