// Stand-in for the Wear OS data layer and the watches it reaches (a device, not rebuilt here).
// No watch is connected unless a test or run adds one to CONNECTED; each request sent is kept in
// SENT under the watch's id.
package wear;

import android.content.Intent;

import app.tasks.TaskCompletion;
import app.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Watches {
    /** Connected watches: id to display name. */
    public static final Map<String, String> CONNECTED = new LinkedHashMap<>();
    public static final Map<String, Intent> SENT = new ConcurrentHashMap<>();

    /** A completed task whose result lists the connected watches as (id, display name) entries. */
    public static TaskCompletionSource getConnectedNodes() {
        TaskCompletion call = new TaskCompletion();
        call.setResult(new ArrayList<>(CONNECTED.entrySet()));
        return call.completionSource;
    }

    /** Opens the intent on the watch with that id. */
    public static void startRemoteActivity(Intent intent, String nodeId) {
        // A second request to the same watch replaces the first in SENT.
        SENT.put(nodeId, intent);
    }
}
