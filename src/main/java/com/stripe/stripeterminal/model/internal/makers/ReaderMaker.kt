/*
 * Turns a REST reader record into a Reader that is always typed VERIFONE_P400, with its info built
 * by ReaderInfoMaker, the first two fields null and the last false.
 */
package com.stripe.stripeterminal.model.internal.makers

import com.stripe.stripeterminal.model.external.DeviceType
import com.stripe.stripeterminal.model.external.Reader
import com.stripe.stripeterminal.model.internal.RestReader

internal class ReaderMaker {
    companion object {
        fun from(restReader: RestReader): Reader = Reader(
                null,
                null,
                DeviceType.VERIFONE_P400,
                ReaderInfoMaker.from(restReader),
                false
        )
    }
}
