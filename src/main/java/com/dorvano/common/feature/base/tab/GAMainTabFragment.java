/*
 * Base fragment for the main tabs. It forwards lifecycle events to the interactor returned by
 * getInteractor() and reports tab selection to an attachable TabSelectListener. Selection state
 * lives in three flags: pendingSelection records a selection that arrived before any listener,
 * attachTabSelectListener replays it, and selectionNotified limits delivery to once when
 * notifyImmediately is set.
 */
package com.dorvano.common.feature.base.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.feature.base.tab.listener.CategoryDetailReplacementListener;

/**
 * Base class for all tab fragments.
 */
public abstract class GAMainTabFragment extends Fragment {
    public interface TabSelectListener {
        void onSelected();
        void onUnselected();
    }

    public TabSelectListener tabSelectListener;
    public CategoryDetailReplacementListener categoryDetailReplacementListener;
    /**
     * notifyImmediately is overwritten on every attachTabSelectListener call; this class only ever
     * sets selectionNotified to true.
     */
    public boolean notifyImmediately = false;
    public boolean selectionNotified = false;
    public boolean pendingSelection = false;

    public abstract BaseInteractorInput getInteractor();

    public void notifySelected() {
        // With notifyImmediately the selection is reported only once; without a listener it waits until one is attached.
        if (tabSelectListener != null) {
            if (notifyImmediately) {
                if (!selectionNotified) {
                    selectionNotified = true;
                    tabSelectListener.onSelected();
                }
            } else {
                tabSelectListener.onSelected();
            }
            return;
        }
        pendingSelection = true;
    }

    /**
     * Unselection is not queued: without a listener it is dropped.
     */
    public void notifyUnselected() {
        if (tabSelectListener != null) {
            tabSelectListener.onUnselected();
        }
    }

    public void setCategoryDetailReplacementListener(CategoryDetailReplacementListener listener) {
        categoryDetailReplacementListener = listener;
    }

    /**
     * Example: notifySelected() with no listener sets pendingSelection. attachTabSelectListener(l,
     * true) then clears it and calls notifySelected, which sets selectionNotified and calls
     * l.onSelected() once; later notifySelected calls deliver nothing. Passing a null listener
     * here puts a replayed selection back into pendingSelection.
     */
    public void attachTabSelectListener(TabSelectListener tabSelectListener, boolean notifyImmediately) {
        this.tabSelectListener = tabSelectListener;
        this.notifyImmediately = notifyImmediately;
        if (pendingSelection) {
            pendingSelection = false;
            notifySelected();
        }
    }

    public boolean isSelectionNotified() {
        return selectionNotified;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getInteractor() must already return a non-null interactor when the fragment attaches,
        // because it is called here before any view exists.
        getInteractor().trackScreen("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        // The interactor is told it is destroyed before the fragment's own detach work runs.
        getInteractor().onDestroyed();
        super.onDetach();
    }

    @Override
    public void onResume() {
        getInteractor().onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        // The interactor's onPause is driven from onStop, so it is not called when the fragment
        // only pauses while still visible.
        getInteractor().onPause();
        super.onStop();
    }
}
