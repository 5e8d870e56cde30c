/*
 * Holds a battery level, a switch state and a land flag as one value.
 */
package com.cyvizo.airblock.vo

data class TurnOnState(val battery: Float, val switchOn: Boolean, val land: Boolean)
