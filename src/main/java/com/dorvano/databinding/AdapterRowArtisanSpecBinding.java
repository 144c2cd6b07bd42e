/*
 * Wraps a spec row whose layout root is itself an ArtisanSpecLayout, with no child views to look
 * up. inflate creates the row, and bind casts it and stores the same object in both rootView and
 * root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.feature.productdetail.customview.ArtisanSpecLayout;

public final class AdapterRowArtisanSpecBinding implements ViewBinding {
  @NonNull
  public final ArtisanSpecLayout rootView;

  @NonNull
  public final ArtisanSpecLayout root;

  public AdapterRowArtisanSpecBinding(@NonNull ArtisanSpecLayout rootView,
      @NonNull ArtisanSpecLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ArtisanSpecLayout getRoot() {
    // Returns rootView, which is the same object as root.
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_row_artisan_spec, parent, false);
    // Passing true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSpecBinding bind(@NonNull View rootView) {
    // With no children to search, the only failures are a null view, reported here as a
    // NullPointerException naming rootView, and a wrong root type, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ArtisanSpecLayout root = (ArtisanSpecLayout) rootView;
    return new AdapterRowArtisanSpecBinding((ArtisanSpecLayout) rootView, root);
  }
}
