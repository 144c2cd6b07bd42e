/*
 * Binds the single required comment text view of the no-review card layout. inflate adds the
 * layout's content to the given parent and binds the parent, so the binding's root is that
 * container.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRestaurantNoReviewCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView commentTextView;

  public LayoutRestaurantNoReviewCardBinding(@NonNull View rootView,
      @NonNull TextView commentTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantNoReviewCardBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a failed lookup throws at once, naming the
    // id by its resource name.
    int id = R.id.review_commentTextView;
    TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
    if (commentTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRestaurantNoReviewCardBinding(rootView, commentTextView);
  }

  @NonNull
  public static LayoutRestaurantNoReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent, not a returned
    // view, is what gets bound.
    inflater.inflate(R.layout.layout_restaurant_no_review_card, parent);
    return bind(parent);
  }
}
