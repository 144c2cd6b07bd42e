/*
 * Lists the user's saved addresses and lets them pick, confirm, edit, delete or add one.
 * setupViews reads the launching intent in onCreate, and each onResume asks the interactor to
 * fetch addresses. The reply arrives in showAddresses, which builds a new adapter. Row taps take
 * one of two paths chosen by shouldReturnResult: hand the address back to the caller or confirm it
 * with the source tab. Deletes go through the interactor, which reports back through
 * onAddressDeleted so the row is removed by id.
 */
package com.dorvano.core.feature.addresslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.core.feature.addresslist.adapter.AddressRecyclerViewAdapter;
import com.dorvano.databinding.ActivityAddresslistBinding;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class AddressListActivity extends Hilt_AddressListActivity implements AddressListPresenterOutput, AddressActionsItemClickListener {

    public ActivityAddresslistBinding binding;
    public RecyclerView recyclerView;
    public ConstraintLayout emptyView;
    public AddressRecyclerViewAdapter adapter;
    /**
     * Read from the intent extra, -1 when absent; used for tracking, confirming and opening the
     * address screen.
     */
    public int sourceTab;
    /**
     * Null until the first showAddresses call supplies the name.
     */
    public String sourceName;
    /**
     * True only when the launching intent's action is exactly "shouldReturnResult".
     */
    public boolean shouldReturnResult;

    @Inject
    public AddressListInteractorInput mOutput;

    @Inject
    public AddressListRouter mAddressListRouter;
    public int confirmPromptType;

    /**
     * Adding a new address is tracked first, then the address screen opens with the current source
     * values.
     */
    public final void onConfirmClick(View view) {
        mOutput.trackAddNewAddress();
        mAddressListRouter.openAddressScreen(sourceTab, sourceName, confirmPromptType, shouldReturnResult);
    }

    public AddressRecyclerViewAdapter.OnItemClickListener itemClickListener = new AddressRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onEditClick(String addressId) {
            // Check if dialog is already shown to prevent duplicate dialogs
            if (getSupportFragmentManager().findFragmentByTag(
                "address_options_dialog_tag") == null) {
                AddressActionsBottomSheetFragment bottomSheet =
                    AddressActionsBottomSheetFragment.newInstance(
                        AddressListActivity.this, addressId);
                // The tag here must match the lookup above, or the duplicate check never finds the
                // open sheet.
                bottomSheet.show(getSupportFragmentManager(),
                    "address_options_dialog_tag");
            }
        }

        @Override
        public void onDeleteClick(String addressId) {
            mOutput.deleteAddress(addressId);
        }

        @Override
        public void onItemClick(int position) {
            // In return mode the tapped address goes back as the selection; otherwise it is
            // confirmed together with the source tab.
            if (shouldReturnResult) {
                mOutput.onAddressSelected(adapter.getItem(position));
            } else {
                mOutput.confirmAddress(adapter.getItem(position), sourceTab);
            }
        }
    };

    @Override
    public void onDeleteAddress(@NonNull String addressId) {
        // Deletes requested from outside the list take the same interactor path as the row's
        // delete button.
        mOutput.deleteAddress(addressId);
    }

    @Override
    public void onAddressDeleted(String deletedAddressId) {
        // Rows are removed by id, not by position, so the row still matches if the list changed
        // meanwhile.
        adapter.removeItemById(deletedAddressId);

        // Update the UI (show empty view if no items)
        emptyView.setVisibility(adapter.getItemCount() <= 0 ?
            View.VISIBLE : View.GONE);
    }


    @Override
    public void showSelectedAddress(AddressBO address) {
        // The same intent becomes the activity result and a local broadcast, so both a
        // result-waiting caller and a "destinationAddressSelected" receiver get the address.
        Intent addressSelectedIntent = new Intent("destinationAddressSelected");
        addressSelectedIntent.putExtra("fromAddressList", true);
        addressSelectedIntent.putExtra("returnedAddress", address);
        setResult(Activity.RESULT_OK, addressSelectedIntent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(addressSelectedIntent);
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }


    @Override
    public BaseInteractorInput getOutput() {
        return mOutput;
    }

    @Override
    public void onEditCompleted() {
        mOutput.trackAddNewAddress();
        // Does the same as onConfirmClick.
        mAddressListRouter.openAddressScreen(sourceTab, sourceName, confirmPromptType, shouldReturnResult);
    }

    @Override
    public void onBackPressed() {
        // The permission request runs before the default back handling.
        mOutput.requestLocationPermission();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddresslistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupViews needs binding to be assigned first.
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the activity returns to the foreground, so changes made on
        // screens opened from here show up.
        mOutput.fetchAddresses();
    }

    @Override
    public void showAddressConfirmFailed() {
        // Only a broadcast is sent and no activity result is set.
        Intent addressChangedIntent = new Intent("destinationAddressChanged");
        addressChangedIntent.putExtra("fromAddressList", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(addressChangedIntent);
    }

    @Override
    public void showAddresses(ArrayList<AddressBO> addresses, String nameSurname) {
        // Kept so later openAddressScreen calls can pass the name.
        sourceName = nameSurname;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new ListDividerItemDecoration(recyclerView.getContext()));
        // A new adapter replaces any earlier one on each call; the click listener is attached
        // before the adapter is set.
        adapter = new AddressRecyclerViewAdapter(
            addresses,
            this,
            shouldReturnResult,
            mOutput.isEditAddressEnabled()
        );

        adapter.setOnItemClickListener(itemClickListener);

        recyclerView.setAdapter(adapter);
        // The empty view and the list always get opposite visibilities.
        emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setupViews() {
        recyclerView = binding.addresslistRecyclerView;
        emptyView = binding.emptyAddressContainer;

        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder().setDisplayNavIcon(true));

        sourceTab = getIntent().getIntExtra("addressListSourceTab", -1);
        confirmPromptType = getIntent().getIntExtra("confirmAddressPromptType", -1);
        shouldReturnResult = "shouldReturnResult".equals(getIntent().getAction());

        mOutput.trackScreenView(sourceTab);

        binding.addAddressButton.setOnClickListener(this::onConfirmClick);
    }
}
