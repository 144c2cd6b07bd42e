/*
 * Binds the ga_food_seekbar layout by inflating it directly into a parent ViewGroup and then
 * binding against that parent, so getRoot returns the caller's ViewGroup. bind resolves
 * centerView, seekBar, tvSeekBarIndicator, tvSeekBarMaxText and tvSeekBarMinText in that order. It
 * fails with a NullPointerException naming the first id that is missing. The shape matches
 * GaArtisanSeekbarBinding, differing only in the layout inflated.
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

public final class GaFoodSeekbarBinding implements ViewBinding {

    /**
     * Kept as a plain View; bind does no cast, so the id alone decides which view lands here.
     */
    public final View centerView;
    public final AppCompatTextView indicatorText;
    /**
     * Whatever view bind was given, which is the parent when bind is reached through inflateInto.
     */
    public final View rootView;
    public final SeekBar seekBar;
    public final AppCompatTextView maxText;
    public final AppCompatTextView minText;

    public GaFoodSeekbarBinding(View view, View view2, SeekBar seekBar,
                                AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                                AppCompatTextView appCompatTextView3) {
        this.rootView = view;
        this.centerView = view2;
        this.seekBar = seekBar;
        // The indicator, max and min fields are filled from tvSeekBarIndicator, tvSeekBarMaxText
        // and tvSeekBarMinText respectively.
        this.indicatorText = appCompatTextView;
        this.maxText = appCompatTextView2;
        this.minText = appCompatTextView3;
    }

    @NonNull
    public static GaFoodSeekbarBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on the first null result it still names the
        // failed id. For example, a missing seekBar stops the chain after centerView, and the
        // message names seekBar.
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
                            return new GaFoodSeekbarBinding(view, centerView, seekBar, appCompatTextView, appCompatTextView2,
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
    public static GaFoodSeekbarBinding inflateInto(@NonNull LayoutInflater layoutInflater,
                                                   @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Supplying viewGroup as root attaches the inflated views to it, so bind(viewGroup)
            // can locate them among the parent's descendants.
            layoutInflater.inflate(R.layout.ga_food_seekbar, viewGroup);
            return bind(viewGroup);
        }
        // Reached only for a null parent, with the message parent, before anything is inflated.
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
