/*
 * Creates InitRepositoryImpl for Dagger from nine dependencies: the InitDataSource plus the
 * environment, bank container, message box store, text, session, image cache, client config and
 * welcoming managers. create stores one provider per dependency. get resolves each one and passes
 * them by position to newInstance, which calls the repository constructor. Every dependency is
 * resolved eagerly, so producing one repository needs all nine to be available, and any provider
 * that builds on demand runs at that point.
 */
package com.dorvano.finance.getirfinance.data.repository;

import com.dorvano.finance.getirfinance.data.datasource.InitDataSource;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFImageCacheManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitRepositoryImpl_Factory implements Factory<InitRepositoryImpl> {
    /**
     * Fields are declared alphabetically. The constructor, create, get and newInstance instead use
     * one fixed order that begins with the data source and ends with the welcoming manager.
     */
    public final Provider<GFCommonBankContainer> bankContainerProvider;
    public final Provider<GFClientConfigManager> clientConfigManagerProvider;
    public final Provider<InitDataSource> dataSourceProvider;
    public final Provider<GFEnvironmentManager> environmentManagerProvider;
    public final Provider<GFImageCacheManager> imageCacheManagerProvider;
    public final Provider<GFMessageBoxStore> messageBoxStoreProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GFTextManager> textManagerProvider;
    public final Provider<WelcomingManager> welcomingManagerProvider;

    /**
     * Each argument is assigned unchanged. Because all nine provider types differ, passing
     * providers in the wrong order fails to compile rather than silently swapping dependencies.
     */
    public InitRepositoryImpl_Factory(Provider<InitDataSource> provider, Provider<GFEnvironmentManager> provider2, Provider<GFCommonBankContainer> provider3, Provider<GFMessageBoxStore> provider4, Provider<GFTextManager> provider5, Provider<SessionManager> provider6, Provider<GFImageCacheManager> provider7, Provider<GFClientConfigManager> provider8, Provider<WelcomingManager> provider9) {
        this.dataSourceProvider = provider;
        this.environmentManagerProvider = provider2;
        this.bankContainerProvider = provider3;
        this.messageBoxStoreProvider = provider4;
        this.textManagerProvider = provider5;
        this.sessionManagerProvider = provider6;
        this.imageCacheManagerProvider = provider7;
        this.clientConfigManagerProvider = provider8;
        this.welcomingManagerProvider = provider9;
    }

    @Override
    public InitRepositoryImpl get() {
        // Arguments are evaluated left to right, so resolution follows constructor order: data
        // source, environment manager, bank container, message box store, text manager, session
        // manager, image cache manager, client config manager, welcoming manager. If one provider
        // throws, the later ones are not called and no repository is returned.
        return newInstance(this.dataSourceProvider.get(), this.environmentManagerProvider.get(), this.bankContainerProvider.get(), this.messageBoxStoreProvider.get(), this.textManagerProvider.get(), this.sessionManagerProvider.get(), this.imageCacheManagerProvider.get(), this.clientConfigManagerProvider.get(), this.welcomingManagerProvider.get());
    }

    public static InitRepositoryImpl_Factory create(Provider<InitDataSource> provider, Provider<GFEnvironmentManager> provider2, Provider<GFCommonBankContainer> provider3, Provider<GFMessageBoxStore> provider4, Provider<GFTextManager> provider5, Provider<SessionManager> provider6, Provider<GFImageCacheManager> provider7, Provider<GFClientConfigManager> provider8, Provider<WelcomingManager> provider9) {
        return new InitRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Direct constructor path without providers; callers supply the nine objects in that same
     * order.
     */
    public static InitRepositoryImpl newInstance(InitDataSource initDataSource, GFEnvironmentManager environmentManager, GFCommonBankContainer bankContainer, GFMessageBoxStore messageBoxStore, GFTextManager textManager, SessionManager sessionManager, GFImageCacheManager imageCacheManager, GFClientConfigManager clientConfigManager, WelcomingManager welcomingManager) {
        return new InitRepositoryImpl(initDataSource, environmentManager, bankContainer, messageBoxStore, textManager, sessionManager, imageCacheManager, clientConfigManager, welcomingManager);
    }
}
