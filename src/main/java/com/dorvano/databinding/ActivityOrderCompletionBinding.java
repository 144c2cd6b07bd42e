/*
 * Wraps R.layout.activity_order_completion in a binding that exposes its ConstraintLayout root and
 * five required children, one of them under the same R.id.toolbar id that every binding here uses.
 * inflate only creates the tree. bind does the lookups in declaration order and either returns a
 * complete instance or throws, naming the first missing id.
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
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOrderCompletionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up under R.id.oder_completion_screen_btn, spelled exactly that way in bind, so the
   * layout's id must match that spelling.
   */
  @NonNull
  public final Button completionButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityOrderCompletionBinding(@NonNull ConstraintLayout root,
      @NonNull Button completionButton, @NonNull TextView headerText, @NonNull ImageView iconImage,
      @NonNull TextView messageText, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.completionButton = completionButton;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCompletionBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order: button, header, icon, message, toolbar. If the icon view is
    // missing, id is left at R.id.order_completion_screen_iv, the message and toolbar are never
    // searched, and control drops to the error after the block.
    missingId: {
      id = R.id.oder_completion_screen_btn;
      Button completionButton = ViewBindings.findChildViewById(rootView, id);
      if (completionButton == null) {
        break missingId;
      }

      id = R.id.order_completion_screen_header_tv;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.order_completion_screen_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.order_completion_screen_msg_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOrderCompletionBinding((ConstraintLayout) rootView, completionButton,
          headerText, iconImage, messageText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
