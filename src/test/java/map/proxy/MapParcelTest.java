/*
 * Writes parcels field by field in the order each creator in this package reads them, rewinds
 * them, and checks the model objects built. LatLngBounds and VisibleRegion are also round-tripped.
 * A nested point that cannot be read must end reading without throwing, keeping every field read
 * before it. MarkerOptions must take a trailing descriptor only when one was written.
 */
package map.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.VisibleRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapParcelTest {

    /**
     * Writing leaves the position at the end of the data, so it is reset to 0 or the creator would
     * read nothing.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * A 2 by 3 bitmap, so width and height can be told apart after reading back.
     */
    private static BitmapDescriptor descriptor() {
        return new BitmapDescriptor(Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void creatorsReadTheirDocumentedOrder() {
        Parcel p = Parcel.obtain();
        // Longitude goes first: the second double is what comes back as latitude.
        p.writeDouble(120.15);
        p.writeDouble(30.28);
        LatLng latLng = new LatLngCreator().createFromParcel(rewound(p));
        assertEquals(30.28, latLng.latitude, 0);
        assertEquals(120.15, latLng.longitude, 0);

        // Circle: a bundle with lat and lng keys for the center, the radius as a double, a float,
        // two color ints (the second is the fill), an int, a byte and a string.
        p = Parcel.obtain();
        Bundle center = new Bundle();
        center.putDouble("lat", 30.0);
        center.putDouble("lng", 120.0);
        p.writeBundle(center);
        p.writeDouble(500);
        p.writeFloat(2f);
        p.writeInt(0xFF000000);
        p.writeInt(0x2200FF00);
        p.writeInt(4);
        p.writeByte((byte) 2);
        p.writeString("c1");
        CircleOptions circle = new CircleOptionsCreator().createFromParcel(rewound(p));
        assertEquals(120.0, circle.center.longitude, 0);
        assertEquals(500, circle.radius, 0);
        assertEquals(0x2200FF00, circle.fillColor);
        // The byte written was 2, and it must read as not visible, so not every non-zero byte
        // counts as true.
        assertEquals(false, circle.visible);
        // The trailing string lands in field a.
        assertEquals("c1", circle.a);

        // Ground overlay: a leading int, a null parcelable, the location, two floats of which the
        // second is height, another null parcelable, two floats, a byte, then three floats, the
        // first being rotate and the last transparency. The nulls show missing parcelables are
        // accepted.
        p = Parcel.obtain();
        p.writeInt(3);
        p.writeParcelable(null, 0);
        p.writeParcelable(latLng, 0);
        for (float f : new float[]{10f, 20f}) p.writeFloat(f);
        p.writeParcelable(null, 0);
        for (float f : new float[]{0.5f, 1f}) p.writeFloat(f);
        p.writeByte((byte) 1);
        for (float f : new float[]{45f, 0f, 0.3f}) p.writeFloat(f);
        GroundOverlayOptions ground = new GroundOverlayOptionsCreator().createFromParcel(rewound(p));
        assertEquals(30.28, ground.location.latitude, 0);
        assertEquals(20f, ground.height, 0);
        assertEquals(45f, ground.rotate, 0);
        assertEquals(0.3f, ground.transparency, 0);

        // Tile overlay: a leading int, a null value, a byte, a float, two ints of which the second
        // is the disk cache size, the cache directory, then two bytes, the last one 0 so the disk
        // cache is off.
        p = Parcel.obtain();
        p.writeInt(2);
        p.writeValue(null);
        p.writeByte((byte) 5);
        p.writeFloat(1f);
        p.writeInt(1024);
        p.writeInt(4096);
        p.writeString("/tiles");
        p.writeByte((byte) 1);
        p.writeByte((byte) 0);
        TileOverlayOptions tiles = new TileOverlayOptionsCreator().createFromParcel(rewound(p));
        assertTrue(tiles.visible);
        assertEquals(4096, tiles.diskCacheSize);
        assertEquals("/tiles", tiles.diskCacheDir);
        assertEquals(false, tiles.diskCacheEnabled);

        // Location style: an icon descriptor, two anchor floats (the second is anchorV), two ints,
        // a float, the location type, the interval as a long, then seven booleans whose first is
        // showMyLocation.
        p = Parcel.obtain();
        p.writeParcelable(descriptor(), 0);
        p.writeFloat(0.5f);
        p.writeFloat(1f);
        p.writeInt(0x11223344);
        p.writeInt(0xFF0000FF);
        p.writeFloat(3f);
        p.writeInt(5);
        p.writeLong(2000L);
        p.writeBooleanArray(new boolean[]{true, false, false, false, false, false, false});
        MyLocationStyle style = new MyLocationStyleCreator().createFromParcel(rewound(p));
        // A height of 3 shows the bitmap came through the parcelled descriptor intact.
        assertEquals(3, style.myLocationIcon.bitmap.getHeight());
        assertEquals(1f, style.anchorV, 0);
        assertEquals(5, style.myLocationType);
        assertEquals(2000L, style.interval);
        assertTrue(style.showMyLocation);

        // Tile: width, height, zoom, then the data bytes.
        p = Parcel.obtain();
        p.writeInt(256);
        p.writeInt(128);
        p.writeInt(12);
        p.writeByteArray(new byte[]{1, 2});
        Tile tile = new TileCreator().createTile(rewound(p));
        assertEquals(128, tile.height);
        assertEquals(12, tile.z);
        assertArrayEquals(new byte[]{1, 2}, tile.data);
    }

    @Test
    public void boundsAndRegionReadBackAndKeepWhatPrecedesAMalformedPoint() {
        LatLng sw = new LatLng(30.0, 120.0);
        LatLng ne = new LatLng(31.0, 121.0);
        Parcel p = Parcel.obtain();
        // Written by LatLngBounds' own writeToParcel, so this checks the creator reads what the
        // model writes; b() gives back the leading int 1 and c is the northeast point.
        new LatLngBounds(1, sw, ne).writeToParcel(p, 0);
        LatLngBounds bounds = new LatLngBoundsCreator().createFromParcel(rewound(p));
        assertEquals(1, bounds.b());
        assertEquals(121.0, bounds.c.longitude, 0);

        p = Parcel.obtain();
        // VisibleRegion: b() on the model becomes a(), e is the fifth argument, and f holds the
        // bounds whose b is the southwest point.
        VisibleRegionCreator.writeVisibleRegion(new VisibleRegion(2, sw, ne, sw, ne, bounds), p, 0);
        VisibleRegion region = new VisibleRegionCreator().createFromParcel(rewound(p));
        assertEquals(2, region.a());
        assertEquals(31.0, region.e.latitude, 0);
        assertEquals(30.0, region.f.b.latitude, 0);

        // A count, one good point, then a class name that no Parcelable matches, so reading the
        // second point fails.
        p = Parcel.obtain();
        p.writeInt(1);
        p.writeParcelable(sw, 0);
        p.writeString("no.such.Parcelable");
        bounds = new LatLngBoundsCreator().createFromParcel(rewound(p));
        // The leading int and the southwest point survive, northeast stays null, and no exception
        // reaches the caller.
        assertEquals(1, bounds.b());
        assertEquals(30.0, bounds.b.latitude, 0);
        assertNull(bounds.c);

        // The same holds for a region: the first point is kept, and every later point and the
        // bounds stay null.
        p = Parcel.obtain();
        p.writeInt(2);
        p.writeParcelable(sw, 0);
        p.writeString("no.such.Parcelable");
        region = new VisibleRegionCreator().createFromParcel(rewound(p));
        assertEquals(2, region.a());
        assertEquals(30.0, region.b.latitude, 0);
        assertNull(region.c);
        assertNull(region.f);
    }

    /**
     * Marker fields in reading order: position, title, snippet, two anchors, two ints (the second
     * is infoWindowOffsetY), seven booleans, a string, an int, the icon list, two floats (the
     * second is alpha), an int and the rotate angle.
     */
    private static Parcel markerParcel(LatLng position) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(position, 0);
        p.writeString("回收站");
        p.writeString("营业中");
        p.writeFloat(0.5f);
        p.writeFloat(1f);
        p.writeInt(0);
        p.writeInt(-20);
        p.writeBooleanArray(new boolean[]{true, true, false, false, false, true, false});
        p.writeString("tag");
        p.writeInt(20);
        p.writeList(new ArrayList<>(Collections.singletonList(descriptor())));
        p.writeFloat(2f);
        p.writeFloat(0.8f);
        p.writeInt(1);
        p.writeFloat(90f);
        return p;
    }

    @Test
    public void markerOptionsTakeTheTrailingDescriptorOnlyWhenWritten() {
        LatLng position = new LatLng(30.0, 120.0);
        MarkerOptions options = new MarkerOptionsCreator().createFromParcel(rewound(markerParcel(position)));
        assertEquals(120.0, options.position.longitude, 0);
        assertEquals("回收站", options.title);
        assertEquals(-20, options.infoWindowOffsetY);
        assertTrue(options.draggable && options.infoWindowEnable && !options.belowMaskLayer);
        assertEquals("tag", options.i);
        assertEquals(1, options.icons.size());
        assertEquals(0.8f, options.alpha, 0);
        assertEquals(90f, options.rotateAngle, 0);
        // Nothing follows the rotate angle, so the creator must stop there and leave icon null.
        assertNull(options.icon);

        Parcel p = markerParcel(position);
        // A descriptor appended after the last field becomes the icon; width 2 proves it is this
        // bitmap.
        p.writeParcelable(descriptor(), 0);
        options = new MarkerOptionsCreator().createFromParcel(rewound(p));
        assertEquals(2, options.icon.bitmap.getWidth());
    }
}
