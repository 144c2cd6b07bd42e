/*
 * Pop-up screen that lists the pochette preferences passed in the launching intent and returns the
 * one the user taps. onCreate inflates the binding before setupViews, which sets up a close-icon
 * toolbar, reads the list and the preselected id from the extras, and hands them to
 * showPreferences. The adapter reports taps through onItemClickListener to onPreferenceSelected,
 * which puts the chosen preference in the result intent and finishes with RESULT_OK.
 */
package com.dorvano.market.feature.pochettelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.core.domain.model.business.GetirMergePochetteBO;
import com.dorvano.market.R;
import com.dorvano.market.databinding.ActivityPochettelistpopupBinding;
import com.dorvano.market.feature.pochettelist.adapter.PochetteRecyclerViewAdapter;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class PochetteListPopUpActivity extends Hilt_PochetteListPopUpActivity {
    /**
     * Assigned in onCreate; getToolbar() dereferences it, so a call before then fails with a
     * NullPointerException.
     */
    public ActivityPochettelistpopupBinding binding;
    public PochetteRecyclerViewAdapter adapter;

    public final PochetteRecyclerViewAdapter.OnItemClickListener onItemClickListener = preference -> PochetteListPopUpActivity.this.onPreferenceSelected(preference);

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolBar;
    }

    @Override
    public BaseInteractorInput getOutput() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before setupViews, which reads both the
        // toolbar and the RecyclerView from it.
        binding = ActivityPochettelistpopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
    }

    private void setupViews() {
        setUsePopTransition(true);
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        );

        Intent intent = getIntent();

        // Defaults to 0 when the extra is absent; the adapter then shows as selected only rows
        // whose preference id is 0.
        int selectedId = intent.getIntExtra("selectedPreferenceId", 0);

        // If the extra is missing or is not an ArrayList, neither branch below runs: no adapter is
        // attached and no result is set.
        if (intent.getExtras() != null && intent.getExtras().get("preferences") != null && intent.getExtras().get("preferences") instanceof ArrayList<?>) {
            ArrayList<GetirMergePochetteBO.PreferencesBO> preferences = (ArrayList<GetirMergePochetteBO.PreferencesBO>) intent.getSerializableExtra("preferences");

            if (preferences != null) {
                showPreferences(preferences, selectedId);
            } else {
                setResult(Activity.RESULT_CANCELED);
                router.finishActivity();
            }
        }
    }

    public final void onPreferenceSelected(GetirMergePochetteBO.PreferencesBO preference) {
        Intent returnIntent = new Intent();

        // The result reuses the "preferences" key, but here it carries one PreferencesBO rather
        // than the list.
        returnIntent.putExtra("preferences", preference);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public final void showPreferences(ArrayList<GetirMergePochetteBO.PreferencesBO> preferences, int selectedId) {
        adapter = new PochetteRecyclerViewAdapter(preferences, selectedId);

        adapter.setOnItemClickListener(onItemClickListener);

        // A vertical linear list with one row per preference; the adapter keeps the list and the
        // selected id passed in here.
        binding.pochetteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.pochetteRecyclerView.setAdapter(adapter);
    }
}
