/*
 * Binds the layout_moov_personal_info_view resource, seven placeholder views and eight input
 * fields, to typed fields. inflate creates the tree and passes it to bind. bind checks all fifteen
 * child ids in a fixed order, placeholders first, and either returns the filled binding or throws
 * with the first id it did not find. Fields are final and set only by the constructor, so the
 * binding keeps the same views for its whole life.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GATextInputLayout;

public final class LayoutMoovPersonalInfoViewBinding implements ViewBinding {
  /**
   * bind casts the received view to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All seven placeholder fields are typed only as View. bind accepts any view class under these
   * ids, and callers get no subtype methods from them.
   */
  @NonNull
  public final View placeholderBirthDate;

  @NonNull
  public final View placeholderEmail;

  @NonNull
  public final View placeholderGivenDate;

  @NonNull
  public final View placeholderIdentityNumber;

  @NonNull
  public final View placeholderLicenceNumber;

  @NonNull
  public final View placeholderName;

  @NonNull
  public final View placeholderSurname;

  /**
   * findChildViewById hands back the found view under the declared type. A view of another class
   * under this id makes the assignment in bind fail with ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final GATextInputLayout textFieldBirthDate;

  /**
   * Unlike the other seven text_field_ entries, the country field is a plain TextView. Code that
   * treats every text field as GATextInputLayout would fail on this one.
   */
  @NonNull
  public final TextView textFieldCountry;

  @NonNull
  public final GATextInputLayout textFieldEmail;

  @NonNull
  public final GATextInputLayout textFieldIdentityNumber;

  @NonNull
  public final GATextInputLayout textFieldLicenceGivenDate;

  @NonNull
  public final GATextInputLayout textFieldLicenceNumber;

  @NonNull
  public final GATextInputLayout textFieldName;

  @NonNull
  public final GATextInputLayout textFieldSurname;

  public LayoutMoovPersonalInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholderBirthDate, @NonNull View placeholderEmail,
      @NonNull View placeholderGivenDate, @NonNull View placeholderIdentityNumber,
      @NonNull View placeholderLicenceNumber, @NonNull View placeholderName,
      @NonNull View placeholderSurname, @NonNull GATextInputLayout textFieldBirthDate,
      @NonNull TextView textFieldCountry, @NonNull GATextInputLayout textFieldEmail,
      @NonNull GATextInputLayout textFieldIdentityNumber,
      @NonNull GATextInputLayout textFieldLicenceGivenDate,
      @NonNull GATextInputLayout textFieldLicenceNumber, @NonNull GATextInputLayout textFieldName,
      @NonNull GATextInputLayout textFieldSurname) {
    this.rootView = rootView;
    this.placeholderBirthDate = placeholderBirthDate;
    this.placeholderEmail = placeholderEmail;
    this.placeholderGivenDate = placeholderGivenDate;
    this.placeholderIdentityNumber = placeholderIdentityNumber;
    this.placeholderLicenceNumber = placeholderLicenceNumber;
    this.placeholderName = placeholderName;
    this.placeholderSurname = placeholderSurname;
    this.textFieldBirthDate = textFieldBirthDate;
    this.textFieldCountry = textFieldCountry;
    this.textFieldEmail = textFieldEmail;
    this.textFieldIdentityNumber = textFieldIdentityNumber;
    this.textFieldLicenceGivenDate = textFieldLicenceGivenDate;
    this.textFieldLicenceNumber = textFieldLicenceNumber;
    this.textFieldName = textFieldName;
    this.textFieldSurname = textFieldSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be resolved and the tree is returned
   * unattached.
   */
  @NonNull
  public static LayoutMoovPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moov_personal_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMoovPersonalInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the first view not found. With
    // placeholder_email and text_field_name both missing, only placeholder_email reaches the
    // message; once that is fixed, a retry reports text_field_name.
    missingId: {
      id = R.id.placeholder_birthDate;
      View placeholderBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBirthDate == null) {
        break missingId;
      }

      id = R.id.placeholder_email;
      View placeholderEmail = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEmail == null) {
        break missingId;
      }

      id = R.id.placeholder_givenDate;
      View placeholderGivenDate = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGivenDate == null) {
        break missingId;
      }

      id = R.id.placeholder_identity_number;
      View placeholderIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIdentityNumber == null) {
        break missingId;
      }

      id = R.id.placeholder_licence_number;
      View placeholderLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLicenceNumber == null) {
        break missingId;
      }

      id = R.id.placeholder_name;
      View placeholderName = ViewBindings.findChildViewById(rootView, id);
      if (placeholderName == null) {
        break missingId;
      }

      id = R.id.placeholder_surname;
      View placeholderSurname = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSurname == null) {
        break missingId;
      }

      id = R.id.text_field_birth_date;
      GATextInputLayout textFieldBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBirthDate == null) {
        break missingId;
      }

      id = R.id.text_field_country;
      TextView textFieldCountry = ViewBindings.findChildViewById(rootView, id);
      if (textFieldCountry == null) {
        break missingId;
      }

      id = R.id.text_field_email;
      GATextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.text_field_identity_number;
      GATextInputLayout textFieldIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldIdentityNumber == null) {
        break missingId;
      }

      id = R.id.text_field_licence_given_date;
      GATextInputLayout textFieldLicenceGivenDate = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLicenceGivenDate == null) {
        break missingId;
      }

      id = R.id.text_field_licence_number;
      GATextInputLayout textFieldLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLicenceNumber == null) {
        break missingId;
      }

      id = R.id.text_field_name;
      GATextInputLayout textFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.text_field_surname;
      GATextInputLayout textFieldSurname = ViewBindings.findChildViewById(rootView, id);
      if (textFieldSurname == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new LayoutMoovPersonalInfoViewBinding((ConstraintLayout) rootView,
          placeholderBirthDate, placeholderEmail, placeholderGivenDate, placeholderIdentityNumber,
          placeholderLicenceNumber, placeholderName, placeholderSurname, textFieldBirthDate,
          textFieldCountry, textFieldEmail, textFieldIdentityNumber, textFieldLicenceGivenDate,
          textFieldLicenceNumber, textFieldName, textFieldSurname);
    }
    // Looks up the readable resource name for the failing id so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
