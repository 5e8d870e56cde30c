/*
 * Holds the internal board names used across the engine and converts between three naming schemes:
 * internal names, names shown to users, and legacy board names. toInternalName turns a legacy name
 * into an internal one, toLegacyBoardName goes the other way, and toDisplayName turns an internal
 * name into a label. KeyUtils maps firmware type codes to internal names. Every comparison is
 * exact, case-sensitive string equality, and each converter returns its input unchanged when
 * nothing matches.
 */
package cc.makeblock.makeblock.engine.utils

@Suppress("MemberVisibilityCanBePrivate")
class BoardNames {

    companion object {
        /**
         * These are the backing values for every accessor below. They are private and no code in
         * this class reassigns them, so they keep these initial strings.
         */
        private var mBotNeoName = "mBot Neo"
        private var mBotMegaName = "mBot Mega"
        private var mbotName = "mbot"
        private var rangerName = "ranger"
        private var starterName = "starter"
        private var ultimate2Name = "ultimate2"
        private var codeyName = "codey"

        private var airblockName = "airblock"
        private var smartName = "smart"
        private var motionBlockName = "MotionBlock"
        private var xLightName = "xLight"

        // The boards by their place in the list above.
        val firstBoardName: String get() = mBotNeoName
        val secondBoardName: String get() = mBotMegaName
        val thirdBoardName: String get() = mbotName
        val fourthBoardName: String get() = rangerName
        val fifthBoardName: String get() = starterName
        val sixthBoardName: String get() = ultimate2Name
        val seventhBoardName: String get() = codeyName
        val eighthBoardName: String get() = airblockName
        val ninthBoardName: String get() = smartName
        val tenthBoardName: String get() = motionBlockName
        val eleventhBoardName: String get() = xLightName

        /**
         * These named accessors return the same values as the ordinal ones above, and the
         * converters compare against them. For example, mbotNeo returns "mBot Neo".
         */
        val airblock: String get() {
            return airblockName
        }

        val codey: String get() {
            return codeyName
        }

        val mbot: String get() {
            return mbotName
        }

        val mbotNeo: String get() {
            return mBotNeoName
        }

        val mbotMega: String get() {
            return mBotMegaName
        }

        val motionBlock: String get() {
            return motionBlockName
        }

        val ranger: String get() {
            return rangerName
        }

        val smart: String get() {
            return smartName
        }

        val starter: String get() {
            return starterName
        }

        val ultimate2: String get() {
            return ultimate2Name
        }

        val xLight: String get() {
            return xLightName
        }

        /**
         * "ranger" gives "mBot Ranger" and "mBot Neo" gives "mBot 2/mBot Neo". "Ranger", which
         * differs only in case, matches nothing and comes back as is.
         */
        fun toDisplayName(businessDeviceName: String): String {
            var name = businessDeviceName
            name =
                if (businessDeviceName == mbot) {
                    "mBot"
                } else if (businessDeviceName == ranger) {
                    "mBot Ranger"
                } else if (businessDeviceName == starter) {
                    "Starter / Ultimate"
                } else if (businessDeviceName == ultimate2) {
                    "Ultimate 2.0"
                } else if (businessDeviceName == codey) {
                    "Codey Rocky"
                } else if (businessDeviceName == airblock) {
                    "Airblock"
                } else if (businessDeviceName == smart) {
                    "Smart Servo"
                } else if (businessDeviceName == motionBlock) {
                    "MotionBlock"
                } else if (businessDeviceName == mbotNeo) {
                    "mBot 2/mBot Neo"
                } else if (businessDeviceName == mbotMega) {
                    "mBot Mega"
                } else if (businessDeviceName == xLight) {
                    "xLight"
                } else {
                    // The fallback keeps the caller's string, so an unknown board is shown under
                    // its raw name.
                    name
                }
            return name
        }

        /**
         * The inputs are legacy names: "auriga" becomes "ranger" and "mbot2" becomes "mBot Neo".
         * Some boards have no entry here, so "MotionBlock" passes through unchanged, which already
         * equals the internal name. The same holds for "mBot Mega", since only the lowercase "mbot
         * mega" is matched.
         */
        fun toInternalName(boardName: String): String {
            var name = boardName
            name =
                if (boardName == "mbot mega") {
                    mbotMega
                } else if (boardName == "octopus") {
                    smart
                } else if (boardName == "auriga") {
                    ranger
                } else if (boardName == "megaPi") {
                    ultimate2
                } else if (boardName == "xLight") {
                    xLight
                } else if (boardName == "codey") {
                    codey
                } else if (boardName == "mbot2") {
                    mbotNeo
                } else if (boardName == "mcore") {
                    mbot
                } else if (boardName == "orion") {
                    starter
                } else if (boardName == "crystal") {
                    airblock
                } else {
                    name
                }
            return name
        }

        /**
         * For most boards, the output fed back into toInternalName returns the same internal name.
         * The exception is mbotNeo: it becomes "cyberpi", which toInternalName does not recognise,
         * so that round trip yields "cyberpi" rather than "mBot Neo".
         */
        fun toLegacyBoardName(boardName: String): String {
            var name = boardName
            name =
                if (boardName == mbot) {
                    "mcore"
                } else if (boardName == starter) {
                    "orion"
                } else if (boardName == ultimate2) {
                    "megaPi"
                } else if (boardName == ranger) {
                    "auriga"
                } else if (boardName == airblock) {
                    "crystal"
                } else if (boardName == smart) {
                    "octopus"
                } else if (boardName == motionBlock) {
                    "MotionBlock"
                } else if (boardName == codey) {
                    "codey"
                } else if (boardName == mbotNeo) {
                    "cyberpi"
                } else if (boardName == mbotMega) {
                    "mBot Mega"
                } else if (boardName == xLight) {
                    "xLight"
                } else {
                    name
                }
            return name
        }
    }

    /**
     * Firmware type code (the first, hex field of the version the board reports) to board name.
     */
    object KeyUtils {
        /**
         * Each function name carries the type code. For example, a board reporting type 68
         * resolves to "mBot Neo", which toDisplayName shows as "mBot 2/mBot Neo".
         */
        fun deviceNameForType6() = mbot
        fun deviceNameForType9() = ranger
        fun deviceNameForType10() = starter
        fun deviceNameForType14() = ultimate2
        fun deviceNameForType32() = airblock
        fun deviceNameForType34() = smart
        fun deviceNameForType35() = motionBlock
        fun deviceNameForType36() = codey
        fun deviceNameForType68() = mbotNeo
        fun deviceNameForType71() = mbotMega
        fun deviceNameForType72() = xLight
    }
}
