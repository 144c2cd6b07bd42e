/*
 * Dagger factory that builds GetBottomNavTooltipAction from a client repository and a
 * configuration repository. get() draws both dependencies from their providers on each call, while
 * the static create() and newInstance() let component code build the factory or the action
 * directly.
 */
package com.dorvano.common.util;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBottomNavTooltipAction_Factory implements Factory<GetBottomNavTooltipAction> {
    private final Provider<ClientRepository> clientRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public GetBottomNavTooltipAction_Factory(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public GetBottomNavTooltipAction get() {
        // Both providers are asked again on every call, so whether the repositories are shared
        // depends on how those providers are scoped.
        return newInstance(
                clientRepositoryProvider.get(), configurationRepositoryProvider.get());
    }

    public static GetBottomNavTooltipAction_Factory create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new GetBottomNavTooltipAction_Factory(
                clientRepositoryProvider, configurationRepositoryProvider);
    }

    /**
     * Skips the providers so a caller that already holds both repositories can construct the
     * action directly.
     */
    public static GetBottomNavTooltipAction newInstance(
            ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
        return new GetBottomNavTooltipAction(clientRepository, configurationRepository);
    }
}
