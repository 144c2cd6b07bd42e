/*
 * Wraps the fragment_artisanratecourier layout, whose single required child is an included layout
 * that gets its own LayoutArtisanRateBinding. inflate builds the tree and calls bind. bind finds
 * the include by id, binds it through LayoutArtisanRateBinding.bind, and stores both the root and
 * that nested binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentArtisanratecourierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included view, built by LayoutArtisanRateBinding.bind, rather than a
   * plain view reference.
   */
  @NonNull
  public final LayoutArtisanRateBinding includeArtisanRate;

  public FragmentArtisanratecourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutArtisanRateBinding layoutArtisanRateBinding) {
    this.rootView = rootView;
    this.includeArtisanRate = layoutArtisanRateBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanratecourierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_artisan_rate;
      View includeArtisanRate = ViewBindings.findChildViewById(rootView, id);
      if (includeArtisanRate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given a missing view.
      LayoutArtisanRateBinding binding_includeArtisanRate = LayoutArtisanRateBinding.bind(includeArtisanRate);

      return new FragmentArtisanratecourierBinding((ConstraintLayout) rootView, binding_includeArtisanRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentArtisanratecourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanratecourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params; the view is added to it by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artisanratecourier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentArtisanratecourierBinding.bind(root);
  }
}
