/*
 * Shifts robot type codes by a fixed offset of 10, so type 3 becomes 13.
 */
package com.cyvizo.common.db.config

class RobotTypeConfig {

  companion object RobotTypeHelper {
    const val DEFAULT_TYPE = 0

    private const val OFFSET = 10

    fun toOffsetType(robotType: Int): Int {
      return robotType + OFFSET
    }
  }
}
