/*
 * Checks that MarkerProxy and CircleProxy forward calls to the map interface they wrap and turn
 * RemoteException into RuntimeRemoteException. It also checks that CrossVectorOverlayHolder
 * tolerates a null overlay or buffer, and that MarkerRecord equality follows its key. Remote, used
 * through java.lang.reflect.Proxy, stands in for the wrapped interface: it logs each method name
 * and first argument, answers from a table and throws once failing is set.
 */
package map.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.autonavi.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.amap.mapcore.interfaces.ICircle;
import com.autonavi.amap.mapcore.interfaces.IMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MapProxyTest {

    /** A map object that records each call, answers from a table, or throws RemoteException once failing. */
    private static final class Remote implements InvocationHandler {
        final List<String> calls = new ArrayList<>();
        /**
         * Keyed by method name; a method without an entry returns null, which fails for primitive
         * returns, so those used must have an answer.
         */
        final Map<String, Object> answers = new HashMap<>();
        final List<Object> passed = new ArrayList<>();
        boolean failing;

        @SuppressWarnings("unchecked")
        <T> T as(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws RemoteException {
            calls.add(method.getName());
            // Only the first argument is kept, and calls without arguments add nothing.
            if (args != null) passed.add(args[0]);
            // The call is logged before throwing, so failed calls still appear in calls.
            if (failing) throw new RemoteException("map engine gone");
            return answers.get(method.getName());
        }
    }

    @Test
    public void markerProxyForwardsAndWrapsFailures() {
        Remote remote = new Remote();
        remote.answers.put("getTitle", "回收站");
        remote.answers.put("equalsRemote", true);
        remote.answers.put("hashCodeRemote", 42);
        MarkerProxy marker = new MarkerProxy(remote.as(IMarker.class));
        LatLng position = new LatLng(30.0, 120.0);

        marker.setPosition(position);
        assertSame(position, remote.passed.get(0));
        assertEquals("回收站", marker.getTitle());
        // The other proxy's remote has no answers; true comes from this remote's equalsRemote, so
        // equality is decided remotely.
        assertTrue(marker.equals(new MarkerProxy(new Remote().as(IMarker.class))));
        assertEquals(42, marker.hashCode());
        // A null icon is dropped before reaching the remote.
        marker.setIcon(null);
        assertFalse(remote.calls.contains("setIcon"));

        remote.failing = true;
        RuntimeRemoteException e = assertThrows(RuntimeRemoteException.class, marker::getTitle);
        assertTrue(e.getCause() instanceof RemoteException);
        // Unlike getTitle, remove does not throw while failing, yet the call still reaches the
        // remote.
        marker.remove();
        assertEquals("remove", remote.calls.get(remote.calls.size() - 1));
    }

    @Test
    public void circleProxyForwardsAndWrapsFailures() {
        Remote remote = new Remote();
        remote.answers.put("getStrokeWidth", 3f);
        remote.answers.put("equalsRemote", false);
        CircleProxy circle = new CircleProxy(remote.as(ICircle.class));

        circle.setRadius(500.0);
        // The radius reaches the remote as a boxed Double.
        assertEquals(500.0, remote.passed.get(0));
        assertEquals(3f, circle.getStrokeWidth(), 0);
        assertFalse(circle.equals(new CircleProxy(remote.as(ICircle.class))));
        // The last logged call shows equals was answered by equalsRemote.
        assertEquals("equalsRemote", remote.calls.get(remote.calls.size() - 1));

        remote.failing = true;
        // For a circle, remove does propagate the wrapped failure.
        assertThrows(RuntimeRemoteException.class, circle::remove);
    }

    @Test
    public void crossVectorHolderIgnoresNullOverlayAndBuffer() {
        // With no overlay, setting data, showing and removing must not throw.
        CrossVectorOverlayHolder empty = new CrossVectorOverlayHolder(new CrossVectorStyle(), null);
        empty.setData(new byte[]{1});
        empty.setVisible(true);
        empty.remove();

        CrossVectorOverlay overlay = new CrossVectorOverlay();
        CrossVectorOverlayHolder holder = new CrossVectorOverlayHolder(null, overlay);
        // Null data is not forwarded, so the overlay's buffer stays null.
        holder.setData(null);
        assertNull(overlay.data);
        holder.setData(new byte[]{1, 2});
        assertEquals(2, overlay.data.length);
        holder.setVisible(true);
        holder.remove();
        assertTrue(overlay.visible && overlay.removed);
    }

    @Test
    public void markerRecordsWithOneKeyAreOneEntry() {
        MarkerRecord first = new MarkerRecord();
        first.key = "site-700";
        MarkerRecord second = new MarkerRecord();
        second.key = "site-700";
        // Two records with the same key count as one entry, so equals and hashCode follow the key.
        Set<MarkerRecord> records = new HashSet<>(List.of(first, second));
        assertEquals(1, records.size());
        assertTrue(records.contains(second));
    }
}
