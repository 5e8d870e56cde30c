/*
 * Abstract control model base that only adds the fixed mBot device name constant.
 */
package com.cyvizo.mbotseries.ui;

public abstract class MBotPlayground extends ControlModel {
    protected final static String mBotName = "mBot";
}
