# arm_demon_control.py - the demonstrator arm's program, uploaded by the app to /flash/main.py.
# A plain stand-in program: on start the board sets its servos to their initial positions, shows
# a smiling face, then blinks one pixel once a second so that a running program can be told from
# an idle board.
import time
import motionblock

SMILE = '000000000000000000018000024000042000081000000000'


def show_ready():
    motionblock.servo_set_initial()
    motionblock.face(SMILE)


def blink(x, y, times):
    for _ in range(times):
        motionblock.pixel(x, y)
        time.sleep(0.5)
        motionblock.pixel_off(x, y)
        time.sleep(0.5)


def main():
    show_ready()
    while True:
        blink(15, 0, 1)


main()
