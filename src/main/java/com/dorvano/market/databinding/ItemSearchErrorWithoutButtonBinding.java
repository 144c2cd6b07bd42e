/*
 * Wraps the item_search_error_without_button layout, whose root is itself the single TextView, so
 * no child lookup is needed and bind only checks and casts the view it is given.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class ItemSearchErrorWithoutButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageTextView;

  public ItemSearchErrorWithoutButtonBinding(@NonNull TextView rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchErrorWithoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchErrorWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_error_without_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchErrorWithoutButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message view is the root itself, so both fields end up referencing the same TextView; a
    // root that is not a TextView fails with ClassCastException.
    TextView messageTextView = (TextView) rootView;

    return new ItemSearchErrorWithoutButtonBinding((TextView) rootView, messageTextView);
  }
}
