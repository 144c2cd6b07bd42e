/*
 * Dagger factory that builds a CorePromptHandler on request. It holds the module and providers for
 * the handler's four dependencies. Each get() pulls a value from every provider and passes them to
 * the static provideCorePromptHandler, which calls the module method and null-checks the result.
 * The create method builds the factory from the module and the four providers.
 */
package com.dorvano.common.feature.prompt;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt activity scope recorded as metadata for the generated component; this class keeps no
 * instance of its own.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CorePromptFactoryModule_ProvideCorePromptHandlerFactory implements Factory<CorePromptHandler> {
    /**
     * Module whose provideCorePromptHandler method builds the handler.
     */
    public final CorePromptFactoryModule module;

    /**
     * The dependency providers are held unresolved and read only inside get().
     */
    public final Provider<MainThread> mainThreadProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<PromptFactory> promptFactoryProvider;

    public CorePromptFactoryModule_ProvideCorePromptHandlerFactory(
            CorePromptFactoryModule module,
            Provider<MainThread> mainThreadProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<Logger> loggerProvider,
            Provider<PromptFactory> promptFactoryProvider) {
        this.module = module;
        this.mainThreadProvider = mainThreadProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.loggerProvider = loggerProvider;
        this.promptFactoryProvider = promptFactoryProvider;
    }

    /**
     * Nothing is cached here, so each call reads all four providers again and builds a new handler
     * through the module.
     */
    @Override
    public CorePromptHandler get() {
        return provideCorePromptHandler(module, mainThreadProvider.get(), resourceHelperProvider.get(), loggerProvider.get(), promptFactoryProvider.get());
    }

    /**
     * Static entry point that simply forwards its arguments to the constructor.
     */
    public static CorePromptFactoryModule_ProvideCorePromptHandlerFactory create(
            CorePromptFactoryModule module, Provider<MainThread> mainThreadProvider,
            Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
            Provider<PromptFactory> promptFactoryProvider) {
        return new CorePromptFactoryModule_ProvideCorePromptHandlerFactory(module, mainThreadProvider, resourceHelperProvider, loggerProvider, promptFactoryProvider);
    }

    /**
     * Static form so that callers can reach the module method with ready dependencies and no
     * factory instance. Preconditions.checkNotNullFromProvides is called on the result before it is returned.
     */
    public static CorePromptHandler provideCorePromptHandler(CorePromptFactoryModule module,
                                                             MainThread mainThread,
                                                             ResourceHelper resourceHelper,
                                                             Logger logger,
                                                             PromptFactory corePromptFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // null handler reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideCorePromptHandler(mainThread, resourceHelper, logger, corePromptFactory));
    }
}
