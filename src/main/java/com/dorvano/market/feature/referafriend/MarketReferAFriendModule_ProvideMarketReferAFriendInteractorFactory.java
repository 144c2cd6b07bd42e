/*
 * Supplies the refer-a-friend interactor by handing three resolved dependencies to a
 * MarketReferAFriendModule instance. The constructor and create only store the module and three
 * providers. get() resolves the providers and passes them to the static provide method, which
 * calls the module and rejects a null result. The interactorOutput it needs is the
 * MarketReferAFriendInteractorOutput that the presenter factory produces, so that binding must be
 * available before this one can build.
 */
package com.dorvano.market.feature.referafriend;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Delegates to MarketReferAFriendModule.provideMarketReferAFriendInteractor. The ScopeMetadata
 * marks the binding activity-scoped. Keeping one instance per activity is done by whatever wraps
 * this factory, not here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketReferAFriendModule_ProvideMarketReferAFriendInteractorFactory implements Factory<MarketReferAFriendInteractorInput> {
    /**
     * Held as an instance because provideMarketReferAFriendInteractor is called on it rather than
     * statically, so a null module fails only when get() runs.
     */
    public final MarketReferAFriendModule module;

    /**
     * These are raw Provider types, so get() casts each result, and a provider yielding another
     * type fails there with ClassCastException.
     */
    public final Provider interactorOutput;

    public final Provider configurationRepository;

    public final Provider clientRepository;

    /**
     * Stores its arguments without checks, so a null provider surfaces as a NullPointerException
     * on the first get().
     */
    public MarketReferAFriendModule_ProvideMarketReferAFriendInteractorFactory(MarketReferAFriendModule module, Provider<MarketReferAFriendInteractorOutput> interactorOutput, Provider<ConfigurationRepository> configurationRepository, Provider<ClientRepository> clientRepository) {
        this.module = module;
        this.interactorOutput = interactorOutput;
        this.configurationRepository = configurationRepository;
        this.clientRepository = clientRepository;
    }

    public static MarketReferAFriendModule_ProvideMarketReferAFriendInteractorFactory create(MarketReferAFriendModule module, Provider<MarketReferAFriendInteractorOutput> interactorOutput, Provider<ConfigurationRepository> configurationRepository, Provider<ClientRepository> clientRepository) {
        return new MarketReferAFriendModule_ProvideMarketReferAFriendInteractorFactory(module, interactorOutput, configurationRepository, clientRepository);
    }

    /**
     * Callable without a factory instance when the dependencies are already resolved.
     */
    public static MarketReferAFriendInteractorInput provideMarketReferAFriendInteractor(MarketReferAFriendModule instance, MarketReferAFriendInteractorOutput interactorOutput, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketReferAFriendInteractor(interactorOutput, configurationRepository, clientRepository));
    }

    @Override
    public MarketReferAFriendInteractorInput get() {
        // Every call resolves all three providers and calls the module again. Nothing is cached in
        // this class.
        return provideMarketReferAFriendInteractor(module, (MarketReferAFriendInteractorOutput) interactorOutput.get(), (ConfigurationRepository) configurationRepository.get(), (ClientRepository) clientRepository.get());
    }
}
