package com.dorvano.common.feature.prompt;

import android.content.Context;

import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the PromptFactory from CorePromptFactoryModule. The scope is marked as activity-scoped
 * and the context is qualified with ActivityContext, so contextProvider is expected to give an
 * activity context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
public final class CorePromptFactoryModule_ProvidePromptFactoryFactory implements Factory<PromptFactory> {
    public final CorePromptFactoryModule module;

    public final Provider<Context> contextProvider;

    public final Provider<ConfigurationRepository> repositoryProvider;

    public CorePromptFactoryModule_ProvidePromptFactoryFactory(CorePromptFactoryModule module,
                                                                   Provider<Context> contextProvider,
                                                                   Provider<ConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    // Both providers are asked for their values on every call. This factory keeps no instance of
    // its own, so any reuse depends on the scope the component applies.
    @Override
    public PromptFactory get() {
        return providePromptFactory(module, contextProvider.get(), repositoryProvider.get());
    }

    public static CorePromptFactoryModule_ProvidePromptFactoryFactory create(
            CorePromptFactoryModule module, Provider<Context> contextProvider,
            Provider<ConfigurationRepository> repositoryProvider) {
        return new CorePromptFactoryModule_ProvidePromptFactoryFactory(module, contextProvider, repositoryProvider);
    }

    // Static form so that callers can reach the module method without creating a factory.
    // Preconditions.checkNotNullFromProvides is called on the result before it is returned.
    public static PromptFactory providePromptFactory(CorePromptFactoryModule module,
                                                         Context context,
                                                         ConfigurationRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePromptFactory(context, repository));
    }
}
