// Replaces the Stripe Terminal SDK's Reader (not served): a card reader as discovered, with its
// device type and ReaderInfo. Callers always pass null as the first argument.
package com.stripe.stripeterminal.model.external;

import com.stripe.stripeterminal.model.internal.ReaderInfo;

public class Reader {
    private final Object device;
    private final Object cotsDevice;
    private final DeviceType deviceType;
    private final ReaderInfo readerInfo;
    private final boolean simulated;

    public Reader(Object device, Object cotsDevice, DeviceType deviceType, ReaderInfo readerInfo,
            boolean simulated) {
        this.device = device;
        this.cotsDevice = cotsDevice;
        this.deviceType = deviceType;
        this.readerInfo = readerInfo;
        this.simulated = simulated;
    }

    public Object getCotsDevice() {
        return cotsDevice;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public ReaderInfo getReaderInfo() {
        return readerInfo;
    }
}
