package com.dorvano.moov.tutorial.impl.di;

import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSource;
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. Each get() still builds a new data source, so caching
 * must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TutorialDataModule_ProvideLocalDataSourceFactory implements Factory<TutorialLocalDataSource> {
  public final Provider<MoovTutorialMainHelper> mainHelperProvider;

  public TutorialDataModule_ProvideLocalDataSourceFactory(
      Provider<MoovTutorialMainHelper> mainHelperProvider) {
    this.mainHelperProvider = mainHelperProvider;
  }

  @Override
  public TutorialLocalDataSource get() {
    // The helper is resolved when get() runs rather than at construction, so creating the factory
    // never builds the helper.
    return provideLocalDataSource(mainHelperProvider.get());
  }

  public static TutorialDataModule_ProvideLocalDataSourceFactory create(
      Provider<MoovTutorialMainHelper> mainHelperProvider) {
    return new TutorialDataModule_ProvideLocalDataSourceFactory(mainHelperProvider);
  }

  public static TutorialLocalDataSource provideLocalDataSource(
      MoovTutorialMainHelper mainHelper) {
    return Preconditions.checkNotNullFromProvides(TutorialDataModule.INSTANCE.provideLocalDataSource(mainHelper));
  }
}
