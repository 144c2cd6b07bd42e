/*
 * Gives typed access to the shop additional-info bottom sheet: a title, a description, a list of
 * messages, a courier image, a separator and a close text. inflate inflates the sheet and hands
 * its root to bind. bind resolves six children in a fixed order and throws a NullPointerException
 * naming the first missing id. Several of these ids share names with ones used by
 * FragmentRestaurantAdditionalinfoBottomsheetBinding. Each binding searches only under the root it
 * is given, so the two layouts can use the same ids.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentShopAdditionalinfoBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ImageView motoCourierImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  public FragmentShopAdditionalinfoBottomsheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView closeButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull RecyclerView messagesRecyclerView, @NonNull ImageView motoCourierImageView,
      @NonNull View separatorView, @NonNull TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.messagesRecyclerView = messagesRecyclerView;
    this.motoCourierImageView = motoCourierImageView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentShopAdditionalinfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAdditionalinfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the sheet root is what bind receives; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.fragment_shop_additionalinfo_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAdditionalinfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close text is looked up first; if it is absent, the message names
      // R.id.additionalinfo_closeButtonTextView and nothing else is searched.
      id = R.id.additionalinfo_closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The messages list is only located here; the binding sets no adapter or items on it.
      id = R.id.additionalinfo_messagesRecyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so the view with this id must be an ImageView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.additionalinfo_motoCourierView;
      ImageView motoCourierImageView = ViewBindings.findChildViewById(rootView, id);
      if (motoCourierImageView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_seperatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.additionalinfo_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the sheet root to be a ConstraintLayout and runs only after all six
      // lookups succeed.
      return new FragmentShopAdditionalinfoBottomsheetBinding((ConstraintLayout) rootView,
          closeButtonTextView, descriptionTextView, messagesRecyclerView, motoCourierImageView,
          separatorView, titleTextView);
    }
    // For example, if the separator is missing, id is R.id.additionalinfo_seperatorView, the
    // message ends with that id's full resource name, and the title lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
