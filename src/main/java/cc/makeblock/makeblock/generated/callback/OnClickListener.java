/*
 * Forwards platform view clicks to a shared ClickHandler, adding the fixed constructor index so
 * one handler can serve several views.
 */
package cc.makeblock.makeblock.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int index;

    public OnClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.handleClick(index, view);
    }

    public interface ClickHandler {
        void handleClick(int index, android.view.View view);
    }
}
