/*
 * Shows a signal-strength gauge whose background, cover and error artwork come from the SignalView
 * XML attributes. setSignalPercent snaps a 0 to 1 value to one of five widths in steps of 0.2 and
 * hands it to setSignalLevel. setSignalLevel applies the stored background and cover and resizes
 * the cover through its percent layout params. A value of exactly zero shows the error artwork
 * when one was configured.
 */
package com.cyvizo.airblock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvizo.airblock.R;

public class SignalView extends FrameLayout {
    private ImageView coverView;
    private View rootView;
    /**
     * These resource ids are read once in initView; 0 means the attribute was not set.
     */
    private int backgroundRes;
    private int coverRes;
    private int errorRes;

    public SignalView(@NonNull Context context) {
        super(context);
        this.initView(context, null);
    }


    private void initView(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every lookup falls back to 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SignalView, 0, 0);
        this.backgroundRes = array.getResourceId(R.styleable.SignalView_signal_background, 0);
        this.coverRes = array.getResourceId(R.styleable.SignalView_signal_cover, 0);
        this.errorRes = array.getResourceId(R.styleable.SignalView_signal_error, 0);
        // The ids are copied into fields first, because the TypedArray cannot be read after it is
        // recycled.
        array.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.rootView = inflater.inflate(R.layout.airblock_signal_widget, null, false);
        this.coverView = (ImageView) this.rootView.findViewById(R.id.signal_cover);
        this.coverView.setImageDrawable(new ColorDrawable(0));
        this.addView(this.rootView);
    }

    /**
     * Applies the background and cover again on every call, so a previous error display is
     * replaced.
     */
    private void setSignalLevel(float level) {
        this.rootView.setBackground(ContextCompat.getDrawable(this.getContext(), this.backgroundRes));
        this.coverView.setImageResource(this.coverRes);
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) this.coverView.getLayoutParams();
        layoutParams.getPercentLayoutInfo().widthPercent = level;
        this.coverView.setLayoutParams(layoutParams);
    }

    /**
     * Each band rounds up to the next 0.2 step: 0.5 passes the 0.4 test and draws 0.6, and 0.15
     * draws 0.2. Negative or NaN input matches no branch and leaves the view as it was.
     */
    public void setSignalPercent(float percent) {
        if (percent >= 0.8F) {
            this.setSignalLevel(1.0F);
        } else if (percent >= 0.6F) {
            this.setSignalLevel(0.8F);
        } else if (percent >= 0.4F) {
            this.setSignalLevel(0.6F);
        } else if (percent >= 0.2F) {
            this.setSignalLevel(0.4F);
        } else if (percent > 0.0F) {
            this.setSignalLevel(0.2F);
        } else if (percent == 0.0F) {
            // Without error artwork, zero is drawn as the normal gauge at zero width.
            if (this.errorRes != 0) {
                this.rootView.setBackground(ContextCompat.getDrawable(this.getContext(), this.errorRes));
                this.coverView.setImageDrawable(new ColorDrawable(0));
            } else {
                this.setSignalLevel(0.0F);
            }
        }

    }

    public SignalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public SignalView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }
}
