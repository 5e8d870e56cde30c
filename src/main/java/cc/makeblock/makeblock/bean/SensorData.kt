/*
 * Immutable reading: a float value taken from a numbered port.
 */
package cc.makeblock.makeblock.bean

data class SensorData(val port: Int, val data: Float)
