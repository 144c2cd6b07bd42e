/*
 * Binds the layout_table_faq layout to typed references for its root ConstraintLayout, two
 * ImageViews and a TextView. inflate builds the view tree and passes it to bind. bind checks the
 * three children in order, and the first one missing ends the binding with an exception that names
 * its id.
 */
package com.dorvano.table.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.R;

public final class LayoutTableFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvFaq;

  public LayoutTableFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faqIcon,
      @NonNull ImageView rightArrow, @NonNull TextView tvFaq) {
    this.root = rootView;
    this.faqIcon = faqIcon;
    this.rightArrow = rightArrow;
    this.tvFaq = tvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTableFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_table_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableFaqBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the return and lands on the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.faqIcon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      // The field is rightArrow but the id is imageRightArrow, so a search for the field name will
      // not find this id.
      id = R.id.imageRightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTableFaqBinding((ConstraintLayout) rootView, faqIcon, rightArrow, tvFaq);
    }
    // The exception reports only the first missing view; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
