// Stand-in for AndroidEventBus (not served here): only the members this app calls.
// register keeps the subscriber; the app posts nothing on this bus, so nothing is delivered.
package org.simple.eventbus;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }
}
