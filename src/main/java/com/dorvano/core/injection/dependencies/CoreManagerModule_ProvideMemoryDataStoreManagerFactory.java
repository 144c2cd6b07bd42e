/*
 * Supplies a MemoryDataStoreManager from the application object via CoreManagerModule.INSTANCE. It
 * is built the same way as the local-data-source factory: one provider is stored at construction,
 * resolved on get(), and passed to a static method that rejects a null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.manager.MemoryDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreManagerModule_ProvideMemoryDataStoreManagerFactory implements Factory<MemoryDataStoreManager> {
    /**
     * Read only inside get(), so the application object is not requested until a
     * MemoryDataStoreManager is needed.
     */
    public final Provider<GetirApplicationTemp> getirApplicationTempProvider;

    public CoreManagerModule_ProvideMemoryDataStoreManagerFactory(Provider<GetirApplicationTemp> getirApplicationTempProvider) {
        this.getirApplicationTempProvider = getirApplicationTempProvider;
    }

    public static CoreManagerModule_ProvideMemoryDataStoreManagerFactory create(Provider<GetirApplicationTemp> getirApplicationTempProvider) {
        return new CoreManagerModule_ProvideMemoryDataStoreManagerFactory(getirApplicationTempProvider);
    }

    public static MemoryDataStoreManager provideMemoryDataStoreManager(GetirApplicationTemp getirApplicationTemp) {
        return Preconditions.checkNotNullFromProvides(CoreManagerModule.INSTANCE.provideMemoryDataStoreManager(getirApplicationTemp));
    }

    @Override
    public MemoryDataStoreManager get() {
        // Nothing is cached here: every call asks the module for a manager again, so sharing one
        // instance has to be arranged outside this class.
        return provideMemoryDataStoreManager((GetirApplicationTemp) this.getirApplicationTempProvider.get());
    }
}
