/*
 * Adapts PathMap's path-finished listener to a PathHandler, forwarding the updated PointF list
 * unchanged with the viewId fixed at construction, so one handler can serve several path maps.
 */
package com.cyvizo.mbotseries.generated.callback;

import com.cyvizo.mbotseries.customview.PathMap;

public final class PathCallback implements PathMap.OnDrawPathFinishListener {
    final PathHandler handler;
    final int viewId;

    public PathCallback(PathHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onPathUpdated(java.util.List<android.graphics.PointF> pt) {
        handler.onPathChanged(viewId, pt);
    }

    public interface PathHandler {
        void onPathChanged(int viewId, java.util.List<android.graphics.PointF> pt);
    }
}
