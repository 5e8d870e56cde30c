/*
 * Callback receiving the full servo list plus added and deleted servos; lambda-compatible.
 */
package com.cyvizo.next.repository

import com.cyvizo.next.bean.Servo

fun interface ServoListListener {
    fun onServoListChanged(
        servoList: ArrayList<Servo>,
        servoNewAddList: ArrayList<Servo>,
        servoNewDeleteList: ArrayList<Servo>
    )
}
