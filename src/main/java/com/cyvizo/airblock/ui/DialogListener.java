/*
 * Callbacks for input changes, dismissal, and tuning start and stop.
 */
package com.cyvizo.airblock.ui;

public interface DialogListener {
    void onInputChanged(String input);

    void onDismiss();

    void onTuneStart();

    void onTuneStop();
}
