/*
 * Binds the gf_activity_profile_card_settings layout, whose root is the FragmentContainerView
 * itself. inflate passes the built tree to bind, which performs no child search and stores the
 * root object as both rootView and navHost.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfcards.R;

public final class GfActivityProfileCardSettingsBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityProfileCardSettingsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityProfileCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityProfileCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only shapes layout parameters until the add
    // below.
    View root = inflater.inflate(R.layout.gf_activity_profile_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityProfileCardSettingsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; any other view type fails this cast.
    FragmentContainerView navHost = (FragmentContainerView) rootView;
    return new GfActivityProfileCardSettingsBinding((FragmentContainerView) rootView, navHost);
  }
}
