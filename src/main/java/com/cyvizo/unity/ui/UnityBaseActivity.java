package com.cyvizo.unity.ui;

import cc.makeblock.makeblock.base.BaseActivity;

/**
 * Base of the screens that host Unity: a full-screen app activity with the colour of the page shown
 * while Unity loads.
 */
public abstract class UnityBaseActivity extends BaseActivity {

    /** Colour resource of the loading page; subclasses set it before super.onCreate. */
    protected int loadingBackground;
}
