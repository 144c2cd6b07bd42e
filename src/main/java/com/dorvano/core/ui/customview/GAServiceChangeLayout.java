/*
 * Wraps an inflated layout and forwards clicks on its switch button to a single listener. Every
 * constructor inflates and binds the layout, then wires the button. The listener must be set
 * through setSwitchButtonClickListener, or the public field, before the first click.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvano.R;
import com.dorvano.databinding.LayoutGaServiceChangeBinding;

@Deprecated
public class GAServiceChangeLayout extends ConstraintLayout {

    public interface SwitchButtonClickListener {
        void onSwitchButtonClick(int productIndex);
    }

    //Values
    public SwitchButtonClickListener switchButtonClickListener;

    //Views
    public LayoutGaServiceChangeBinding binding;

    public GAServiceChangeLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public GAServiceChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public GAServiceChangeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating with this view as root attaches the layout's views here, and bind finds them
        // from the returned root.
        binding = LayoutGaServiceChangeBinding.bind(inflate(getContext(), R.layout.layout_ga_service_change, this));
        this.setBackgroundResource(R.color.transparent);
        this.setClickable(false); // none-clickable
        binding.gabottomnavigationviewSwitchButton.setOnClickListener(this::notifySwitchClick);
    }

    private void notifySwitchClick(View view) {
        // The listener always receives 10, whichever click triggered it.
        switchButtonClickListener.onSwitchButtonClick(10);
    }

    public void setSwitchButtonClickListener(SwitchButtonClickListener switchButtonClickListener) {
        this.switchButtonClickListener = switchButtonClickListener;
    }

}
