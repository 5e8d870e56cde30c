/*
 * Robot commands: wheel speeds, buzzer tones, joystick moves; Melody calls playTone.
 */
package com.cyvizo.mbotseries.instruction;

public interface DriveInstruction {
    void setMotorSpeeds(int rightSpeed, int leftSpeed);
    void playTone(short frequency, short beatNote);
    void moveJoystick(int angle, float speed);
}
