/*
 * Shows a pop-up list of countries to pick from. onCreate inflates the view binding, sets up a
 * toolbar with a close icon, and then asks the injected interactor input for data. When
 * showCountries receives a list, it builds a vertical list with dividers and an adapter whose item
 * clicks go to the injected router. A chosen index is passed back to the interactor through
 * onCountrySelected, and closePopUp finishes the activity through the inherited router.
 */
package com.dorvano.core.feature.countrycode;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.core.feature.countrycode.adapter.CountryRecyclerViewAdapter;
import com.dorvano.databinding.ActivityCountrycodepopupBinding;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@Deprecated
@AndroidEntryPoint
public class CountryCodePopUpActivity extends Hilt_CountryCodePopUpActivity implements CountryCodePopUpPresenterOutput {

    @Inject
    public CountryCodePopUpInteractorInput mOutput;

    @Inject
    public CountryCodePopUpRouter mCountryCodePopUpRouter;

    /**
     * Assigned in initViews from the binding and null before that, so showCountries only works
     * after onCreate has run initViews.
     */
    public RecyclerView countryRecyclerView;
    public ActivityCountrycodepopupBinding binding;

    private void initViews() {
        countryRecyclerView = binding.countrycodepopupRecyclerView;
        // setupToolbar reads getToolbar, which dereferences binding, so binding must already be
        // inflated when initViews is called.
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        );
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showCountries(List<CountryDTO> countryDTOS) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        countryRecyclerView.setLayoutManager(linearLayoutManager);
        countryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider takes its orientation from the layout manager, which is vertical by default,
        // so dividers are drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                countryRecyclerView.getContext(),
                linearLayoutManager.getOrientation()
        );
        countryRecyclerView.addItemDecoration(dividerItemDecoration);
        CountryRecyclerViewAdapter adapter = new CountryRecyclerViewAdapter(countryDTOS, this);
        // Item clicks go to the router rather than to this activity, although the activity is also
        // handed to the adapter as its second argument.
        adapter.setOnItemClickListener(mCountryCodePopUpRouter);
        countryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void closePopUp() {
        router.finishActivity();
    }

    @Override
    public BaseInteractorInput getOutput() {
        return mOutput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initViews, which both read it; data is
        // requested last so the views are ready when results arrive.
        binding = ActivityCountrycodepopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUsePopTransition(true);
        initViews();
        mOutput.getData();
    }

    /**
     * Forwards the index to the interactor unchanged, with no range check made here.
     */
    public void onCountrySelected(int countryIndex) {
        mOutput.setCountryIndex(countryIndex);
    }
}
