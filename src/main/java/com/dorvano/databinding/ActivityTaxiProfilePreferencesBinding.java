/*
 * Binds the profile preferences layout: a ConstraintLayout root holding a RecyclerView and the
 * toolbar. inflate creates the tree without letting the inflater attach it, optionally adds it to
 * a parent, and hands it to bind, which finds both children by id and throws naming the first one
 * missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiProfilePreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView preferencesRV;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityTaxiProfilePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView preferencesRV, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.preferencesRV = preferencesRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the return value is this root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_taxi_profile_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiProfilePreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The preferencesRV id is checked first, so if it and the toolbar are both missing the
      // message names preferencesRV only.
      id = R.id.preferencesRV;
      RecyclerView preferencesRV = ViewBindings.findChildViewById(rootView, id);
      if (preferencesRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTaxiProfilePreferencesBinding((ConstraintLayout) rootView, preferencesRV,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
