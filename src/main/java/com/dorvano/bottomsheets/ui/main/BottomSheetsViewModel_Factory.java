/*
 * Builds BottomSheetsViewModel instances for Dagger. The factory holds a provider of
 * UiComponentTracker, and on each get() it pulls a tracker from that provider and passes it to the
 * view model's constructor.
 */
package com.dorvano.bottomsheets.ui.main;

import com.dorvano.core.util.uitracker.UiComponentTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetsViewModel_Factory implements Factory<BottomSheetsViewModel> {
  public final Provider<UiComponentTracker> uiComponentTrackerProvider;

  public BottomSheetsViewModel_Factory(
      Provider<UiComponentTracker> uiComponentTrackerProvider) {
    this.uiComponentTrackerProvider = uiComponentTrackerProvider;
  }

  @Override
  public BottomSheetsViewModel get() {
    // Reads the provider on every call and caches nothing here, so whether the tracker is shared
    // or fresh depends on how that provider is bound.
    return newInstance(uiComponentTrackerProvider.get());
  }

  public static BottomSheetsViewModel_Factory create(
      Provider<UiComponentTracker> uiComponentTrackerProvider) {
    return new BottomSheetsViewModel_Factory(uiComponentTrackerProvider);
  }

  public static BottomSheetsViewModel newInstance(UiComponentTracker uiComponentTracker) {
    return new BottomSheetsViewModel(uiComponentTracker);
  }
}
