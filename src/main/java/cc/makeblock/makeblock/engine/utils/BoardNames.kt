package cc.makeblock.makeblock.engine.utils

/**
 * Holds the internal board names. All three converters compare against these getters with exact,
 * case-sensitive matching.
 */
@Suppress("MemberVisibilityCanBePrivate")
class BoardNames {

    companion object {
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

        fun getAirblock(): String {
            return airblockName
        }

        fun getCodey(): String {
            return codeyName
        }

        fun getMbot(): String {
            return mbotName
        }

        fun getMbotNeo(): String {
            return mBotNeoName
        }

        fun getMbotMega(): String {
            return mBotMegaName
        }

        fun getMotionBlock(): String {
            return motionBlockName
        }

        fun getRanger(): String {
            return rangerName
        }

        fun getSmart(): String {
            return smartName
        }

        fun getStarter(): String {
            return starterName
        }

        fun getUltimate2(): String {
            return ultimate2Name
        }

        fun getXLight(): String {
            return xLightName
        }

        /**
         * Maps an internal name to the text shown to users, e.g. "ranger" -> "mBot Ranger" and
         * "mBot Neo" -> "mBot 2/mBot Neo". Any other string is returned as given.
         */
        fun toDisplayName(businessDeviceName: String): String {
            var name = businessDeviceName
            name =
                if (businessDeviceName == getMbot()) {
                    "mBot"
                } else if (businessDeviceName == getRanger()) {
                    "mBot Ranger"
                } else if (businessDeviceName == getStarter()) {
                    "Starter / Ultimate"
                } else if (businessDeviceName == getUltimate2()) {
                    "Ultimate 2.0"
                } else if (businessDeviceName == getCodey()) {
                    "Codey Rocky"
                } else if (businessDeviceName == getAirblock()) {
                    "Airblock"
                } else if (businessDeviceName == getSmart()) {
                    "Smart Servo"
                } else if (businessDeviceName == getMotionBlock()) {
                    "MotionBlock"
                } else if (businessDeviceName == getMbotNeo()) {
                    "mBot 2/mBot Neo"
                } else if (businessDeviceName == getMbotMega()) {
                    "mBot Mega"
                } else if (businessDeviceName == getXLight()) {
                    "xLight"
                } else {
                    name
                }
            return name
        }

        /**
         * Maps a legacy board id to an internal name, e.g. "auriga" -> "ranger", "mbot2" -> "mBot
         * Neo" and "mbot mega" -> "mBot Mega". Unlisted ids, including "MotionBlock", pass through
         * unchanged.
         */
        fun toInternalName(boardName: String): String {
            var name = boardName
            name =
                if (boardName == "mbot mega") {
                    getMbotMega()
                } else if (boardName == "octopus") {
                    getSmart()
                } else if (boardName == "auriga") {
                    getRanger()
                } else if (boardName == "megaPi") {
                    getUltimate2()
                } else if (boardName == "xLight") {
                    getXLight()
                } else if (boardName == "codey") {
                    getCodey()
                } else if (boardName == "mbot2") {
                    getMbotNeo()
                } else if (boardName == "mcore") {
                    getMbot()
                } else if (boardName == "orion") {
                    getStarter()
                } else if (boardName == "crystal") {
                    getAirblock()
                } else {
                    name
                }
            return name
        }

        /**
         * Maps an internal name to a legacy id, e.g. "ranger" -> "auriga". This is not an exact
         * inverse of toInternalName: "mBot Neo" becomes "cyberpi", not "mbot2", and "mBot Mega"
         * stays "mBot Mega". Unlisted names pass through unchanged.
         */
        fun toLegacyBoardName(boardName: String): String {
            var name = boardName
            name =
                if (boardName == getMbot()) {
                    "mcore"
                } else if (boardName == getStarter()) {
                    "orion"
                } else if (boardName == getUltimate2()) {
                    "megaPi"
                } else if (boardName == getRanger()) {
                    "auriga"
                } else if (boardName == getAirblock()) {
                    "crystal"
                } else if (boardName == getSmart()) {
                    "octopus"
                } else if (boardName == getMotionBlock()) {
                    "MotionBlock"
                } else if (boardName == getCodey()) {
                    "codey"
                } else if (boardName == getMbotNeo()) {
                    "cyberpi"
                } else if (boardName == getMbotMega()) {
                    "mBot Mega"
                } else if (boardName == getXLight()) {
                    "xLight"
                } else {
                    name
                }
            return name
        }
    }
}
