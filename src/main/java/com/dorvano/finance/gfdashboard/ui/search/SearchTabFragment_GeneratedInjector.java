/*
 * Entry point installed in the fragment component. Its inject method fills the fields of a
 * SearchTabFragment and is reached through the cast in that fragment's base class.
 */
package com.dorvano.finance.gfdashboard.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchTabFragment_GeneratedInjector {
  void inject(SearchTabFragment searchTabFragment);
}
