/*
 * Dagger factory for the singleton-scoped GiftingWorker binding, which takes no inputs. With no
 * fields there is no per-instance state, so create returns the one shared instance from
 * InstanceHolder. get delegates to the static provideGiftingWorker, which calls
 * ArtisanWorkerModule.INSTANCE.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.getirartisan.feature.gifting.worker.GiftingWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanWorkerModule_ProvideGiftingWorkerFactory implements Factory<GiftingWorker> {
  @Override
  public GiftingWorker get() {
    // No providers are read, so each call depends only on what the module method returns.
    return provideGiftingWorker();
  }

  public static ArtisanWorkerModule_ProvideGiftingWorkerFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static entry point; the module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GiftingWorker provideGiftingWorker() {
    return Preconditions.checkNotNullFromProvides(ArtisanWorkerModule.INSTANCE.provideGiftingWorker());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final ArtisanWorkerModule_ProvideGiftingWorkerFactory INSTANCE = new ArtisanWorkerModule_ProvideGiftingWorkerFactory();

    public static ArtisanWorkerModule_ProvideGiftingWorkerFactory getInstance() {
      return INSTANCE;
    }
  }
}
