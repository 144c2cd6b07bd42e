/*
 * Supplies the UrlConfigManager by passing an ApiDataStoreManager, seven UrlConfigHolder
 * instances, a KeyValueDataStore and a BuildConfigWrapper to
 * CoreDataStoreModule.INSTANCE.provideUrlConfigManager. The ten providers are captured at
 * construction, and each is resolved on every get() call. They are then handed by position to the
 * static method, whose parameter names are the only thing telling the holders apart. Because the
 * seven holders share one type, the compiler cannot catch a mix-up. The Named qualifier metadata
 * indicates that named bindings feed this factory.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.manager.ApiDataStoreManager;
import com.dorvano.common.manager.UrlConfigManager;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideUrlConfigManagerFactory implements Factory<UrlConfigManager> {
    public final Provider<ApiDataStoreManager> apiDataStoreManagerProvider;
    // The suffixes run 2 through 8 with no 1. Each number is a fixed argument slot, traced in
    // provideUrlConfigManager below.
    public final Provider<UrlConfigHolder> urlConfigHolderProvider2;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider3;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider4;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider5;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider6;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider7;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider8;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    // The position of each UrlConfigHolder argument decides which holder it becomes. Swapping two
    // still compiles and would put one configuration's holder in another's slot.
    public CoreDataStoreModule_ProvideUrlConfigManagerFactory(Provider<ApiDataStoreManager> apiDataStoreManagerProvider, Provider<UrlConfigHolder> urlConfigHolderProvider2, Provider<UrlConfigHolder> urlConfigHolderProvider3, Provider<UrlConfigHolder> urlConfigHolderProvider4, Provider<UrlConfigHolder> urlConfigHolderProvider5, Provider<UrlConfigHolder> urlConfigHolderProvider6, Provider<UrlConfigHolder> urlConfigHolderProvider7, Provider<UrlConfigHolder> urlConfigHolderProvider8, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.apiDataStoreManagerProvider = apiDataStoreManagerProvider;
        this.urlConfigHolderProvider2 = urlConfigHolderProvider2;
        this.urlConfigHolderProvider3 = urlConfigHolderProvider3;
        this.urlConfigHolderProvider4 = urlConfigHolderProvider4;
        this.urlConfigHolderProvider5 = urlConfigHolderProvider5;
        this.urlConfigHolderProvider6 = urlConfigHolderProvider6;
        this.urlConfigHolderProvider7 = urlConfigHolderProvider7;
        this.urlConfigHolderProvider8 = urlConfigHolderProvider8;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    // Takes the same ten providers in the same order as the constructor, so callers must keep the
    // seven holder providers in this order too.
    public static CoreDataStoreModule_ProvideUrlConfigManagerFactory create(Provider<ApiDataStoreManager> apiDataStoreManagerProvider, Provider<UrlConfigHolder> urlConfigHolderProvider2, Provider<UrlConfigHolder> urlConfigHolderProvider3, Provider<UrlConfigHolder> urlConfigHolderProvider4, Provider<UrlConfigHolder> urlConfigHolderProvider5, Provider<UrlConfigHolder> urlConfigHolderProvider6, Provider<UrlConfigHolder> urlConfigHolderProvider7, Provider<UrlConfigHolder> urlConfigHolderProvider8, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new CoreDataStoreModule_ProvideUrlConfigManagerFactory(apiDataStoreManagerProvider, urlConfigHolderProvider2, urlConfigHolderProvider3, urlConfigHolderProvider4, urlConfigHolderProvider5, urlConfigHolderProvider6, urlConfigHolderProvider7, urlConfigHolderProvider8, keyValueDataStoreProvider, buildConfigWrapperProvider);
    }

    // The slots map by position: 2 to proxyConfigManager, 3 to communicationClientConfig, 4 to
    // finCofigManager, 5 to asyncImageLoaderConfigManager, 6 to clientApiGatewayCoreConfigHolder,
    // 7 to clientApiGatewayPospConfigHolder and 8 to postOrderConfigHolder. A null manager from
    // the module raises NullPointerException.
    public static UrlConfigManager provideUrlConfigManager(ApiDataStoreManager apiDataStoreManager, UrlConfigHolder proxyConfigManager, UrlConfigHolder communicationClientConfig, UrlConfigHolder finCofigManager, UrlConfigHolder asyncImageLoaderConfigManager, UrlConfigHolder clientApiGatewayCoreConfigHolder, UrlConfigHolder clientApiGatewayPospConfigHolder, UrlConfigHolder postOrderConfigHolder, KeyValueDataStore kvdataStore, BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideUrlConfigManager(apiDataStoreManager, proxyConfigManager, communicationClientConfig, finCofigManager, asyncImageLoaderConfigManager, clientApiGatewayCoreConfigHolder, clientApiGatewayPospConfigHolder, postOrderConfigHolder, kvdataStore, buildConfigWrapper));
    }

    @Override
    public UrlConfigManager get() {
        // All ten providers are resolved on every call in parameter order, so ten lookups come
        // before each new UrlConfigManager. This class keeps no instance, despite the singleton
        // metadata.
        return provideUrlConfigManager((ApiDataStoreManager) this.apiDataStoreManagerProvider.get(), (UrlConfigHolder) this.urlConfigHolderProvider2.get(), (UrlConfigHolder) this.urlConfigHolderProvider3.get(), (UrlConfigHolder) this.urlConfigHolderProvider4.get(), (UrlConfigHolder) this.urlConfigHolderProvider5.get(), (UrlConfigHolder) this.urlConfigHolderProvider6.get(), (UrlConfigHolder) this.urlConfigHolderProvider7.get(), (UrlConfigHolder) this.urlConfigHolderProvider8.get(), (KeyValueDataStore) this.keyValueDataStoreProvider.get(), (BuildConfigWrapper) this.buildConfigWrapperProvider.get());
    }
}
