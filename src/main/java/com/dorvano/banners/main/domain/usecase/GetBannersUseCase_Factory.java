/*
 * Dagger factory that assembles GetBannersUseCase from a coroutine dispatcher, the banner API
 * repository, the client and address repositories and the banner UI model mapper. It stores a
 * provider for each, resolves all five only when get is called, and forwards them to newInstance
 * in the use case's constructor order. The metadata lists a single qualifier and no scope, so
 * every get yields a new use case.
 */
package com.dorvano.banners.main.domain.usecase;

import com.dorvano.banners.main.domain.mapper.BannerUiModelMapper;
import com.dorvano.banners.main.domain.repository.BannerApiRepository;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
    /**
     * Declared alphabetically; the constructor, get, create and newInstance take dependencies in a
     * different order, starting with the dispatcher.
     */
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<BannerApiRepository> bannerApiRepositoryProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<BannerUiModelMapper> mapperProvider;

    public GetBannersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider2, Provider<BannerApiRepository> bannerApiRepositoryProvider2, Provider<ClientRepository> clientRepositoryProvider2, Provider<AddressRepository> addressRepositoryProvider2, Provider<BannerUiModelMapper> mapperProvider2) {
        this.dispatcherProvider = dispatcherProvider2;
        this.bannerApiRepositoryProvider = bannerApiRepositoryProvider2;
        this.clientRepositoryProvider = clientRepositoryProvider2;
        this.addressRepositoryProvider = addressRepositoryProvider2;
        this.mapperProvider = mapperProvider2;
    }

    @Override // javax.inject.Provider
    public GetBannersUseCase get() {
        // All five providers are read on each call, in the same order as the newInstance
        // parameters, so any provider that builds fresh objects does so once per use case.
        return newInstance(this.dispatcherProvider.get(), this.bannerApiRepositoryProvider.get(), this.clientRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.mapperProvider.get());
    }

    public static GetBannersUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider2, Provider<BannerApiRepository> bannerApiRepositoryProvider2, Provider<ClientRepository> clientRepositoryProvider2, Provider<AddressRepository> addressRepositoryProvider2, Provider<BannerUiModelMapper> mapperProvider2) {
        return new GetBannersUseCase_Factory(dispatcherProvider2, bannerApiRepositoryProvider2, clientRepositoryProvider2, addressRepositoryProvider2, mapperProvider2);
    }

    /**
     * Lets a caller build the use case from ready dependencies, bypassing the providers entirely.
     */
    public static GetBannersUseCase newInstance(CoroutineDispatcher dispatcher, BannerApiRepository bannerApiRepository, ClientRepository clientRepository, AddressRepository addressRepository, BannerUiModelMapper mapper) {
        return new GetBannersUseCase(dispatcher, bannerApiRepository, clientRepository, addressRepository, mapper);
    }
}
