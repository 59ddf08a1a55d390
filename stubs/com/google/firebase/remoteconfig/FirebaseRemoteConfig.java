// Stand-in for Firebase Remote Config's continuations (a Google service that is not served):
// activate hands on the values of the container it activates; fetchedConfigs hands on the values a
// fetch brought (null when it brought none); fetchedNewConfigs tells whether a fetch brought new
// values.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import tasks.TaskResult;

public final class FirebaseRemoteConfig {
    public static TaskResult activate(ConfigContainer container) {
        return new TaskResult(container.configs);
    }

    public static TaskResult fetchedConfigs(ConfigFetchHandler.FetchResponse response) {
        return new TaskResult(response.status == ConfigFetchHandler.FetchResponse.BACKEND_UPDATES_FETCHED ? response.fetchedConfigs : null);
    }

    public static TaskResult fetchedNewConfigs(ConfigFetchHandler.FetchResponse response) {
        return new TaskResult(response.status == ConfigFetchHandler.FetchResponse.BACKEND_UPDATES_FETCHED);
    }
}
