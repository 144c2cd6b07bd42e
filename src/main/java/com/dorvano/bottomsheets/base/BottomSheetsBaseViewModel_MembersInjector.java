/*
 * Fills the bottomSheetsRepository field of BottomSheetsBaseViewModel instances after they are
 * constructed. injectMembers() wraps the repository provider in a Lazy and assigns it through the
 * static injectBottomSheetsRepository(). Code that already has its own Lazy can call that static
 * method directly.
 */
package com.dorvano.bottomsheets.base;

import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetsBaseViewModel_MembersInjector implements MembersInjector<BottomSheetsBaseViewModel> {
  public final Provider<BottomSheetsRepository> repositoryProvider;

  public BottomSheetsBaseViewModel_MembersInjector(
      Provider<BottomSheetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BottomSheetsBaseViewModel> create(
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new BottomSheetsBaseViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BottomSheetsBaseViewModel instance) {
    // DoubleCheck.lazy defers creating the repository until the view model first calls get() and
    // then reuses that value, and each injected instance receives a new Lazy.
    injectBottomSheetsRepository(instance, DoubleCheck.lazy(repositoryProvider));
  }

  @InjectedFieldSignature("com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel.bottomSheetsRepository")
  public static void injectBottomSheetsRepository(BottomSheetsBaseViewModel instance,
      Lazy<BottomSheetsRepository> bottomSheetsRepository) {
    // Assigns the field directly, replacing any earlier value on the instance.
    instance.bottomSheetsRepository = bottomSheetsRepository;
  }
}
