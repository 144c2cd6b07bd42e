/*
 * Wraps row_categorydetailtab, whose root is itself a TextView, so bind performs no child lookup.
 * It casts the root and stores the result in both rootView and text. Inflation inflates
 * unattached, optionally adds the view to parent, then binds.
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

public final class RowCategorydetailtabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public RowCategorydetailtabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategorydetailtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategorydetailtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the TextView root rather than parent, so the cast in bind
    // applies to the right view.
    View root = inflater.inflate(R.layout.row_categorydetailtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategorydetailtabBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView; a
    // non-null root that is not a TextView instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object, so any change made through either field affects
    // the one view.
    TextView text = (TextView) rootView;

    return new RowCategorydetailtabBinding((TextView) rootView, text);
  }
}
