// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
// No ads are fetched, so there are no test devices to tell apart.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    private RequestConfiguration() {}

    public static class Builder {

        /**
         * Discards the ids, unlike the SDK.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
