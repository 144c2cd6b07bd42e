/*
 * Binds a layout made of a single TextView root. The root and declarationText fields refer to the
 * same view, so bind needs only a null check and a cast, with no child lookups.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class AdapterRowArtisanProductDeclarationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView declarationText;

  public AdapterRowArtisanProductDeclarationBinding(@NonNull TextView rootView,
      @NonNull TextView declarationText) {
    this.rootView = rootView;
    this.declarationText = declarationText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanProductDeclarationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanProductDeclarationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the TextView as the returned view. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_row_artisan_product_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanProductDeclarationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // No child lookup exists to fail first, so this check alone reports a null root, with
      // "rootView" as the message.
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before any binding is built.
    TextView declarationText = (TextView) rootView;

    return new AdapterRowArtisanProductDeclarationBinding((TextView) rootView, declarationText);
  }
}
