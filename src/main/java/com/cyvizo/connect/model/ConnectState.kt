/*
 * Connect-screen states; List marks the device list shown while scanning continues.
 */
package com.cyvizo.connect.model

enum class ConnectState {
    Disable, NotSupport,
    Scan, List, Connecting, Fail, Connected, Success, Disconnected
}
