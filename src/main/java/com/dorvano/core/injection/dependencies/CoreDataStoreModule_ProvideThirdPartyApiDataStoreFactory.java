/*
 * Supplies a ThirdPartyAPIDataStore from CoreDataStoreModule.INSTANCE with no inputs, so one
 * shared factory object serves every caller.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.ThirdPartyAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory implements Factory<ThirdPartyAPIDataStore> {
    /**
     * Returns the same InstanceHolder.INSTANCE on every call instead of allocating a new factory.
     */
    public static CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory create() {
        return CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory.InstanceHolder.getInstance();
    }

    public static ThirdPartyAPIDataStore provideThirdPartyApiDataStore() {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideThirdPartyApiDataStore());
    }

    @Override
    public ThirdPartyAPIDataStore get() {
        return provideThirdPartyApiDataStore();
    }

    /**
     * The nested class is initialized only when first touched, so INSTANCE is created on the first
     * create() call. The JVM's class-initialization rules make that creation happen once, even
     * across threads.
     */
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory INSTANCE = new CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory();

        public static CoreDataStoreModule_ProvideThirdPartyApiDataStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
