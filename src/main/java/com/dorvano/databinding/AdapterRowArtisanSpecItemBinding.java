/*
 * Wraps a spec item row whose layout root is an ArtisanSpecItemView and which has no child views
 * to look up. inflate creates the view, and bind checks it for null and casts it. The one object
 * is then stored in both rootView and root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.specitem.ArtisanSpecItemView;

public final class AdapterRowArtisanSpecItemBinding implements ViewBinding {
  @NonNull
  public final ArtisanSpecItemView rootView;

  /**
   * Holds the same ArtisanSpecItemView as rootView; both fields come from one cast in bind.
   */
  @NonNull
  public final ArtisanSpecItemView root;

  public AdapterRowArtisanSpecItemBinding(@NonNull ArtisanSpecItemView rootView,
      @NonNull ArtisanSpecItemView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ArtisanSpecItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item itself rather than parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.adapter_row_artisan_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSpecItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ArtisanSpecItemView root = (ArtisanSpecItemView) rootView;
    return new AdapterRowArtisanSpecItemBinding((ArtisanSpecItemView) rootView, root);
  }
}
