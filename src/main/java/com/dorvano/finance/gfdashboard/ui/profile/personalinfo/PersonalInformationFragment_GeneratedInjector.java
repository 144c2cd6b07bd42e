/*
 * Entry-point interface installed in the fragment component; the fragment base class casts its
 * component to this type and calls the single method to inject a PersonalInformationFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PersonalInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PersonalInformationFragment_GeneratedInjector {
   void injectPersonalInformationFragment(PersonalInformationFragment fragment);
}
