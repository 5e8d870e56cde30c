/*
 * Three phases of a firmware update, observed by the update screen.
 */
package com.cyvizo.airblock.ui.update

enum class FirmwareUpdateState {
    Updating, UpdateSuccess, UpdateFail
}
