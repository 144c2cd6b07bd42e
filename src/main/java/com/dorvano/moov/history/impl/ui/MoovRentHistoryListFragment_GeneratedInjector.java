/*
 * Hilt entry point installed in the fragment component. The component implements it so it can
 * inject a MoovRentHistoryListFragment when that fragment attaches.
 */
package com.dorvano.moov.history.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = MoovRentHistoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovRentHistoryListFragment_GeneratedInjector {
	void injectMoovRentHistoryListFragment(
			MoovRentHistoryListFragment moovRentHistoryListFragment);
}
