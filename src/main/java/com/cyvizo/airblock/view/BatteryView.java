/*
 * Shows a battery gauge by inflating a layout whose cover image is sized by a percent-layout
 * width. setBatteryPercent takes a fraction, not a percentage, and picks one of six bands. The
 * three upper bands use the blue artwork and set the cover width to 1.0, 0.8 or 0.6. The next two
 * bands switch to orange or red artwork. Anything at or below zero shows an error background with
 * a transparent cover.
 */
package com.cyvizo.airblock.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvizo.airblock.R;

public class BatteryView extends FrameLayout {
    private ImageView levelIcon;
    private View backgroundView;

    public BatteryView(Context context) {
        super(context);
        this.initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.backgroundView = inflater.inflate(R.layout.airblock_battery_widget, null, false);
        this.levelIcon = (ImageView)this.backgroundView.findViewById(R.id.battery_cover);
        // The cover stays transparent until the first setBatteryPercent call, so only the
        // background layout shows.
        this.levelIcon.setImageDrawable(new ColorDrawable(0));
        this.addView(this.backgroundView);
    }

    /**
     * Expects a value from 0 to 1. For example, 0.65 fails the 0.8 test, passes the 0.6 test and
     * draws the cover at 0.8 width. A NaN fails every comparison and lands in the error branch.
     */
    public void setBatteryPercent(float percent) {
        PercentRelativeLayout.LayoutParams layoutParams;
        if ((double)percent >= 0.8D) {
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_background_blue));
            this.levelIcon.setImageResource(R.drawable.playground_airblock_battery_unit_blue);
            // The cast relies on the cover's parent in the layout being a PercentRelativeLayout;
            // any other parent's params would throw a ClassCastException here.
            layoutParams = (PercentRelativeLayout.LayoutParams)this.levelIcon.getLayoutParams();
            layoutParams.getPercentLayoutInfo().widthPercent = 1.0F;
            // Setting the params again is what makes the view request a new layout with the
            // changed width.
            this.levelIcon.setLayoutParams(layoutParams);
        } else if ((double)percent >= 0.6D) {
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_background_blue));
            this.levelIcon.setImageResource(R.drawable.playground_airblock_battery_unit_blue);
            layoutParams = (PercentRelativeLayout.LayoutParams)this.levelIcon.getLayoutParams();
            layoutParams.getPercentLayoutInfo().widthPercent = 0.8F;
            this.levelIcon.setLayoutParams(layoutParams);
        } else if ((double)percent >= 0.4D) {
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_background_blue));
            this.levelIcon.setImageResource(R.drawable.playground_airblock_battery_unit_blue);
            layoutParams = (PercentRelativeLayout.LayoutParams)this.levelIcon.getLayoutParams();
            layoutParams.getPercentLayoutInfo().widthPercent = 0.6F;
            this.levelIcon.setLayoutParams(layoutParams);
        } else if ((double)percent >= 0.2D) {
            // The orange and red bands set no width, so the cover keeps whatever widthPercent an
            // earlier call left, or the layout's own value.
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_background_orange));
            this.levelIcon.setImageResource(R.drawable.playground_airblock_battery_unit_orange);
        } else if (percent > 0.0F) {
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_background_red));
            this.levelIcon.setImageResource(R.drawable.playground_airblock_battery_unit_red);
        } else {
            this.backgroundView.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.playground_airblock_battery_error));
            // Clearing the cover leaves only the error artwork visible.
            this.levelIcon.setImageDrawable(new ColorDrawable(0));
        }

    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }


    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }
}
