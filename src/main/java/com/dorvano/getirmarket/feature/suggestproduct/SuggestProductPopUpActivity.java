/*
 * Shows a popup form where the user types a product suggestion and submits it to the presenter.
 * onCreate injects the presenter through the Dagger component before super.onCreate, then inflates
 * the binding and calls initViews. initViews sets up the toolbar and attaches a text watcher that
 * enables the submit button only while the input has text. It also binds the form layout to the
 * submit button, with this activity as the form listener. Through SuggestProductView the presenter
 * can call clearInput to empty the field.
 */
package com.dorvano.getirmarket.feature.suggestproduct;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.ActionBar;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.base.presentation.ui.BaseActivity;
import com.dorvano.base.presentation.ui.BasePresenter;
import com.dorvano.databinding.ActivitySuggestProductPopUpBinding;

import javax.inject.Inject;

public class SuggestProductPopUpActivity extends BaseActivity implements
        SuggestProductView,
        GAFormLayout.FormListener {

    @Inject
    public SuggestProductPresenter presenter;

    private ActivitySuggestProductPopUpBinding binding;

    /**
     * Only onTextChanged does anything: typing one character enables submit, and deleting every
     * character disables it again.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.submitButton.setEnabled(!TextUtils.isEmpty(charSequence));
        }

        @Override
        public void afterTextChanged(Editable s) {
            //do nothing
        }
    };

    private void initViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.r(R.drawable.ic_close);
        actionBar.o(true);
        actionBar.t(true);
        actionBar.p(false);

        binding.toolbarLayout.toolbarTitleTextView.setText(getResources().getString(R.string.suggestproductpopup_toolbarTitleText));

        binding.suggestionInput.addTextWatcher(searchTextWatcher);
        // This activity is the form's listener; its onSubmitClicked hands the current input text
        // to the presenter.
        binding.formLayout.bind(this, binding.submitButton);
    }

    @Override
    public void clearInput() {
        binding.suggestionInput.setText("");
    }

    @Override
    public void onSubmitClicked(int status) {
        // The status argument is not used; whatever text the input holds at click time is
        // submitted.
        presenter.submitSuggestion(binding.suggestionInput.getText());
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so presenter is set before the base class's onCreate
        // runs.
        SuggestProductComponent.SuggestProductComponentBuilder builder = DaggerSuggestProductComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.suggestProductModule(new SuggestProductModule(this));
        builder.build().inject(this);

        super.onCreate(savedInstanceState);

        binding = ActivitySuggestProductPopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViews reads binding, so it must come after inflate and setContentView.
        initViews();
    }
}
