/*
 * start registers a new instance on the default bus, onEvent appends each code as it arrives, and
 * stop unregisters it; without stop the instance keeps receiving in later tests.
 */
package testutil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.core.common.data.event.EventMessage;

/** Registers on the app's EventBus and keeps the codes of the EventMessages posted, until stop(). */
public class EventCatcher {
    public final List<Integer> codes = new ArrayList<>();

    public static EventCatcher start() {
        EventCatcher catcher = new EventCatcher();
        EventBus.getDefault().register(catcher);
        return catcher;
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        codes.add(message.code);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }
}
