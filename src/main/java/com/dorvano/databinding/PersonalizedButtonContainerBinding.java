/*
 * Binds personalized_button_container, which exposes no child views here, only its root. inflate
 * adds the layout to the parent and wraps the parent. bind only checks for null before wrapping
 * whatever view it is given.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

/**
 * Binding for personalized_button_container.
 */
public final class PersonalizedButtonContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PersonalizedButtonContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.personalized_button_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalizedButtonContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; a null root is the only failure, and it
    // is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonalizedButtonContainerBinding(rootView);
  }
}
