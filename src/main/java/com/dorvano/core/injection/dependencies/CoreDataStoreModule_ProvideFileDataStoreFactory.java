/*
 * Supplies a FileDataStore by asking CoreDataStoreModule.INSTANCE to build one from the
 * Application held in applicationProvider. get() reads the Application on each call and then goes
 * through provideFileDataStore, so both paths share the same null check.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.dorvano.common.api.datastore.FileDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreDataStoreModule_ProvideFileDataStoreFactory implements Factory<FileDataStore> {
    public final Provider<Application> applicationProvider;

    public CoreDataStoreModule_ProvideFileDataStoreFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CoreDataStoreModule_ProvideFileDataStoreFactory create(Provider<Application> applicationProvider) {
        return new CoreDataStoreModule_ProvideFileDataStoreFactory(applicationProvider);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws NullPointerException
     * instead of passing null to a consumer.
     */
    public static FileDataStore provideFileDataStore(Application application) {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideFileDataStore(application));
    }

    @Override
    public FileDataStore get() {
        // Nothing is cached here, so each call runs the module method again.
        return provideFileDataStore((Application) this.applicationProvider.get());
    }
}
