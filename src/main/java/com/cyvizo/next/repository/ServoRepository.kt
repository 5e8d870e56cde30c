/*
 * Singleton that mirrors the servo list reported through ServoManager and sends per-servo
 * instructions using each servo's port and address. The listener is registered in init on first
 * access, so servos is empty until it fires.
 */
package com.cyvizo.next.repository

import com.cyvizo.next.bean.Servo
import com.cyvizo.next.instruction.NextControlInstruction

object ServoRepository {
    private var servos = ArrayList<Servo>()

    init {
        // Keep the local servo list in sync with the servo manager
        ServoManager.addListener(object : ServoListListener {
            override fun onServoListChanged(servoList: ArrayList<Servo>, servoNewAddList: ArrayList<Servo>, servoNewDeleteList: ArrayList<Servo>) {
                // Keeps the reported list by reference, replacing the previous one wholesale.
                servos = servoList
            }
        })
    }

    fun stopPorts() {
        // Always four fixed ports, regardless of servos.
        for (portId in 1..4) {
            NextControlInstruction.queryPort(portId)
        }
    }

    fun enableServos() {
        for (servo in servos) {
            NextControlInstruction.setPortMode(servo.port, servo.address, 1)
        }
    }

    fun setServosAngle(data: Short, speed: Int) {
        for (servo in servos) {
            NextControlInstruction.setServo(servo.port, servo.address, data, speed.toShort())
        }
    }

    fun setServosData(servoList: List<Servo>, dataList: List<Short>, speed: Int) {
        // Loops over dataList, so servoList needs at least as many entries; otherwise indexing
        // throws IndexOutOfBoundsException.
        for ((index, value) in dataList.withIndex()) {
            NextControlInstruction.setServo(servoList[index].port, servoList[index].address, value, speed.toShort())
        }
    }

    fun setAllServosData(data: Short) {
        for (servo in servos) {
            NextControlInstruction.writeDigital(servo.port, servo.address, data)
        }
    }

    fun disableServos() {
        for (servo in servos) {
            NextControlInstruction.setPortMode(servo.port, servo.address, 0)
        }
    }
}
