/*
 * Wraps a Toast whose custom view is this layout, inflated with an icon and a text and shown
 * centred for the short duration. setIcon and setText change that view; show and cancel pass
 * straight to the toast.
 */
package cc.makeblock.customview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cyvizo.basicview.R;

public class MakeBlockImageToast extends RelativeLayout {
    private FitWidthTextView textView;
    private ImageView iconView;
    private Toast toast;

    public MakeBlockImageToast(Context context) {
        super(context);
        toast = new Toast(context);
        initView(context);
    }

    private void initView(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // With this as root, the inflated children attach to this view and the call returns this
        // view, so the wrap-content params below apply to it.
        View rootView = inflater.inflate(R.layout.toast_image_makeblock, this);
        textView = rootView.findViewById(R.id.toast_text);
        iconView = rootView.findViewById(R.id.image_icon);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        toast.setView(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void cancel() {
        toast.cancel();
    }

    public void show() {
        toast.show();
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
