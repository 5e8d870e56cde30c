/*
 * Presents a title-less calibration dialog that fills its window, whose content is a data-bound
 * layout driven by a TuneViewModel holding this dialog. onCreate sets up the window first, then
 * inflates the binding and adds its root to fill the window.
 */
package com.cyvizo.airblock.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cc.makeblock.dialog.BaseDialog;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.binding.TuneDialogBinding;

public class TuneDialog extends BaseDialog {

    private Context context;

    public TuneDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is added, which happens at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // 增加透明状态栏支持
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then attached by addContentView at match-parent size.
        TuneDialogBinding binding = DataBindingUtil.inflate(mInflater, R.layout.airblock_tune_dialog, null, false);
        binding.setViewModel(new TuneViewModel(this));
        addContentView(binding.getRoot(),
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
    }
}
