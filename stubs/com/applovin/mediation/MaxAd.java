// Stand-in for the AppLovin MAX SDK, written for this project.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();
}
