/*
 * Binds the fragment_getir_dialog layout to typed fields: a ConstraintLayout root plus fifteen
 * child views. These are three buttons, a text input with its area and divider, three image views,
 * a Lottie animation view, title and message texts, an image area and two guidelines. inflate
 * builds the view tree and hands it to bind. bind looks up every child by id in a fixed order and
 * stops at the first one absent, throwing a NullPointerException that names it. An instance
 * returned by bind therefore has every field set, and the class holds no other state.
 */
package com.dorvano.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.commonlibrary.R;

public final class FragmentGetirDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonWithBorder;

  @NonNull
  public final EditText dialogEditText;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ImageView dialogImageBig;

  /**
   * Read from dialog_lottie. The lookup is generic, so if the layout put another view type under
   * this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView dialogLottie;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Bound from dialog_pictureImageView and kept separate from dialogImage and dialogImageBig,
   * which have their own ids.
   */
  @NonNull
  public final ImageView dialogPictureImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout editTextArea;

  /**
   * Guidelines are views too, so bind finds end_guide and start_guide like any other child, and
   * binding fails if either is removed from the layout.
   */
  @NonNull
  public final Guideline endGuide;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it is read from the
   * id gaDialog_editTextDivider.
   */
  @NonNull
  public final View editTextDivider;

  @NonNull
  public final ConstraintLayout imageArea;

  @NonNull
  public final Guideline startGuide;

  public FragmentGetirDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull Button buttonWithBorder, @NonNull EditText dialogEditText,
      @NonNull ImageView dialogImage, @NonNull ImageView dialogImageBig,
      @NonNull LottieAnimationView dialogLottie, @NonNull TextView dialogMessage,
      @NonNull ImageView dialogPictureImage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout editTextArea, @NonNull Guideline endGuide, @NonNull View editTextDivider,
      @NonNull ConstraintLayout imageArea, @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonWithBorder = buttonWithBorder;
    this.dialogEditText = dialogEditText;
    this.dialogImage = dialogImage;
    this.dialogImageBig = dialogImageBig;
    this.dialogLottie = dialogLottie;
    this.dialogMessage = dialogMessage;
    this.dialogPictureImage = dialogPictureImage;
    this.dialogTitle = dialogTitle;
    this.editTextArea = editTextArea;
    this.endGuide = endGuide;
    this.editTextDivider = editTextDivider;
    this.imageArea = imageArea;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetirDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetirDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself. attachToParent
    // true then adds it to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_getir_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetirDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is updated before each lookup so that a break leaves it on the view that failed. For
    // example, if button_negative, button_positive and button_withBorder are found but
    // dialog_edittext is not, the exception names dialog_edittext and none of the later eleven
    // lookups run.
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.button_withBorder;
      Button buttonWithBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithBorder == null) {
        break missingId;
      }

      id = R.id.dialog_edittext;
      EditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditText == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_image_big;
      ImageView dialogImageBig = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageBig == null) {
        break missingId;
      }

      id = R.id.dialog_lottie;
      LottieAnimationView dialogLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLottie == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_pictureImageView;
      ImageView dialogPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPictureImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edittext_area;
      LinearLayout editTextArea = ViewBindings.findChildViewById(rootView, id);
      if (editTextArea == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // The id gaDialog_editTextDivider does not follow the field name editTextDivider, so a
      // layout rename must be matched here.
      id = R.id.gaDialog_editTextDivider;
      View editTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (editTextDivider == null) {
        break missingId;
      }

      id = R.id.image_area;
      ConstraintLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // view is of another type.
      return new FragmentGetirDialogBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, buttonWithBorder, dialogEditText, dialogImage, dialogImageBig,
          dialogLottie, dialogMessage, dialogPictureImage, dialogTitle, editTextArea, endGuide,
          editTextDivider, imageArea, startGuide);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
