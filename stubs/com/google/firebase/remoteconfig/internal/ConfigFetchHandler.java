// Stand-in for Remote Config's ConfigFetchHandler (a Google service that is not served): the
// answer of a fetch, with new values or none.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;

        public final int             status;
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(int status, ConfigContainer fetchedConfigs) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
