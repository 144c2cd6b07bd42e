/*
 * Assembles a use case made of four other use cases, each of which deletes or unlinks one kind of
 * payment option, plus a coroutine dispatcher. The constructor or create stores one provider for
 * each of them. Each get resolves the four use cases and then the dispatcher, and hands them to
 * newInstance, which passes them in the same order to the use case constructor. The composite gets
 * built sub use cases, not providers, so it cannot ask for new ones later.
 */
package com.dorvano.food.domain.usecases.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier is recorded for the dispatcher parameter. Because the binding has no
 * scope, every request runs the whole chain of four sub use case providers again.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class DeletePaymentOptionUseCase_Factory implements Factory<DeletePaymentOptionUseCase> {
  /**
   * These four providers are read on every get, so each composite gets its own sub use cases
   * unless those providers are scoped elsewhere in the graph.
   */
  public final Provider<DeleteMasterPassUseCase> deleteMasterPassUseCaseProvider;

  public final Provider<UnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider;

  public final Provider<DeleteSodexoUseCase> deleteSodexoUseCaseProvider;

  public final Provider<DeleteTicketUseCase> deleteTicketUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DeletePaymentOptionUseCase_Factory(
      Provider<DeleteMasterPassUseCase> deleteMasterPassUseCaseProvider,
      Provider<UnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider,
      Provider<DeleteSodexoUseCase> deleteSodexoUseCaseProvider,
      Provider<DeleteTicketUseCase> deleteTicketUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.deleteMasterPassUseCaseProvider = deleteMasterPassUseCaseProvider;
    this.unlinkBkmAccountUseCaseProvider = unlinkBkmAccountUseCaseProvider;
    this.deleteSodexoUseCaseProvider = deleteSodexoUseCaseProvider;
    this.deleteTicketUseCaseProvider = deleteTicketUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolution follows the parameter list: the four use cases first and the dispatcher last. A
   * provider that throws stops the build before the constructor runs.
   */
  @Override
  public DeletePaymentOptionUseCase get() {
    return newInstance(deleteMasterPassUseCaseProvider.get(), unlinkBkmAccountUseCaseProvider.get(), deleteSodexoUseCaseProvider.get(), deleteTicketUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DeletePaymentOptionUseCase_Factory create(
      Provider<DeleteMasterPassUseCase> deleteMasterPassUseCaseProvider,
      Provider<UnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider,
      Provider<DeleteSodexoUseCase> deleteSodexoUseCaseProvider,
      Provider<DeleteTicketUseCase> deleteTicketUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DeletePaymentOptionUseCase_Factory(deleteMasterPassUseCaseProvider, unlinkBkmAccountUseCaseProvider, deleteSodexoUseCaseProvider, deleteTicketUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * The four use case parameters have different types, so a mix-up fails to compile. Only their
   * order relative to the constructor matters.
   */
  public static DeletePaymentOptionUseCase newInstance(
      DeleteMasterPassUseCase deleteMasterPassUseCase,
      UnlinkBkmAccountUseCase unlinkBkmAccountUseCase, DeleteSodexoUseCase deleteSodexoUseCase,
      DeleteTicketUseCase deleteTicketUseCase, CoroutineDispatcher coroutineDispatcher) {
    return new DeletePaymentOptionUseCase(deleteMasterPassUseCase, unlinkBkmAccountUseCase, deleteSodexoUseCase, deleteTicketUseCase, coroutineDispatcher);
  }
}
