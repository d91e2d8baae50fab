/*
 * Makes a ReaderInfo from the key-value Hashtable a reader reports and a Reader from a REST reader
 * record, then checks the fields derived from each.
 */
package com.stripe.stripeterminal.model.internal.makers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.stripe.stripeterminal.model.external.DeviceType;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.internal.ReaderInfo;
import com.stripe.stripeterminal.model.internal.RestReader;

import java.util.Hashtable;

import org.junit.Test;

public class ReaderMakerTest {
    @Test
    public void makesReaderAndReaderInfoFromData() {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("batteryPercentage", "87");
        data.put("emvKsn", "FFFF9876543210E00001");
        data.put("firmwareVersion", "1.00.03.34");
        ReaderInfo info = ReaderInfoMaker.Companion.from(data);
        assertEquals(Integer.valueOf(87), info.getBatteryPercentage());
        // The battery level is the percentage over 100, so 87 gives 0.87; the 0.0001 delta allows
        // for float rounding.
        assertEquals(0.87f, info.getBatteryLevel(), 0.0001f);
        assertEquals("1.00.03.34", info.getSoftwareVersion());
        // The KSN prefix is its first five characters: "FFFF9876543210E00001" gives "FFFF9".
        assertEquals("FFFF9", info.getEmvKsnPrefix());

        // A RestReader built from only a software version is expected to map to a VERIFONE_P400
        // with that version and no battery data, hence the null percentage.
        Reader reader = ReaderMaker.Companion.from(new RestReader("2.7.1.0"));
        assertEquals(DeviceType.VERIFONE_P400, reader.getDeviceType());
        assertEquals("2.7.1.0", reader.getReaderInfo().getSoftwareVersion());
        assertNull(reader.getReaderInfo().getBatteryPercentage());
    }
}
