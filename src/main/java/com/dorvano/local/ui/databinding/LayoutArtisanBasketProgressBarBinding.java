/*
 * Binds a basket progress layout made of a message TextView, an ImageView and a ProgressBar.
 * inflate puts the layout straight into a required parent, and bind then looks the three views up
 * under that parent in a fixed order. Any missing id throws, so a returned binding has all fields
 * non-null.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class LayoutArtisanBasketProgressBarBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, because bind receives parent, not a separate root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView minBottomBasketIcon;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutArtisanBasketProgressBarBinding(@NonNull View rootView,
      @NonNull TextView messageTextView, @NonNull ImageView minBottomBasketIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.minBottomBasketIcon = minBottomBasketIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanBasketProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected even though it is annotated NonNull. Without one, there is nothing
    // to inflate into or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind below is handed
    // parent.
    inflater.inflate(R.layout.layout_artisan_basket_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanBasketProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix snake_case (message_textView, progress_bar) and camelCase. Field names are the
      // camelCase forms.
      id = R.id.message_textView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.minBottomBasketIcon;
      ImageView minBottomBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (minBottomBasketIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutArtisanBasketProgressBarBinding(rootView, messageTextView, minBottomBasketIcon,
          progressBar);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
