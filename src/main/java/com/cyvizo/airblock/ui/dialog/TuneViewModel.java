/*
 * Drives the calibration dialog's bindable state from idle to busy to done. startTuning sends the
 * board calibration at once and the gyroscope calibration one second later, then marks tuning done
 * after two seconds. Each state change calls notifyChange so every bound property refreshes.
 */
package com.cyvizo.airblock.ui.dialog;

import android.os.Handler;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.cyvizo.airblock.instruction.AirBlock;

public class TuneViewModel extends BaseObservable {

    private TuneDialog dialog;
    /**
     * Created without a Looper argument, so the delayed steps run on the thread that built this
     * model.
     */
    private Handler handler;

    public TuneViewModel(TuneDialog dialog) {
        this.dialog = dialog;
        handler = new Handler();
    }

    private boolean isBusy = false;
    private boolean isDone = false;

    @Bindable
    public boolean isIdle() {
        // Derived from the two flags, so a notifyChange must follow any flag change for this value
        // to refresh.
        return !isDone && !isBusy;
    }

    @Bindable
    public boolean isDone() {
        return isDone;
    }

    @Bindable
    public boolean isBusy() {
        return isBusy;
    }

    public void startTuning() {
        AirBlock.INSTANCE.calibrateBoard();
        isBusy = true;
        notifyChange();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AirBlock.INSTANCE.calibrateGyroscope();
            }
        },1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBusy = false;
                isDone = true;
                notifyChange();
            }
        },2000);

    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
