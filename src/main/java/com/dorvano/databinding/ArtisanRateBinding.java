/*
 * Wraps the artisan_rate layout, a NestedScrollView root whose only bound child is an included
 * layout handled by ArtisanRateContentBinding. bind finds that include and delegates to the nested
 * binding, so it fails if either this layout or the included one lacks a required view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for artisan_rate.
 */
public final class ArtisanRateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ArtisanRateContentBinding content;

  public ArtisanRateBinding(@NonNull NestedScrollView rootView,
      @NonNull ArtisanRateContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. Attaching is done explicitly
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.artisan_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // A view missing inside the include surfaces as the nested bind's exception, naming that
      // inner id rather than R.id.content.
      ArtisanRateContentBinding binding_content = ArtisanRateContentBinding.bind(content);

      return new ArtisanRateBinding((NestedScrollView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
