/*
 * Base view that throttles values passed to submit, so the subclass's dispatch runs at most once
 * per DELAY_MS (100 ms) while the last value submitted still gets delivered. A first submit in
 * INIT dispatches at once, schedules ThrottleTask and moves to SEND. Later submits in SEND or WAIT
 * only overwrite pendingValue. When the task fires, WAIT dispatches the pending value, returns to
 * SEND and reschedules, while SEND ends the cycle back in INIT. Example: submitting a at 0 ms, b
 * at 30 ms and c at 60 ms dispatches a at 0 ms and c at 100 ms, and with nothing newer the state
 * resets at 200 ms.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public abstract class FrequencyRestrictedView<T> extends FrameLayout {

    protected enum HandleState {
        INIT,
        SEND,
        WAIT
    }

    // 重置状态的延迟时长
    private static final long DELAY_MS = 100;

    private HandleState state = HandleState.INIT;

    private ThrottleTask throttleTask;

    private T pendingValue;

    public FrequencyRestrictedView(Context context) {
        super(context);
    }

    public FrequencyRestrictedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrequencyRestrictedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void submit(T value) {
        switch (state) {
            case INIT:
                dispatch(value);
                if (throttleTask == null) {
                    // One task is created on first use and reused for every later cycle.
                    throttleTask = new ThrottleTask(DELAY_MS);
                }
                postDelayed(throttleTask, DELAY_MS);
                state = HandleState.SEND;
                break;
            case SEND:
                pendingValue = value;
                state = HandleState.WAIT;
                break;
            case WAIT:
                pendingValue = value;
                break;
        }
    }

    // 分发数据，每个间隔内最多调用一次
    protected abstract void dispatch(T value);

    private class ThrottleTask implements Runnable {

        private long interval = 50;

        public ThrottleTask(long interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            switch (state) {
                case INIT:
                    // INIT cannot be reached here, because the task is only posted after submit
                    // has left INIT, and it stops rescheduling once it sets INIT.
                    throw new RuntimeException("不应该进到这里的");
                case SEND:
                    //结束流程
                    pendingValue = null;
                    state = HandleState.INIT;
                    break;
                case WAIT:
                    //通知
                    dispatch(pendingValue);
                    state = HandleState.SEND;
                    //延迟后继续判断
                    postDelayed(this, interval);
                    break;
            }
        }
    }


}
