package com.cyvizo.codey.generated.callback;

import com.cyvizo.common.view.SkillView;

/**
 * A skill press handed to the binding with the id of the view it came from.
 */
public final class SkillTriggerCallback implements SkillView.SkillListener {
    final FinishListener listener;
    final int sourceId;

    public SkillTriggerCallback(FinishListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onSkillTriggered() {
        listener.onSkillTrigger(sourceId);
    }

    public interface FinishListener {
        void onSkillTrigger(int sourceId);
    }
}
