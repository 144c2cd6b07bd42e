/*
 * Sets three fields on a MoovRentHistoryListFragment from Dagger providers. injectMembers resolves
 * each provider and calls one static setter per field. The static setters assign the fields
 * directly, so the fragment's fields must be visible to this package and must not be final.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRentHistoryListFragment_MembersInjector implements MembersInjector<MoovRentHistoryListFragment> {
	/**
	 * Each provider is resolved once per injectMembers call, not when the injector is built.
	 */
	public final Provider<LoadingHelper> loadingHelperProvider;
	
	public final Provider<MoovExceptionHandler> exceptionHandlerProvider;
	
	public final Provider<AlertDialogHelper> alertDialogHelperProvider;
	
	public MoovRentHistoryListFragment_MembersInjector(
			Provider<LoadingHelper> loadingHelperProvider,
			Provider<MoovExceptionHandler> exceptionHandlerProvider,
			Provider<AlertDialogHelper> alertDialogHelperProvider) {
		this.loadingHelperProvider = loadingHelperProvider;
		this.exceptionHandlerProvider = exceptionHandlerProvider;
		this.alertDialogHelperProvider = alertDialogHelperProvider;
	}

	@Override
	public void injectMembers(MoovRentHistoryListFragment instance) {
		// The fields are set in a fixed order, but none of the setters reads another field, so the
		// order carries no dependency. Fragment code should not use these fields until injection
		// has run.
		injectLoadingHelper(instance, loadingHelperProvider.get());
		injectExceptionHandler(instance, exceptionHandlerProvider.get());
		injectDialogError(instance, alertDialogHelperProvider.get());
	}

	/**
	 * Builds a new injector around the given providers, with no caching.
	 */
	public static MembersInjector<MoovRentHistoryListFragment> create(
			javax.inject.Provider<LoadingHelper> loadingHelperProvider,
			javax.inject.Provider<MoovExceptionHandler> exceptionHandlerProvider,
			javax.inject.Provider<AlertDialogHelper> alertDialogHelperProvider) {
		return new MoovRentHistoryListFragment_MembersInjector(loadingHelperProvider, exceptionHandlerProvider, alertDialogHelperProvider);
	}

	/**
	 * The annotation records the fully qualified field this setter writes, so renaming the field
	 * in the fragment must be mirrored here.
	 */
	@InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryListFragment.loadingHelper")
	public static void injectLoadingHelper(MoovRentHistoryListFragment instance,
			LoadingHelper loadingHelper) {
		instance.loadingHelper = loadingHelper;
	}

	@InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryListFragment.exceptionHandler")
	public static void injectExceptionHandler(MoovRentHistoryListFragment instance,
			MoovExceptionHandler exceptionHandler) {
		instance.exceptionHandler = exceptionHandler;
	}

	/**
	 * The AlertDialogHelper is stored in the field named dialogError, as the annotation records.
	 */
	@InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryListFragment.dialogError")
	public static void injectDialogError(MoovRentHistoryListFragment instance,
			AlertDialogHelper dialogError) {
		instance.dialogError = dialogError;
	}
}
