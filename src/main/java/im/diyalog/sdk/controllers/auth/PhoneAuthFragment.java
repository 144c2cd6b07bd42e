/*
 * Runs the phone-number sign-in screen, where the user enters a country calling code and a local
 * number. The country button follows the code as it is typed, and the user can also pick a country
 * in a separate activity. A four-digit code entry is split into the longest known code prefix plus
 * the start of the number. On submit, the digits of both fields are joined and parsed into one
 * long, which goes to phone validation or phone auth depending on AuthActivity.authMode. The
 * countryUpdating flag is shared between onCountrySelected and the code-field watcher so that one
 * programmatic code change skips the lookup.
 */
package im.diyalog.sdk.controllers.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.Devices;
import im.diyalog.sdk.util.Fonts;
import im.diyalog.sdk.util.KeyboardHelper;

import unnamed.BaseAuthFragment;
import unnamed.ButtonBackgrounds;
import unnamed.Countries;
import unnamed.Country;

public class PhoneAuthFragment extends BaseAuthFragment {

    // Views
    private BackspaceKeyEditText phoneNumberField;
    private EditText countryCodeField;
    private Button countryButton;
    private KeyboardHelper keyboardHelper;
    // Logic
    private Countries countryCatalog;
    /**
     * Set to true only by onCountrySelected just before it writes the code field, so the code
     * watcher's next pass skips the code lookup (the button was already updated) and clears the
     * flag again.
     */
    private boolean countryUpdating;

    @Override
    public void onResume() {
        super.onResume();

        ((AuthActivity) getActivity()).setToolbarTitle(getString(R.string.auth_phone_title));

        // An empty code field gets focus first, otherwise the number field does; the keyboard is
        // then shown for phoneNumberField whichever field received focus.
        if (TextUtils.isEmpty(countryCodeField.getText())) {
            focusCountryCode();
        } else {
            focusPhoneField();
        }
        keyboardHelper.setImeVisibility(phoneNumberField, true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Clearing first drops any items already in the menu, so only the sign_up entries remain.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.sign_up, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View res = inflater.inflate(R.layout.fragment_sign_phone, container, false);

        res.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());

        TextView continueButton = (TextView) res.findViewById(R.id.button_continue_text);

        continueButton.setBackground(ButtonBackgrounds.create(DiyalogEngine.diyalogInstance().style.getMainColor(), getActivity()));
        continueButton.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryInvColor());
        continueButton.setTypeface(Fonts.medium());

        ((TextView) res.findViewById(R.id.button_why)).setTypeface(Fonts.medium());
        ((TextView) res.findViewById(R.id.button_why)).setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());

        // Must exist before onResume and the country button listener use it to hide or show the
        // keyboard.
        keyboardHelper = new KeyboardHelper(getActivity());

        // Has to run before the default-country block below, which writes to countryButton and
        // countryCodeField that bindViews assigns.
        bindViews(res);

        // Setting up default country
        countryCatalog = Countries.getInstance();
        // An empty device country leaves no country selected. A short name missing from the
        // catalog shows the generic button title and keeps focus on the code field. A found
        // country fills its phone code, and that setText also runs the code watcher, which looks
        // the code up again.
        String detectedCountryCode = Devices.getDeviceCountry();
        if (TextUtils.isEmpty(detectedCountryCode)) {
            updateCountryButton(null);
            countryCodeField.setText("");
            focusCountryCode();
        } else {
            Country defaultCountry = countryCatalog.findByShortName(detectedCountryCode);
            updateCountryButton(defaultCountry);
            if (defaultCountry != null) {
                countryCodeField.setText(defaultCountry.phoneCode);
                focusPhoneField();
            } else {
                focusCountryCode();
            }
        }

        res.findViewById(R.id.divider).setBackgroundColor(style.getDividerColor());

        setupDisclaimer((TextView) res.findViewById(R.id.disclaimer));
        return res;
    }


    protected void bindViews(View res) {
        // Hint
        TextView phoneSignHintTextView = (TextView) res.findViewById(R.id.phone_sign_hint);

        phoneSignHintTextView.setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());

        // Country
        countryButton = (Button) res.findViewById(R.id.button_country_select);

        countryButton.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());

        // Hides the keyboard and opens the picker with request code 0, the code onActivityResult
        // checks for.
        onClick(countryButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                keyboardHelper.setImeVisibility(phoneNumberField, false);
                startActivityForResult(new Intent(getActivity(), PickCountryActivity.class), 0);
            }
        });


        countryCodeField = (EditText) res.findViewById(R.id.tv_country_code);
        countryCodeField.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        countryCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher can still fire after the fragment has left its activity; nothing is
                // updated then.
                if (getActivity() == null) return;

                String val = s.toString();

                // A four-digit entry may already hold the start of the phone number
                if (val.length() == 4 && countryCatalog != null) {
                    if (countryCatalog.findByPhoneCode(val) != null) {
                        focusPhoneField();
                    } else if (countryCatalog.findByPhoneCode(val.substring(0, 3)) != null) {
                        countryCodeField.setText(val.substring(0, 3));
                        // setText replaces whatever the number field held with the digits that
                        // spilled over from the code.
                        phoneNumberField.setText(val.substring(3, 4));
                        focusPhoneField();
                        return;
                    } else if (countryCatalog.findByPhoneCode(val.substring(0, 2)) != null) {
                        countryCodeField.setText(val.substring(0, 2));
                        phoneNumberField.setText(val.substring(2, 4));
                        focusPhoneField();
                        return;
                    } else if (countryCatalog.findByPhoneCode(val.substring(0, 1)) != null) {
                        countryCodeField.setText(val.substring(0, 1));
                        phoneNumberField.setText(val.substring(1, 4));
                        focusPhoneField();
                        return;
                    }

                }

                // An empty code restores the generic title. A code with no exact catalog match
                // shows the invalid-country text. With no catalog, the button is left as it is.
                if (!countryUpdating) {
                    if (TextUtils.isEmpty(s)) {
                        countryButton.setText(R.string.auth_phone_country_title);
                    } else {
                        if (countryCatalog != null) {
                            Country country = countryCatalog.findByPhoneCode(s.toString());
                            if (country == null) {
                                countryButton.setText(R.string.auth_phone_error_invalid_country);
                            } else {
                                updateCountryButton(country);
                            }
                        }
                    }
                } else {
                    // Consumes the flag, so exactly one pass is skipped for each programmatic set
                    // in onCountrySelected.
                    countryUpdating = false;
                }
            }
        });

        // Phone
        phoneNumberField = (BackspaceKeyEditText) res.findViewById(R.id.tv_phone_number);
        phoneNumberField.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        // Separators inserted while typing are stripped again in validateAndSubmit, which keeps
        // only digits.
        phoneNumberField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        phoneNumberField.setBackspaceListener(new BackspaceKeyEditText.BackspaceListener() {
            @Override
            public boolean onBackspace() {
                // Backspace in an empty number field moves focus back to the code field, so
                // deleting can continue into the code.
                if (phoneNumberField.getText().length() == 0) {
                    focusCountryCode();
                    return false;
                }
                return true;
            }
        });
        phoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    validateAndSubmit();
                    return true;
                }
                return false;
            }
        });
        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // GO on the code field only advances to the number field; submitting happens from the
        // number field or the continue button.
        countryCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    focusPhoneField();
                    return true;
                }
                return false;
            }
        });

        // Info
        res.findViewById(R.id.button_why).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.auth_phone_why_description)
                        .setPositiveButton(R.string.auth_phone_why_done, null)
                        .show().setCanceledOnTouchOutside(true);
            }
        });

        final TextView switchToEmailTow = (TextView) res.findViewById(R.id.button_switch_to_email);

        switchToEmailTow.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());

        onClick(switchToEmailTow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToEmailAuth();
            }
        });

        // Bit value 2 of the auth type controls the email switch: a type of 3 gives 3 & 2 = 2 and
        // shows it, while a type of 1 gives 0 and hides it.
        if ((DiyalogEngine.diyalogInstance().getAuthType() & 2) == 2) {
            switchToEmailTow.setVisibility(View.VISIBLE);
        } else {
            switchToEmailTow.setVisibility(View.GONE);
        }


        // Sign in
        TextView signInButton = (Button) res.findViewById(R.id.button_sign_in);

        signInButton.setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());

        onClick(signInButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSignIn();
            }
        });

        onClick(res, R.id.button_continue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * A null country only moves focus. Otherwise the flag is raised before setText so the watcher
     * does not look the code up a second time.
     */
    private void onCountrySelected(Country country) {
        if (getActivity() != null) {
            if (country != null) {
                countryUpdating = true;
                updateCountryButton(country);
                countryCodeField.setText(country.phoneCode);
            }

            focusPhoneField();
        }
    }

    /**
     * Null shows the generic "choose country" title; otherwise the button shows the country's name
     * resource.
     */
    private void updateCountryButton(Country country) {
        if (country == null) {
            countryButton.setText(getString(R.string.auth_phone_country_title));
        } else {
            countryButton.setText(getString(country.nameRes));
        }
    }

    private void focusCountryCode() {
        focus(countryCodeField);
    }

    private void focusPhoneField() {
        focus(phoneNumberField);
    }


    /**
     * The trimmed-empty check catches blank fields. The digit-only check after it catches fields
     * such as "+" and "-" that are non-blank but yield no digits.
     */
    private void validateAndSubmit() {
        if (countryCodeField.getText().toString().trim().length() == 0 || phoneNumberField.getText().toString().trim().length() == 0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.auth_error_empty_phone)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .show();
            return;
        }

        // Both parts are reduced to digits and joined: code "1" and number "555-0100" give
        // "15550100", which Long.parseLong turns into 15550100.
        final String fullPhone = countryCodeField.getText().toString().replaceAll("[^0-9]", "") +
                phoneNumberField.getText().toString().replaceAll("[^0-9]", "");

        if (fullPhone.length() == 0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.auth_error_empty_phone)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .show();
        } else {
            // authMode 2 routes the number to validation; every other mode starts phone auth with
            // it.
            if (AuthActivity.authMode == 2) {
                startPhoneValidation(Long.parseLong(fullPhone));
            } else {
                startPhoneAuth(Long.parseLong(fullPhone));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the picker's request code 0 is handled. A Country is built
        // from the three extras, with country_id defaulting to 0, and passed to onCountrySelected.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {

            String countryName = data.getStringExtra("country_code");
            String countryShortname = data.getStringExtra("country_shortname");
            int countryId = data.getIntExtra("country_id", 0);

            Country country = new Country(countryName, countryShortname, countryId);

            onCountrySelected(country);
        }
    }
}
