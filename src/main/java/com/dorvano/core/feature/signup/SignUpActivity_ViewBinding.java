/*
 * Fills the sign-up activity's view fields from its inflated layout. The constructor assigns each
 * field on target by looking up its resource id under source. Most lookups go through a.d with the
 * field's name text and expected class. One lookup goes through a.c, which is given no class.
 * unbind has an empty body, so the fields keep their references after it is called.
 */
package com.dorvano.core.feature.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.b.a;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GATextInputLayout;
import com.dorvano.core.ui.customview.GAFormLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Eighteen fields are set here: the toolbar and its title, the country code mask, hint, code and
   * flag, and the phone, password, name and mail inputs. The rest are the form layout, the
   * communication preference checkbox and text, both agreement texts, the Facebook and sign-up
   * buttons, and the banner image.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    target.mToolbar = a.d(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitleTextView = a.d(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
    // Unlike every other field, the country code mask is assigned from a.c, and no expected class
    // is passed.
    target.mCountryCodeTextInputLayoutMask = a.c(source, R.id.signup_countryCodeTextInputLayoutMask, "field 'mCountryCodeTextInputLayoutMask'");
    target.mSignUpGAFormLayout = a.d(source, R.id.signup_signUpGAFormLayout, "field 'mSignUpGAFormLayout'", GAFormLayout.class);
    target.mCodeHintTextView = a.d(source, R.id.signup_countryCodeTitleTextView, "field 'mCodeHintTextView'", TextView.class);
    target.mCodeTextView = a.d(source, R.id.signup_countryCodeTextView, "field 'mCodeTextView'", TextView.class);
    target.mCodeFlagImageView = a.d(source, R.id.signup_countryCodeFlagImageView, "field 'mCodeFlagImageView'", ImageView.class);
    target.mPhoneTextInputLayout = a.d(source, R.id.signup_phoneTextInputLayout, "field 'mPhoneTextInputLayout'", GATextInputLayout.class);
    target.mPasswordTextInputLayout = a.d(source, R.id.signup_passwordTextInputLayout, "field 'mPasswordTextInputLayout'", GATextInputLayout.class);
    target.mNameTextInputLayout = a.d(source, R.id.signup_nameTextInputLayout, "field 'mNameTextInputLayout'", GATextInputLayout.class);
    target.mMailTextInputLayout = a.d(source, R.id.signup_mailTextInputLayout, "field 'mMailTextInputLayout'", GATextInputLayout.class);
    target.mCommPrefsCheckBox = a.d(source, R.id.signup_commPrefsCheckBox, "field 'mCommPrefsCheckBox'", CheckBox.class);
    target.mCommPrefsTextView = a.d(source, R.id.signup_commPrefsTextView, "field 'mCommPrefsTextView'", TextView.class);
    target.mAgreementTextView = a.d(source, R.id.signup_agreementTextView, "field 'mAgreementTextView'", TextView.class);
    target.mPersonalDataAgreementTextView = a.d(source, R.id.signup_personalDataAgreementTextView, "field 'mPersonalDataAgreementTextView'", TextView.class);
    target.mFacebookButton = a.d(source, R.id.signup_facebookButton, "field 'mFacebookButton'", Button.class);
    target.mSignUpButton = a.d(source, R.id.signup_signUpButton, "field 'mSignUpButton'", Button.class);
    target.registerBannerIV = a.d(source, R.id.registerBannerIV, "field 'registerBannerIV'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so all eighteen fields stay assigned after this call.
   */
  @Override
  public void unbind() {
  }
}
