/*
 * Pairs an index with an ArrayList of NextServoValue frames, so two frames compare equal when only
 * port and address match.
 */
package com.cyvizo.next.bean

data class NextRecordingItem(val index: Int, val frames: ArrayList<NextServoValue>)
