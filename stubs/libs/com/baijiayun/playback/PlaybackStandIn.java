// Part of the BaijiaYun player SDK stand-in (not an SDK class): the recorded sessions the cloud
// would hold, in memory. A playback room finds its video here by room and session id.
package com.baijiayun.playback;

import java.util.HashMap;
import java.util.Map;

public final class PlaybackStandIn {
    private static final Map<String, Recording> recordings = new HashMap<>();

    private PlaybackStandIn() {
    }

    /** Stores a recording of durationSeconds for roomId/sessionId (announcement may be null). */
    public static synchronized void putRecording(long roomId, long sessionId, int durationSeconds, String announcement) {
        recordings.put(roomId + "/" + sessionId, new Recording(durationSeconds, announcement));
    }

    public static synchronized void reset() {
        recordings.clear();
    }

    static synchronized Recording find(long roomId, long sessionId) {
        return recordings.get(roomId + "/" + sessionId);
    }

    static final class Recording {
        final int durationSeconds;
        final String announcement;

        Recording(int durationSeconds, String announcement) {
            this.durationSeconds = durationSeconds;
            this.announcement = announcement;
        }
    }
}
