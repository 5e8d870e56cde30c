/*
 * Low-level Bluetooth states set by BleConnector and translated by ConnectViewModel into
 * ConnectState.
 */
package com.cyvizo.connect.model

enum class BleState {
    NotSupport, Disable,
    Connecting, Scan, Fail, Disconnected, Connected
}
