/*
 * Adapts a plain view click into a ClickHandler call that also carries the position fixed at
 * construction, so one handler can serve many views.
 */
package com.cyvizo.next.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickHandler listener;
    final int position;

    public OnClickListener(ClickHandler clickHandler, int n) {
        this.listener = clickHandler;
        this.position = n;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener.onItemClick(this.position, view);
    }

    public static interface ClickHandler {
        void onItemClick(int n, android.view.View view);
    }

}
