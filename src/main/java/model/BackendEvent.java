/*
 * Holds one stored transport event as read back; extras is the array passed in, not a copy, and
 * CallbacksTest builds these through MultiCallback kind 3.
 */
package model;

import com.google.android.datatransport.Priority;

/**
 * One stored event for a transport backend: the backend's name, its extras (null when none) and
 * its priority.
 */
public final class BackendEvent {
    public final String   backendName;
    public final byte[]   extras;
    public final Priority priority;

    public BackendEvent(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
