/*
 * Adapts a SkillView listener to a SkillHandler: each trigger calls onSkillClick with the viewId
 * set at construction, letting one handler tell skill views apart.
 */
package com.cyvizo.mbotseries.generated.callback;

import com.cyvizo.common.view.SkillView;

public final class SkillCallback implements SkillView.SkillListener {
    final SkillHandler handler;
    final int viewId;

    public SkillCallback(SkillHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onSkillTriggered() {
        handler.onSkillClick(viewId);
    }

    public interface SkillHandler {
        void onSkillClick(int viewId);
    }
}
