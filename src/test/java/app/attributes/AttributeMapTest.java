/*
 * Checks that an AttributeMap, held through the AttributeSource type, keeps a value put into its
 * values map and returns it.
 */
package app.attributes;

import static org.junit.Assert.assertEquals;

import common.AttributeSource;

import org.junit.Test;

public class AttributeMapTest {

    @Test
    public void holdsItsValuesAsAnAttributeSource() {
        AttributeSource source = new AttributeMap();
        ((AttributeMap) source).values.put("k", 1);
        assertEquals(1, ((AttributeMap) source).values.get("k"));
    }
}
