// Stand-in for the Amazon publisher ads SDK, written for this project.
package com.amazon.device.ads;

public class AdError {
}
