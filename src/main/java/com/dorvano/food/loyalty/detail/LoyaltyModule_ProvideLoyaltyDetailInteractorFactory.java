/*
 * Supplies LoyaltyDetailInteractorInput by delegating to
 * LoyaltyModule.provideLoyaltyDetailInteractor. The factory holds the module and nine providers;
 * get() resolves every provider and passes the values in a fixed order. A null result from the
 * module is rejected through Preconditions.checkNotNullFromProvides. The scope metadata marks the
 * binding as activity-scoped and the qualifier metadata lists the activity-context and dispatcher
 * qualifiers. The factory itself caches nothing, so any reuse per activity has to come from
 * outside this class.
 */
package com.dorvano.food.loyalty.detail;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirfood.repository.LoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext", "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"})
public final class LoyaltyModule_ProvideLoyaltyDetailInteractorFactory implements Factory<LoyaltyDetailInteractorInput> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    // The module instance whose method builds the interactor; it is passed in, not created here.
    public final LoyaltyModule module;
    public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    public final Provider<MainThread> mainThreadProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    // Argument order differs from the alphabetical field order; the parameter types are all
    // distinct, so the compiler rejects swapped providers in create().
    public LoyaltyModule_ProvideLoyaltyDetailInteractorFactory(LoyaltyModule module, Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    // Same argument order as the constructor and as the module method called in
    // provideLoyaltyDetailInteractor.
    public static LoyaltyModule_ProvideLoyaltyDetailInteractorFactory create(LoyaltyModule loyaltyModule, Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        return new LoyaltyModule_ProvideLoyaltyDetailInteractorFactory(loyaltyModule, contextProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, loyaltyRepositoryProvider, addressRepositoryProvider, environmentRepositoryProvider, resourceHelperProvider, coroutineDispatcherProvider);
    }

    // Static so callers that already hold resolved values can build the interactor without
    // providers. A null return from the module throws a NullPointerException instead of reaching
    // the activity.
    public static LoyaltyDetailInteractorInput provideLoyaltyDetailInteractor(LoyaltyModule instance, Context context, MainThread mainThread, ConfigurationRepository configurationRepository, ClientRepository clientRepository, LoyaltyRepository loyaltyRepository, AddressRepository addressRepository, EnvironmentRepository environmentRepository, ResourceHelper resourceHelper, CoroutineDispatcher coroutineDispatcher) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyDetailInteractor(context, mainThread, configurationRepository, clientRepository, loyaltyRepository, addressRepository, environmentRepository, resourceHelper, coroutineDispatcher));
    }

    @Override
    public LoyaltyDetailInteractorInput get() {
        // Resolves all nine providers before the module method runs, so a failure in any provider
        // stops the interactor from being built; two calls to get() call the module twice.
        return provideLoyaltyDetailInteractor(this.module, this.contextProvider.get(), this.mainThreadProvider.get(), this.configurationRepositoryProvider.get(), this.clientRepositoryProvider.get(), this.loyaltyRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.environmentRepositoryProvider.get(), this.resourceHelperProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
