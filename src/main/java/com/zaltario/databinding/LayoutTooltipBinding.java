/*
 * Wraps the tooltip layout and exposes its CardView root and twelve required child views as final
 * fields. Both inflate overloads end in bind, which looks up each child by resource ID in a fixed
 * order inside a labeled block. The first view it cannot find breaks out of the block and is
 * reported by name in a NullPointerException. When every view is found, all of them go to the
 * constructor. The root is stored twice, as root and rootCopy, and both fields point to the one
 * CardView passed to bind.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

/**
 * Layout binding class for layout_tooltip.
 */
@SuppressWarnings("unused")
public final class LayoutTooltipBinding implements ViewBinding {
  /**
   * Same object as rootCopy. Both come from the single rootView handed to bind.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView rootCopy;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageCloseButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final TextView titleText;

  public LayoutTooltipBinding(@NonNull CardView rootView, @NonNull ConstraintLayout bottomContainer,
      @NonNull CardView rootCopy, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull ImageView nextIcon,
      @NonNull ImageView previousIcon, @NonNull CardView imageCardView,
      @NonNull ImageView imageCloseButton, @NonNull ImageView imageView,
      @NonNull LinearLayout indicatorView, @NonNull Button nextButton,
      @NonNull TextView previousText, @NonNull TextView titleText) {
    this.root = rootView;
    this.bottomContainer = bottomContainer;
    this.rootCopy = rootCopy;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.imageCardView = imageCardView;
    this.imageCloseButton = imageCloseButton;
    this.imageView = imageView;
    this.indicatorView = indicatorView;
    this.nextButton = nextButton;
    this.previousText = previousText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent-built layout params.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build layout params. Inflate then
    // returns the layout's own root rather than parent, which is the view bind must receive.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The first null lookup exits the block. For example, if tooltip_close_button is absent,
    // bottomContainer is found, id is left at R.id.tooltip_close_button, the remaining lookups are
    // skipped, and the exception names that ID.
    missingId: {
      id = R.id.tooltip_bottom_container;
      // The result type is inferred from the assignment. A view with this ID but of another class
      // therefore fails here with ClassCastException rather than yielding null.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This cast runs only after the first lookup succeeds. An absent bottom container is
      // therefore reported before a non-CardView root can raise ClassCastException.
      CardView rootCopy = (CardView) rootView;

      id = R.id.tooltip_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tooltip_description_text_view;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tooltip_ic_next;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_ic_previous;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.tooltip_image_close_button;
      ImageView imageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseButton == null) {
        break missingId;
      }

      id = R.id.tooltip_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tooltip_indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tooltip_next_button_view;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tooltip_previous_text_view;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.tooltip_title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here, so root and rootCopy receive the same CardView.
      return new LayoutTooltipBinding((CardView) rootView, bottomContainer, rootCopy, closeButton,
          descriptionText, nextIcon, previousIcon, imageCardView, imageCloseButton, imageView,
          indicatorView, nextButton, previousText, titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
