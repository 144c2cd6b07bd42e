/*
 * Inflates or wraps the fragment_slotted_delivery_prompt layout and exposes its root, two text
 * views, two images and two buttons as final fields. inflate always hands the new view to bind.
 * bind checks the six required children in declaration order and stops at the first one that is
 * missing. The caller gets either a complete binding or a NullPointerException whose message
 * carries that child's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentSlottedDeliveryPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  public FragmentSlottedDeliveryPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView dragIcon, @NonNull ImageView icon,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dragIcon = dragIcon;
    this.icon = icon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlottedDeliveryPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlottedDeliveryPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_slotted_delivery_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlottedDeliveryPromptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces six separate throw sites: each failed lookup breaks out with id
    // still set to the ID being searched, and the shared code after the block turns it into an
    // error.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The field is called dragIcon but it is looked up under R.id.drag, so renaming the layout
      // ID changes this line and not the field name.
      id = R.id.drag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null. The root is cast to
      // ConstraintLayout here, after the children are checked.
      return new FragmentSlottedDeliveryPromptBinding((ConstraintLayout) rootView, description,
          dragIcon, icon, negativeButton, positiveButton, title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form so the message
    // names the view. For example, a missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
