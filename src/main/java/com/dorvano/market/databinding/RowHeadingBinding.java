/*
 * Binds a heading row whose whole layout is a single TextView, so there are no children to find.
 * inflate creates it detached and adds it to parent if requested. bind null-checks the root and
 * casts it to TextView, throwing a ClassCastException for any other root type.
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

public final class RowHeadingBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  public RowHeadingBinding(@NonNull TextView rootView) {
    this.rootTextView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_heading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootTextView = (TextView) rootView;

    return new RowHeadingBinding(rootTextView);
  }
}
