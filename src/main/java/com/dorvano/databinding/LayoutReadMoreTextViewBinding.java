/*
 * Binds views that the read-more layout inflates into a caller-supplied parent. The only inflate
 * overload inflates into parent and then binds parent itself, so rootView is the caller's
 * ViewGroup rather than a view from the layout, and it is kept as a plain View with no cast. bind
 * looks up five children below that root in order and throws on the first one missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutReadMoreTextViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final LinearLayout clickableContainer;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView readMoreTextView;

  public LayoutReadMoreTextViewBinding(@NonNull View rootView, @NonNull ImageView arrowImageView,
      @NonNull LinearLayout clickableContainer, @NonNull FrameLayout messageContainer,
      @NonNull TextView messageTextView, @NonNull TextView readMoreTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.clickableContainer = clickableContainer;
    this.messageContainer = messageContainer;
    this.messageTextView = messageTextView;
    this.readMoreTextView = readMoreTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadMoreTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit despite @NonNull, since the annotation is not enforced at run time; a
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so this layout has no
    // detached form.
    inflater.inflate(R.layout.layout_read_more_text_view, parent);
    // Binding starts at parent, so the lookups search all of parent's children, not just the newly
    // inflated ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutReadMoreTextViewBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.clickableContainer;
      LinearLayout clickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickableContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      return new LayoutReadMoreTextViewBinding(rootView, arrowImageView, clickableContainer,
          messageContainer, messageTextView, readMoreTextView);
    }
    // Example: with arrowImageView and clickableContainer found and messageContainer missing, id
    // is R.id.messageContainer when this name is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
