/*
 * Produces ProductAccountViewModel instances for Dagger. create stores a SessionManager provider,
 * and each get pulls a SessionManager from it and passes it to newInstance, which calls the
 * constructor. newInstance can also be used directly when a SessionManager is already at hand.
 */
package com.dorvano.finance.gfdob.presentation.products.account;

import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductAccountViewModel_Factory implements Factory<ProductAccountViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public ProductAccountViewModel_Factory(Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    public static ProductAccountViewModel_Factory create(Provider<SessionManager> provider) {
        return new ProductAccountViewModel_Factory(provider);
    }

    public static ProductAccountViewModel newInstance(SessionManager sessionManager) {
        return new ProductAccountViewModel(sessionManager);
    }

    @Override
    public ProductAccountViewModel get() {
        // A new view model is built on every call; whether the SessionManager instance is shared
        // depends on the provider passed to create.
        return newInstance((SessionManager) this.sessionManagerProvider.get());
    }
}
