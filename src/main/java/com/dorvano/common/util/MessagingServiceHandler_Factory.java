/*
 * Dagger factory that builds MessagingServiceHandler from four dependencies: a Context, a
 * notification manager, a background repository and a push-impression event. The factory holds
 * only providers; get() resolves all four and passes them to newInstance(), which calls the
 * handler's constructor in the same argument order. create() is the static entry that builds the
 * factory itself from providers.
 */
package com.dorvano.common.util;

import android.content.Context;

import com.dorvano.common.feature.push.PushNotificationImpressionEvent;
import com.dorvano.core.repository.BackgroundRepository;
import com.dorvano.notification.GetirNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingServiceHandler_Factory implements Factory<MessagingServiceHandler> {
    /**
     * Providers rather than instances are kept so each get() resolves dependencies at the moment a
     * handler is requested.
     */
    private final Provider<Context> contextProvider;

    private final Provider<GetirNotificationManager> getirNotificationManagerProvider;

    private final Provider<BackgroundRepository> backgroundRepositoryProvider;

    private final Provider<PushNotificationImpressionEvent> pushNotificationImpressionEventProvider;

    public MessagingServiceHandler_Factory(Provider<Context> contextProvider,
                                           Provider<GetirNotificationManager> getirNotificationManagerProvider,
                                           Provider<BackgroundRepository> backgroundRepositoryProvider,
                                           Provider<PushNotificationImpressionEvent> pushNotificationImpressionEventProvider
    ) {
        this.contextProvider = contextProvider;
        this.getirNotificationManagerProvider = getirNotificationManagerProvider;
        this.backgroundRepositoryProvider = backgroundRepositoryProvider;
        this.pushNotificationImpressionEventProvider = pushNotificationImpressionEventProvider;
    }

    @Override
    public MessagingServiceHandler get() {
        // Dependencies are resolved in constructor order: context, notification manager,
        // background repository, then impression event. Each call yields a new
        // MessagingServiceHandler.
        return newInstance(contextProvider.get(), getirNotificationManagerProvider.get(), backgroundRepositoryProvider.get(), pushNotificationImpressionEventProvider.get());
    }

    public static MessagingServiceHandler_Factory create(Provider<Context> contextProvider,
                                                         Provider<GetirNotificationManager> getirNotificationManagerProvider,
                                                         Provider<BackgroundRepository> backgroundRepositoryProvider, Provider<PushNotificationImpressionEvent> pushNotificationImpressionEventProvider
    ) {

        // Only wraps the providers; nothing is resolved until get() runs.
        return new MessagingServiceHandler_Factory(contextProvider, getirNotificationManagerProvider, backgroundRepositoryProvider, pushNotificationImpressionEventProvider);

    }

    public static MessagingServiceHandler newInstance(Context context,
                                                      GetirNotificationManager getirNotificationManager,
                                                      BackgroundRepository backgroundRepository, PushNotificationImpressionEvent pushNotificationImpressionEvent) {
        // The argument order must match the handler constructor, since all four are passed by
        // position.
        return new MessagingServiceHandler(context, getirNotificationManager, backgroundRepository, pushNotificationImpressionEvent);
    }
}
