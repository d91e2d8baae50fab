// Replaces the Stripe Terminal SDK's BbposModule (Dagger module, not served): provides the
// card-reader device controllers, which are plain stand-ins here.
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;

public class BbposModule {
    public BBDeviceController provideBBDeviceController(BbposDeviceControllerListener listener) {
        return new BBDeviceController();
    }

    public BbposDeviceController provideBbposDeviceController(BBDeviceController deviceController,
            BbposDeviceControllerListener listener) {
        return new BbposDeviceController();
    }

    public BBDeviceOTAController provideBBDeviceOTAController(BBDeviceController deviceController,
            BbposDeviceOtaControllerListener otaListener) {
        return new BBDeviceOTAController();
    }
}
