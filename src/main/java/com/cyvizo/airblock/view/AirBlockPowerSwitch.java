/*
 * Cross-fades two stacked images to show a power switch state, inside a frequency-restricted
 * container view. Each constructor inflates the widget layout and adds it as a child. setState
 * compares the requested state with the on flag and, only when they differ, calls toggle. toggle
 * starts two 300 ms alpha animations running in opposite directions and flips the flag.
 */
package com.cyvizo.airblock.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.makeblock.customview.FrequencyRestrictedView;

import com.cyvizo.airblock.R;

public class AirBlockPowerSwitch extends FrequencyRestrictedView<AirBlockPowerSwitch.State> {
    private ImageView offImage;
    private ImageView onImage;
    /**
     * Starts false, matching the initial alphas set in initView: offImage is hidden and onImage
     * keeps its layout alpha.
     */
    private boolean on = false;

    public AirBlockPowerSwitch(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.airblock_power_switch_widget, null, false);
        this.offImage = (ImageView)view.findViewById(R.id.power_switch_off);
        this.onImage = (ImageView)view.findViewById(R.id.power_switch_on);
        // Only offImage is faded here; onImage keeps the alpha given in the layout.
        this.offImage.setAlpha(0.0F);
        this.addView(view);

    }

    private void toggle() {
        ObjectAnimator offAnimator;
        ObjectAnimator onAnimator;
        // The branch is chosen before the flag flips. While on is true, offImage fades from 1 to 0
        // and onImage from 0 to 1, and then on becomes false.
        if (on) {
            offAnimator = ObjectAnimator.ofFloat(this.offImage, "alpha", new float[]{1.0F, 0.0F});
            onAnimator = ObjectAnimator.ofFloat(this.onImage, "alpha", new float[]{0.0F, 1.0F});
            on = false;
        } else {
            offAnimator = ObjectAnimator.ofFloat(this.offImage, "alpha", new float[]{0.0F, 1.0F});
            onAnimator = ObjectAnimator.ofFloat(this.onImage, "alpha", new float[]{1.0F, 0.0F});
            on = true;
        }
        offAnimator.setDuration(300L);
        onAnimator.setDuration(300L);
        offAnimator.start();
        onAnimator.start();
    }

    public void setState(boolean state) {
        // Repeated calls with the same value do nothing, so a running animation is never restarted
        // by them.
        if(state != on) {
            toggle();
        }
    }

    public AirBlockPowerSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public AirBlockPowerSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    class State {
        private boolean state;

        public State(boolean state) {
            this.state = state;
        }

        
    }

    @Override
    protected void dispatch(AirBlockPowerSwitch.State state) {

    }
}
