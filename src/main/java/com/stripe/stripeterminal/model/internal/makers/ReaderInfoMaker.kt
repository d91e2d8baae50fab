/*
 * Builds ReaderInfo values from either a REST reader record, keeping only its software version
 * with every other field null, or a string table of reader properties read under fixed keys.
 */
package com.stripe.stripeterminal.model.internal.makers

import com.stripe.stripeterminal.model.internal.ReaderInfo
import com.stripe.stripeterminal.model.internal.RestReader

import java.util.Hashtable

internal class ReaderInfoMaker {
    companion object {
        private const val FIRMWARE_VERSION = "firmwareVersion"
        private const val HARDWARE_VERSION = "hardwareVersion"
        private const val CONFIG_VERSION = "terminalSettingVersion"
        private const val EMV_KSN = "emvKsn"
        private const val BATTERY_PERCENTAGE = "batteryPercentage"

        fun from(restReader: RestReader): ReaderInfo = ReaderInfo(
                null,
                null,
                null,
                null,
                restReader.deviceSwVersion,
                null,
                null
        )

        fun from(data: Hashtable<String, String>): ReaderInfo {
            val emvKsn = data[EMV_KSN]
            // A missing key gives null, but a value that is not a whole number makes toInt throw
            // NumberFormatException.
            val batteryPercentage = data[BATTERY_PERCENTAGE]?.toInt()
            // For example, a battery of "85" passes 85 and 0.85f, and an emvKsn of "ABCDEFG" is
            // trimmed to "ABCDE", while "ABC" stays whole.
            return ReaderInfo(
                    batteryPercentage,
                    batteryPercentage?.let { it / 100f },
                    data[CONFIG_VERSION],
                    data[EMV_KSN],
                    data[FIRMWARE_VERSION],
                    data[HARDWARE_VERSION],
                    emvKsn?.let { it.substring(0, kotlin.math.min(5, it.length)) }
            )
        }
    }
}
