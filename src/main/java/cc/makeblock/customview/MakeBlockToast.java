/*
 * Wraps a Toast whose custom view is this layout holding one text. The toast is shown for the long
 * duration, centred and shifted by the offset ScreenUtils reports; cancelDelayed dismisses it
 * later.
 */
package cc.makeblock.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cc.makeblock.makeblock.engine.utils.ScreenUtils;

import com.cyvizo.basicview.R;

public class MakeBlockToast extends RelativeLayout {
    private FitWidthTextView textView;
    private Toast toast;

    public MakeBlockToast(Context context) {
        super(context);
        toast = new Toast(context);
        initView(context);
    }

    private void initView(Context context) {
        // Requires an Activity context; any other context fails this cast.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rootView = inflater.inflate(R.layout.toast_makeblock, this);
        textView = rootView.findViewById(R.id.toast_text);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        toast.setView(this);
        toast.setDuration(Toast.LENGTH_LONG);
        // The y offset is the negated ScreenUtils value, so a positive value raises the toast
        // above the centre.
        toast.setGravity(Gravity.CENTER, 0, -ScreenUtils.getVerticalOffset(context));
    }

    public void cancel() {
        toast.cancel();
    }

    /**
     * delay is in milliseconds. The no-argument Handler binds to the calling thread's Looper, so
     * this must be called on a thread that has one, such as the main thread.
     */
    public void cancelDelayed(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
            }
        }, delay);
    }

    public void show() {
        toast.show();
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
