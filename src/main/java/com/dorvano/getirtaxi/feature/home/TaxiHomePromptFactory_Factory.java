/*
 * Builds a TaxiHomePromptFactory from a ResourceHelper and a GetConversationEndedPromptUseCase.
 * Both providers are stored at construction. Each get call takes a value from both and passes them
 * to newInstance, so every call returns a new TaxiHomePromptFactory.
 */
package com.dorvano.getirtaxi.feature.home;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationEndedPromptUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaxiHomePromptFactory_Factory implements Factory<TaxiHomePromptFactory> {
    public final Provider getConversationEndedPromptUseCaseProvider;
    public final Provider resourceHelperProvider;

    public TaxiHomePromptFactory_Factory(Provider<ResourceHelper> provider, Provider<GetConversationEndedPromptUseCase> provider2) {
        this.resourceHelperProvider = provider;
        this.getConversationEndedPromptUseCaseProvider = provider2;
    }

    public static TaxiHomePromptFactory_Factory create(Provider<ResourceHelper> provider, Provider<GetConversationEndedPromptUseCase> provider2) {
        return new TaxiHomePromptFactory_Factory(provider, provider2);
    }

    /**
     * Builds directly from ready values without providers, passing the resource helper first to
     * match the constructor's order.
     */
    public static TaxiHomePromptFactory newInstance(ResourceHelper resourceHelper, GetConversationEndedPromptUseCase getConversationEndedPromptUseCase) {
        return new TaxiHomePromptFactory(resourceHelper, getConversationEndedPromptUseCase);
    }

    @Override
    public TaxiHomePromptFactory get() {
        // Values come from the providers on every call; nothing is cached here.
        return newInstance((ResourceHelper) this.resourceHelperProvider.get(), (GetConversationEndedPromptUseCase) this.getConversationEndedPromptUseCaseProvider.get());
    }
}
