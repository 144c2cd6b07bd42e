/*
 * Supplies FileUtils by passing the Application from its provider to the module's
 * INSTANCE.provideFileUtils. Each get call resolves the Application and calls the module, and this
 * factory keeps no result, while the scope metadata records the binding as Singleton.
 */
package com.dorvano.commonlibrary.di.module;

import android.app.Application;

import com.dorvano.commonlibrary.util.file.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetirUtilModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  /**
   * Called on every get, so the Application is looked up each time a FileUtils is built.
   */
  public final Provider<Application> applicationProvider;

  public GetirUtilModule_ProvideFileUtilsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileUtils get() {
    // Goes through the static provideFileUtils, so the null check applies both to get and to
    // direct static callers.
    return provideFileUtils(applicationProvider.get());
  }

  public static GetirUtilModule_ProvideFileUtilsFactory create(
      Provider<Application> applicationProvider) {
    return new GetirUtilModule_ProvideFileUtilsFactory(applicationProvider);
  }

  public static FileUtils provideFileUtils(Application application) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(GetirUtilModule.INSTANCE.provideFileUtils(application));
  }
}
