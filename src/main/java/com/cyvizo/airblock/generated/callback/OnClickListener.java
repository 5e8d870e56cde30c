package com.cyvizo.airblock.generated.callback;

import android.view.View;

/**
 * Turns View clicks into one delegate call, tagged with the viewId fixed at construction, so one
 * delegate can serve several views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickDelegate handler; // 点击事件代理
    final int viewId; // 创建时传入的来源 ID

    public OnClickListener(ClickDelegate handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // handler is not null-checked.
        handler.onViewClicked(viewId, v); // 传递 viewId 和 view
    }

    /**
     * 点击事件代理接口，提供点击事件的回调方法。
     */
    public interface ClickDelegate {
        /**
         * 当 View 被点击时触发该方法。
         *
         * @param viewId 创建监听器时传入的 ID
         * @param view   被点击的 View 对象
         */
        void onViewClicked(int viewId, View view);
    }
}
