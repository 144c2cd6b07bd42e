/*
 * Bottom sheet that lists the merchants of an STKMerchantsResponse, narrows them as the user types
 * into a search box, and reports the outcome to a MerchantSelectionListener. A tap in
 * MerchantAdapter comes back through onMerchantSelected, which forwards the merchant, sets the
 * selected flag and dismisses the sheet. onDismiss then tells the listener whether the sheet
 * closed after a selection. The listener and merchants fields are set only by newInstance and are
 * used without null checks.
 */
package app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MerchantAdapter;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.STKMerchantsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MerchantSearchSheet extends BottomSheetDialogFragment implements MerchantAdapter.MerchantSelectListener {
    public MerchantSelectionListener listener;
    public STKMerchantsResponse merchants;
    public boolean selected = false;

    public static MerchantSearchSheet newInstance(MerchantSelectionListener listener,STKMerchantsResponse merchants) {
        MerchantSearchSheet merchantSearchSheet = new MerchantSearchSheet();
        merchantSearchSheet.listener = listener;
        merchantSearchSheet.merchants = merchants;
        return merchantSearchSheet;
    }

    /**
     * Peek height is 95% of the full display height, e.g. 2000 px gives 1900 px. The
     * multiplication comes first and integer division rounds down.
     */
    private int getDialogHeight() {
        int screenHeight = getScreenHeight();
        int dialogHeight = (screenHeight * 95) / 100;
        return dialogHeight;
    }

    private int getScreenHeight() {
        // Resources.getSystem() gives the metrics of the whole device display, not of this
        // fragment's context.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getTheme() {
        return R.style.bxsdk_CustomBottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.getBehavior().setPeekHeight(getDialogHeight());
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at the peek height that was
        // just set to 95% of the screen.
        dialog.getBehavior().setState(4);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bxsdk_fragment_roundup_bottom, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // selected stays false unless onMerchantSelected ran first, so the listener can tell a
        // pick from a cancel.
        listener.onDismissed(selected);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with the full, unfiltered list. Each text change then replaces its
        // list with a filtered one.
        MerchantAdapter merchantAdapter = new MerchantAdapter(getContext(), merchants.getMerchantInfoList(), this);
        RecyclerView list = view.findViewById(R.id.stk_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(merchantAdapter);
        AppCompatEditText searchInput = view.findViewById(R.id.stk_search);
        AppCompatTextView noResultText = view.findViewById(R.id.no_stk_found_text);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke filters the whole original list again, so deleting characters
                // brings earlier matches back.
                List<MerchantSTKInfo> filtered = filterByName(s.toString());
                if (filtered.isEmpty()) {
                    noResultText.setVisibility(View.VISIBLE);
                } else {
                    noResultText.setVisibility(View.GONE);
                }
                merchantAdapter.merchants = filtered;
                merchantAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Case-insensitive substring match on the merchant name, using the default locale. An empty
     * query matches every merchant with a non-null name. Merchants with a null name are never
     * included, and a null list gives an empty result.
     */
    public final List<MerchantSTKInfo> filterByName(String q) {
        List<MerchantSTKInfo> names = new ArrayList<>();
        if (merchants.getMerchantInfoList() != null) {
            for (MerchantSTKInfo name : merchants.getMerchantInfoList()) {
                if (name.getName() != null) {
                    if (name.getName().toLowerCase(Locale.getDefault()).contains(q.toLowerCase(Locale.getDefault()))) {
                        names.add(name);
                    }
                }
            }
        }
        return names;
    }

    @Override
    public void onMerchantSelected(MerchantSTKInfo merchantSTKInfo) {
        listener.onMerchantSelected(merchantSTKInfo);
        // The flag is set before dismiss so that the resulting onDismiss reports true.
        selected = true;
        dismiss();
    }

    public interface MerchantSelectionListener {
        void onMerchantSelected(MerchantSTKInfo merchantSTKInfo);

        void onDismissed(boolean selected);
    }
}
