/*
 * Binds a filter header layout with a title, an arrow image and a dot image. inflate attaches the
 * layout into the caller's parent and binds from that parent, so the binding's root is the parent
 * itself. bind requires all three children and otherwise throws with the name of the first missing
 * id.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutCommonFilterHeaderViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutCommonFilterHeaderViewBinding(@NonNull View rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView dotImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.dotImageView = dotImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFilterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because a null parent would leave nothing to attach into
    // or to bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call attaches the inflated content into it. The binding
    // then searches parent, which may also hold unrelated children.
    inflater.inflate(R.layout.layout_common_filter_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonFilterHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // arrow_image_view is checked first, so with it and title_text_view both missing, only
      // arrow_image_view is reported.
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.dot_image_view;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is kept as the plain View received, with no cast, so getRoot returns exactly that
      // view.
      return new LayoutCommonFilterHeaderViewBinding(rootView, arrowImageView, dotImageView,
          titleTextView);
    }
    // Only reached through a break, when id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
