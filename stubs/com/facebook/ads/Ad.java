// Stand-in for the ad service (not rebuilt here): an ad.
package com.facebook.ads;

public interface Ad {
}
