/*
 * Entry point on FragmentComponent through which Hilt_MoovRentFinishControlListFragment injects
 * the list fragment, by calling the component's implementation of injectListFragment.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MoovRentFinishControlListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MoovRentFinishControlListFragment_GeneratedInjector {
   void injectListFragment(MoovRentFinishControlListFragment fragment);
}
