# Hello Codey: the program the app installs on Codey as its main program
# (a plain stand-in script: it greets once a second for ten seconds,
# then says goodbye).
import time

def main():
    for n in range(10):
        print("Hello, Codey! %d" % n)
        time.sleep(1)
    print("Goodbye from Codey")

main()
