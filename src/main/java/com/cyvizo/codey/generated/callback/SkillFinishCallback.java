package com.cyvizo.codey.generated.callback;

import com.cyvizo.common.view.SkillView;

/**
 * The end of a skill handed to the binding with the id of the view it came from.
 */
public final class SkillFinishCallback implements SkillView.SkillFinishListener {
    final TriggerListener listener;
    final int sourceId;

    public SkillFinishCallback(TriggerListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onSkillFinished() {
        listener.onSkillFinish(sourceId);
    }

    public interface TriggerListener {
        void onSkillFinish(int sourceId);
    }
}
