// Stand-in for the ad SDK's Ad (com.facebook.ads, an ad service that is not served): any ad the
// listeners hear about.
package com.facebook.ads;

public interface Ad {
}
