/*
 * Base activity that creates a subclass-supplied control model in onCreate and releases that same
 * model in onDestroy, also caching the repository's current device name.
 */
package com.cyvizo.mbotseries.ui;

import android.os.Bundle;

import com.cyvizo.common.base.NotifyBluetoothActivity;
import com.cyvizo.common.repository.MKRepository;

/**
 * 抽象通用页面的基类
 */
public abstract class PlaygroundActivity<T extends ControlModel> extends NotifyBluetoothActivity {
    protected T model;

    protected String mBotName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses may use model only after calling super.onCreate, since it is null until this
        // line runs.
        model = createModel();
        mBotName = (String) MKRepository.INSTANCE.getAppDeviceName2().getValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.release();
    }

    protected abstract T createModel();
}
