// Stand-in for Firebase Remote Config's continuations (a Google service that is not served):
// c activates a container and hands on its values; e hands on the values a fetch brought (null
// when it brought none); f tells whether a fetch brought new values.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import tasks.TaskResult;

public final class FirebaseRemoteConfig {
    public static TaskResult c(ConfigContainer container) {
        return new TaskResult(container.configs);
    }

    public static TaskResult e(ConfigFetchHandler.FetchResponse response) {
        return new TaskResult(response.status == ConfigFetchHandler.FetchResponse.BACKEND_UPDATES_FETCHED ? response.fetchedConfigs : null);
    }

    public static TaskResult f(ConfigFetchHandler.FetchResponse response) {
        return new TaskResult(response.status == ConfigFetchHandler.FetchResponse.BACKEND_UPDATES_FETCHED);
    }
}
