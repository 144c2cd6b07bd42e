/*
 * Binds twelve required views of the search view layout. Among them are the search edit text,
 * clear and icon images, a mini progress view, a voice view, and a voice recognition group with
 * its fill view and hint text. inflate adds the layout's content to a non-null parent and then
 * binds that parent, so getRoot is the caller's container and all twelve ids must be found beneath
 * it. bind alone can be used on any hierarchy that already contains them; a missing id makes
 * either path throw.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAVoiceView;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutSearchviewBinding implements ViewBinding {
  /**
   * rootView is whatever was passed to bind; through inflate it is the parent the layout was added
   * to.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View blockerView;

  @NonNull
  public final ImageView clearSearchImageView;

  @NonNull
  public final ConstraintLayout editTextHolderLayout;

  @NonNull
  public final GAMiniProgressView miniProgressView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final GAVoiceView voiceView;

  @NonNull
  public final ImageView voiceImageView;

  @NonNull
  public final View voiceRecognitionFillView;

  @NonNull
  public final TextView voiceRecognitionHintTextView;

  @NonNull
  public final ConstraintLayout voiceRecognitionLayout;

  /**
   * Parameter order differs from field order: voiceView comes before searchEditText, and
   * voiceRecognitionLayout comes before the fill view and hint text, so callers must follow this
   * signature, not the field list. Several parameters share a type, such as dividerView and
   * blockerView or the three ImageViews, so a misordered call still compiles and wires fields to
   * the wrong views.
   */
  public LayoutSearchviewBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull View blockerView, @NonNull ImageView clearSearchImageView,
      @NonNull ConstraintLayout editTextHolderLayout, @NonNull GAMiniProgressView miniProgressView,
      @NonNull GAVoiceView voiceView, @NonNull EditText searchEditText,
      @NonNull ImageView searchIconImageView, @NonNull ImageView voiceImageView,
      @NonNull ConstraintLayout voiceRecognitionLayout, @NonNull View voiceRecognitionFillView,
      @NonNull TextView voiceRecognitionHintTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.blockerView = blockerView;
    this.clearSearchImageView = clearSearchImageView;
    this.editTextHolderLayout = editTextHolderLayout;
    this.miniProgressView = miniProgressView;
    this.searchEditText = searchEditText;
    this.searchIconImageView = searchIconImageView;
    this.voiceView = voiceView;
    this.voiceImageView = voiceImageView;
    this.voiceRecognitionFillView = voiceRecognitionFillView;
    this.voiceRecognitionHintTextView = voiceRecognitionHintTextView;
    this.voiceRecognitionLayout = voiceRecognitionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first id not found; only
    // that one appears in the exception even when several are missing.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.search_blockerView;
      View blockerView = ViewBindings.findChildViewById(rootView, id);
      if (blockerView == null) {
        break missingId;
      }

      id = R.id.search_clearSearchTextImageView;
      ImageView clearSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImageView == null) {
        break missingId;
      }

      id = R.id.search_editTextHolderConstraintLayout;
      ConstraintLayout editTextHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolderLayout == null) {
        break missingId;
      }

      id = R.id.search_GAMiniProgressView;
      // Each lookup's generic result is cast to the declared type, so a view with this id that is
      // not a GAMiniProgressView throws ClassCastException instead of counting as missing.
      GAMiniProgressView miniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (miniProgressView == null) {
        break missingId;
      }

      id = R.id.search_gaVoiceView;
      GAVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.search_searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.search_voiceImageView;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      id = R.id.search_voiceRecognitionConstraintLayout;
      ConstraintLayout voiceRecognitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecognitionLayout == null) {
        break missingId;
      }

      id = R.id.search_voiceRecognitionFillView;
      View voiceRecognitionFillView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecognitionFillView == null) {
        break missingId;
      }

      id = R.id.search_voiceRecognitionHintTextView;
      TextView voiceRecognitionHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecognitionHintTextView == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order
      // rather than the field order.
      return new LayoutSearchviewBinding(rootView, dividerView, blockerView, clearSearchImageView,
          editTextHolderLayout, miniProgressView, voiceView, searchEditText, searchIconImageView,
          voiceImageView, voiceRecognitionLayout, voiceRecognitionFillView,
          voiceRecognitionHintTextView);
    }
    // The resource name makes the message readable, and it is only built after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is refused here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent is what bind searches.
    inflater.inflate(R.layout.layout_searchview, parent);
    return bind(parent);
  }
}
