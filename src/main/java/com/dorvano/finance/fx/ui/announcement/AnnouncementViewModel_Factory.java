/*
 * Builds AnnouncementViewModel objects from a SavedStateHandle provider. create stores the
 * provider, and get() resolves a handle and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.dorvano.finance.fx.ui.announcement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AnnouncementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    // The handle is fetched on each call, so each view model built here receives whatever handle
    // the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AnnouncementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AnnouncementViewModel_Factory(savedStateHandleProvider);
  }

  public static AnnouncementViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AnnouncementViewModel(savedStateHandle);
  }
}
