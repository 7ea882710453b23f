// Stand-in for the Amazon publisher ads SDK, written for this project.
package com.amazon.device.ads;

public class DTBAdSize {
    public DTBAdSize(int width, int height, String slotUUID) {
    }
}
