/*
 * Collects a product suggestion from a single text field and passes it to the injected interactor
 * when the form is submitted. The send button is enabled only while the field holds text. Results
 * come back through the presenter-output callbacks: an error clears the field, and success sends
 * an in-app broadcast carrying the product name. onCreate must inflate the binding before
 * setupViews runs, because the toolbar, the text watcher and the submit wiring all reach views
 * through it.
 */
package com.dorvano.market.feature.suggestproduct;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.market.databinding.ActivitySuggestproductpopupBinding;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class SuggestProductPopUpActivity extends Hilt_SuggestProductPopUpActivity implements SuggestProductPopUpPresenterOutput, GAFormLayout.SubmitCallback {
    public ActivitySuggestproductpopupBinding binding;

    @Inject
    public SuggestProductPopUpInteractorInput interactorInput;

    @Override
    public void showSuggestionsError() {
        binding.suggestproductpopupSuggestionTextInputLayout.setText("");
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public BaseInteractorInput getOutput() {
        return interactorInput;
    }

    @Override
    public void openProductDetail(String productName) {
        // The broadcast goes through LocalBroadcastManager, so only receivers in this process that
        // are registered for this action get it. The product name travels in the "productName"
        // extra.
        Intent intent = new Intent("productSuggestionSuccess");

        intent.putExtra("productName", productName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void updateProducts(ArrayList productList) {
        super.updateProducts(productList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned here, before setupViews and before any callback reads it.
        binding = ActivitySuggestproductpopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    private void setupViews() {
        ToolbarExtensionsKt.setupToolbar(
                this,
                getToolbar(),
                new ConfigBuilder()
                        .setDisplayNavIcon(true)
                        .setNavIcon(com.dorvano.market.R.drawable.ic_close)
        );
        binding.suggestproductpopupSuggestionTextInputLayout.addTextWatcher(textWatcher);
        // Links the form's submit handling to the send button, with this activity as the callback,
        // so that onSubmit runs when the form submits.
        binding.suggestproductpopupGaFormLayout.setSubmitButtonWCallback(this, binding.suggestproductpopupSendButton);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // TextUtils.isEmpty treats both null and zero length as empty. For example, typing "a"
            // enables the button, and deleting back to "" disables it.
            binding.suggestproductpopupSendButton.setEnabled(!TextUtils.isEmpty(charSequence));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onSubmit(int id) {
        // Sends the field's current text exactly as it is returned, with no trimming, so a
        // spaces-only entry still counts as non-empty.
        interactorInput.suggestProduct(binding.suggestproductpopupSuggestionTextInputLayout.getText());
    }
}
