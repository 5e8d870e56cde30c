package com.cyvizo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A skill button: a tap starts the skill (trigger listener) unless the view is cancelled, and when
 * the skill has run for its duration the finish listener is told. Taps while a skill runs are
 * ignored.
 */
public class SkillView extends AppCompatImageView {
    private static final long SKILL_DURATION_MS = 3000L;

    private SkillListener skillListener;
    private FinishListener finishListener;
    private boolean cancel;
    private boolean running;

    private final Runnable finish = () -> {
        running = false;
        if (finishListener != null) {
            finishListener.onSkillFinished();
        }
    };

    public SkillView(Context context) {
        this(context, null);
    }

    public SkillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (cancel || running) {
                return;
            }
            running = true;
            if (skillListener != null) {
                skillListener.onSkillPressed();
            }
            postDelayed(finish, SKILL_DURATION_MS);
        });
    }

    public void setOnSkillTriggerListener(SkillListener listener) {
        skillListener = listener;
    }

    public void setOnSkillFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    /** A cancelled view takes no taps and ends a running skill at once. */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
        if (cancel && running) {
            removeCallbacks(finish);
            finish.run();
        }
    }

    public interface SkillListener {
        void onSkillPressed();
    }

    public interface FinishListener {
        void onSkillFinished();
    }

    public interface SkillFinishListener extends FinishListener {
    }
}
