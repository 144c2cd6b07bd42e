/*
 * Binds a spec section: inflate adds the layout straight into a caller-supplied parent, then bind
 * looks up the RecyclerView and the title TextView under that parent. The binding keeps both
 * views, and getRoot returns the parent itself.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanSpecBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView specRV;

  @NonNull
  public final TextView titleTV;

  public LayoutArtisanSpecBinding(@NonNull View rootView, @NonNull RecyclerView specRV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.specRV = specRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up specRV, then titleTV. id always holds the id last tried, so when a lookup returns
   * null the labeled break jumps to the error path with the first missing view's id.
   * getResourceName then turns that id into a readable name for the exception.
   */
  @NonNull
  public static LayoutArtisanSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.specRV;
      RecyclerView specRV = ViewBindings.findChildViewById(rootView, id);
      if (specRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new LayoutArtisanSpecBinding(rootView, specRV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanSpecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so the method checks explicitly
    // before the inflater uses parent as the attach target.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_artisan_spec, parent);
    return bind(parent);
  }
}
