// Stand-in for Firebase Performance's PerfMetric (a Google service that is not served): a named
// duration, encoded as its name (modified UTF-8) followed by the duration in microseconds.
package com.google.firebase.perf.v1;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PerfMetric {
    public final String name;
    public final long   durationUs;

    public PerfMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(name);
            out.writeLong(durationUs);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
