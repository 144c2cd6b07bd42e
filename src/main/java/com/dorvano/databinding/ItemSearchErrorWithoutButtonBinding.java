/*
 * Binds the search error item, whose whole layout is a single TextView. bind casts the root once
 * and stores it in both rootView and textView, so the two fields always refer to the same view and
 * no child lookup happens.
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

public final class ItemSearchErrorWithoutButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemSearchErrorWithoutButtonBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
    // Null is rejected with the message rootView, since the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById here: the text view is the root itself, and it must be a TextView or
    // the cast throws.
    TextView textView = (TextView) rootView;

    return new ItemSearchErrorWithoutButtonBinding((TextView) rootView, textView);
  }
}
