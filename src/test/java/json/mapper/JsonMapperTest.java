/*
 * Round-trips beans through ObjectEncoder and ObjectDecoder and checks edge cases of the decoder.
 * Fields cover primitives, char, Date, enum, list, set, map, a nested bean and a primitive array.
 * The edge cases are raw collection targets, null or empty text, and JSON null values. The decoder
 * takes the target class and returns Object, so each result is cast.
 */
package json.mapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JsonMapperTest {

    public enum Kind { PAPER, METAL }

    public static class Item {
        public String name;
        public double weight;
    }

    /**
     * One public field of each kind the mapper is expected to handle, so a single round trip
     * exercises them all.
     */
    public static class Order {
        public String title;
        public long id;
        public int count;
        public boolean paid;
        public char grade;
        public Date created;
        public Kind kind;
        public List<String> tags;
        public Set<Integer> codes;
        public Map<String, Double> prices;
        public Item item;
    }

    @Test
    public void beanEncodesAndDecodesBack() throws Exception {
        Order order = new Order();
        order.title = "旧报纸";
        // A value beyond int range, so the field must travel as a long to come back equal.
        order.id = 1700000000123L;
        order.count = 3;
        order.paid = true;
        order.grade = 'A';
        order.created = new Date(1700000000000L);
        order.kind = Kind.METAL;
        order.tags = Arrays.asList("a", "b");
        order.codes = new HashSet<>(Arrays.asList(7, 9));
        order.prices = new HashMap<>();
        order.prices.put("铜", 52.5);
        order.item = new Item();
        order.item.name = "铝罐";
        order.item.weight = 1.25;

        // Collections are compared with equals, so the decoded concrete class may differ as long
        // as the contents match.
        Order back = (Order) ObjectDecoder.decodeString(ObjectEncoder.encode(order), Order.class);

        assertEquals(order.title, back.title);
        assertEquals(order.id, back.id);
        assertEquals(order.count, back.count);
        assertEquals(order.paid, back.paid);
        assertEquals(order.grade, back.grade);
        assertEquals(order.created, back.created);
        assertEquals(order.kind, back.kind);
        assertEquals(order.tags, back.tags);
        assertEquals(order.codes, back.codes);
        assertEquals(order.prices, back.prices);
        assertEquals(order.item.name, back.item.name);
        // A delta of 0 holds because 1.25 is exact in binary floating point.
        assertEquals(order.item.weight, back.item.weight, 0);
    }

    public static class Weighing {
        public int[] grams;
    }

    @Test
    public void primitiveArraysEncodeAndDecodeBack() throws Exception {
        Weighing weighing = new Weighing();
        weighing.grams = new int[]{500, 1250};
        String json = ObjectEncoder.encode(weighing);
        // A primitive int array is written as a plain JSON array with no spaces.
        assertEquals("{\"grams\":[500,1250]}", json);
        assertArrayEquals(weighing.grams, ((Weighing) ObjectDecoder.decodeString(json, Weighing.class)).grams);
    }

    @Test
    public void rawCollectionsAndEmptyText() throws Exception {
        // A raw List target is rejected with IllegalArgumentException, but a raw Set is accepted
        // and keeps mixed elements; the 1 must decode as an Integer to equal the expected set.
        assertThrows(IllegalArgumentException.class, () -> ObjectDecoder.decodeString("[\"a\"]", List.class));
        assertEquals(new HashSet<Object>(Arrays.asList("a", 1)), ObjectDecoder.decodeString("[\"a\",1]", Set.class));
        // Both null and empty text yield null rather than throwing.
        assertNull(ObjectDecoder.decodeString(null, Order.class));
        assertNull(ObjectDecoder.decodeString("", Order.class));
    }

    @Test
    public void jsonNullDecodesToNull() throws Exception {
        // A JSON null leaves the field null, and a null map value is kept as an entry (size 1)
        // rather than dropped.
        Order order = (Order) ObjectDecoder.decodeString("{\"title\":null,\"prices\":{\"铜\":null}}", Order.class);
        assertNull(order.title);
        assertNull(order.prices.get("铜"));
        assertEquals(1, order.prices.size());
    }
}
