/*
 * Builds outgoing command frames through static factory functions that keep no state and return a
 * new frame on each call. Each factory picks a builder by target (the ESP32 builder, the STM32
 * builder, a servo builder addressed by port and address, or the generic createInstruction) and
 * passes it a lambda. That lambda appends a leading command byte, then any arguments in the order
 * written, so the append order fixes the payload layout. fromBytes and fromIntegers instead wrap
 * data the caller supplies as length-prefixed instructions.
 */
package com.cyvizo.next.instruction

/**
 * All factories sit in the companion object, so callers use calls like
 * NextInstruction.joystick(...) without an instance.
 */
class NextInstruction {
    companion object {

        // ESP32 core
         fun firmwareVersion(): NextFrameInstruction{
                      return nextEsp32Instruction(0){
                        addByte(0x12)
                      }
         }

         /**
          * The four stick values follow the command byte as typed shorts in the order lx, ly, rx,
          * ry, so swapping arguments swaps their places in the frame.
          */
         fun joystick(lx: Short, ly: Short, rx: Short, ry: Short): NextFrameInstruction{
                   return nextEsp32Instruction(0){
               addByte(0x06)
               addTypedShort(lx)
               addTypedShort(ly)
               addTypedShort(rx)
               addTypedShort(ry)
            }
         }

         fun startAction(action: Byte): NextFrameInstruction{
                    return nextEsp32Instruction(0){
               addByte(0x05)
               addByte(action)
            }
         }
 /**
     * 机器人和外围零部件电气
     */
    fun electricity():NextFrameInstruction{
        return nextEsp32Instruction(0){
                           addByte(0x73)
                        }
    }

    /**
     * setOnline and setOffLine share command byte 0x71 and differ only in the byte after it, 0x01
     * versus 0x02.
     */
    fun setOnline(): NextFrameInstruction {
        return nextEsp32Instruction(0){
                              addByte(0x71)
                              addByte(0x01.toByte())
        }
    }
    fun setOffLine(): NextFrameInstruction {
        return nextEsp32Instruction(0){
                              addByte(0x71)
                              addByte(0x02.toByte())
       }

    }

         // STM32 core
         fun getMode(): NextFrameInstruction{
                  return nextStm32Instruction(0){
                      addByte(0x03)
                  }
         }

          /**
           * The mode byte is appended unchanged after command byte 0x04, with no range check here.
           */
          fun setMode(mode: Byte): NextFrameInstruction{
          return nextStm32Instruction(0){
              addByte(0x04)
              addByte(mode)
          }
          }
         fun startMode(): NextFrameInstruction{
          return nextStm32Instruction(0){
              addByte(0x01)
          }
         }
          fun stopMode(): NextFrameInstruction{
          return nextStm32Instruction(0){
              addByte(0x02)
          }
          }

        fun appControl(): NextFrameInstruction {
                   return nextStm32Instruction(0){
              addByteValue(0x7f)
          }
          }
          fun zeroPoint(): NextFrameInstruction{
          return nextStm32Instruction(0){
              addByte(0x07)
          }
          }

         /**
          * writeUp and writeDown use the same layout, x then y as typed floats, and differ only in
          * the command byte, 0x28 versus 0x29.
          */
         fun writeUp(x: Float, y: Float): NextFrameInstruction {
                  return nextStm32Instruction(0){
              addByte(0x28)
              addTypedFloat(x)
              addTypedFloat(y)
          }
          }

          fun writeDown(x: Float, y: Float): NextFrameInstruction{
          return nextStm32Instruction(0){
              addByte(0x29)
              addTypedFloat(x)
              addTypedFloat(y)
          }
      }

        fun writeReset(): NextFrameInstruction {
                  return nextStm32Instruction(0){
              addByte(0x2a)

          }
          }
          fun writeStart(): NextFrameInstruction {
                   return nextStm32Instruction(0){
              addByte(0x2b)
          }
          }

          fun writeEnd(): NextFrameInstruction {
                    return nextStm32Instruction(0){
              addByte(0x2c)

          }
          }

         /**
         * 【STM32】机械臂力度
         */
      fun armStrength( strength: Int): NextFrameInstruction{
                // toShort keeps only the low 16 bits, so a strength of 70000 is sent as 4464. The
                // value goes through addShort, not the addTypedShort that joystick uses.
                return nextStm32Instruction(0){
                   addByte(0x21)
                   addShort(strength.toShort())
        }
      }

      /**
         * device instructions
         */

     // lock device
      fun lockDevice(port: Int, address: Int): NextFrameInstruction {
                // toByte keeps only the low 8 bits of port and address, so port 300 becomes 44 and
                // addresses a different device without any error.
                return nextServoInstruction(port.toByte(), address.toByte()){
              addByte(0x16)
              addByte(0x00)
      }
      }

      // release device
      fun releaseDevice(port: Int): NextFrameInstruction{
              // No address is taken here; the address byte is fixed at 0xFF. The payload shares
              // 0x16 with lockDevice and differs only in the trailing byte, 0x01 versus 0x00.
              return nextServoInstruction(port.toByte(), (0xFF).toByte()){
          addByte(0x16)
          addByte(0x01)
      }
      }

      // report servo data
      fun reportServoData(port: Int, address: Int, type: Int): NextFrameInstruction{
                return nextServoInstruction(port.toByte(), address.toByte()){
          addByte(0x36)
          addByte(type.toByte())
      }
      }

      // distribute device id
      fun distributeDeviceId(): NextFrameInstruction{
                  // This uses the generic builder rather than a servo builder, so the 0xFF is
                  // written by hand as the first payload byte, ahead of 0x10 and 0x00.
                  return createInstruction {
          addByte((0xFF).toByte())
          addByte(0x10)
          addByte(0x00)
      }
      }

      // Servo related instructions
      fun servoController(port: Int, address: Int, value:Short,speed:Short): NextFrameInstruction{
                // The target value is added with addTypedShort and the speed with plain addShort,
                // value first.
                return nextServoInstruction(port.toByte(), address.toByte()){
              addByte(0x31)
              addTypedShort(value)
              addShort(speed)
      }
      }

      // Check servo state
      fun checkServoBreakDown(port: Int, address: Int): NextFrameInstruction{

                return nextServoInstruction(port.toByte(), address.toByte()){
          addByte(0x41)
      }
      }

      // Clear servo error state
      fun clearServoError(port: Int, address: Int): NextFrameInstruction{
                  return nextServoInstruction(port.toByte(), address.toByte()){
          addByte(0x42)
      }
      }

      // set servo speed
      fun servoSpeedController(port: Int, address: Int, value: Short): NextFrameInstruction{
                return nextServoInstruction(port.toByte(), address.toByte()){
          addByte(0x35)
          addTypedShort(value)
      }
      }

      // run servo by angle and time
      fun servoRunByAngleAndTime(port: Int, address: Int, angle: Float, time: Short): NextFrameInstruction{
                           // writeReset also uses 0x2a, but this frame goes through the servo
                           // builder with port and address, so the command byte alone does not
                           // identify the command. The angle follows as a typed float and the time
                           // as a plain short.
                           return nextServoInstruction(port.toByte(), address.toByte()){
          addByte(0x2a)
          addTypedFloat(angle)
          addShort(time)
      }
      }

      /**
         * 从字节中创建指令
         */
        fun fromBytes(data: ArrayList<Byte>): NextLengthPrefixedInstruction {
          // No command byte is added here; the caller's bytes are handed to createByteCommand as
          // they are.
          return createByteCommand(data)
        }

        /**
         * 从整数中创建指令
         */
        fun fromIntegers(data: ArrayList<Int>): NextLengthPrefixedInstruction {
             // This mirrors fromBytes for integer data, delegating to createIntCommand without
             // adding a command byte.
             return createIntCommand(data)
        }

    }
}
