/*
 * Binds the ga_artisan_seekbar layout, whose views are inflated straight into a parent the caller
 * supplies instead of under a root of their own. inflateInto inflates into that parent and then
 * binds against the parent itself, so getRoot returns the caller's ViewGroup. bind looks up a
 * center view, the SeekBar, and the indicator, max and min text views in that order. It throws a
 * NullPointerException naming the first one it does not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class GaArtisanSeekbarBinding implements ViewBinding {

    /**
     * Typed as plain View and never cast in bind, so a view of any class with id centerView is
     * accepted.
     */
    public final View centerView;
    public final AppCompatTextView indicatorText;
    /**
     * The view passed to bind; through inflateInto this is the parent ViewGroup, not a view
     * created by the layout.
     */
    public final View rootView;
    public final SeekBar seekBar;
    public final AppCompatTextView maxText;
    public final AppCompatTextView minText;

    public GaArtisanSeekbarBinding(View view, View view2, SeekBar seekBar,
                                   AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                                   AppCompatTextView appCompatTextView3) {
        this.rootView = view;
        this.centerView = view2;
        this.seekBar = seekBar;
        // The three text views come from tvSeekBarIndicator, tvSeekBarMaxText and
        // tvSeekBarMinText, and bind passes them in that order.
        this.indicatorText = appCompatTextView;
        this.maxText = appCompatTextView2;
        this.minText = appCompatTextView3;
    }

    @NonNull
    public static GaArtisanSeekbarBinding bind(@NonNull View view) {
        // If, say, tvSeekBarMaxText is missing, i is left at that id after the centerView, seekBar
        // and indicator lookups pass, and the message names it.
        int i = R.id.centerView;
        View centerView = ViewBindings.findChildViewById(view, i);
        if (centerView != null) {
            i = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
            if (seekBar != null) {
                i = R.id.tvSeekBarIndicator;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.tvSeekBarMaxText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.tvSeekBarMinText;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView3 != null) {
                            return new GaArtisanSeekbarBinding(view, centerView, seekBar, appCompatTextView, appCompatTextView2,
                                    appCompatTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static GaArtisanSeekbarBinding inflateInto(@NonNull LayoutInflater layoutInflater,
                                                      @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup because a non-null root
            // is given, which is why the next bind can find them as descendants of viewGroup.
            layoutInflater.inflate(R.layout.ga_artisan_seekbar, viewGroup);
            return bind(viewGroup);
        }
        // A null parent gets a NullPointerException with the message parent before any inflation.
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
