/*
 * Tests message classes built through builders. A builder copies its message before writing, so a
 * built message and the default instance stay unchanged. newBuilder returns a fresh message rather
 * than the default. Enum setters refuse values they do not know, and only the lite map schema is
 * set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void settersChangeOnlyTheMessageTheyAreGiven() {
        ConfigMessageBuilder builder = ProtoConfig.newBuilder();
        ProtoConfig built = builder.build();
        // This is the builder's copy-on-write step: the builder's message is shared with built, so
        // it must be copied before setVersion or built would change too.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ProtoConfig.setVersion(builder.message);
        assertEquals(16, builder.message.getVersion());
        // Both the earlier built message and the default stay at version 0, while the copy now has
        // 16.
        assertEquals(0, built.getVersion());
        assertEquals(0, ProtoConfig.getDefault().getVersion());
    }

    @Test
    public void newBuilderGivesAFreshMessageOfItsType() {
        assertNotSame(ProtoRecord.getDefaultInstance(), ProtoRecord.newBuilder().message);
        assertNotSame(ProtoConfigBase.getDefaultInstance(), new ProtoBuilder().message);
    }

    @Test
    public void unknownEnumValueIsRefused() {
        ProtoRecord record = ProtoRecord.newBuilder().message;
        // Type 3 is accepted, while 1 is refused by both setType and setKind.
        ProtoRecord.setType(record, 3);
        assertThrows(IllegalArgumentException.class, () -> ProtoRecord.setType(record, 1));
        assertThrows(IllegalArgumentException.class, () -> ProtoRecord.setKind(record, 1));
    }

    @Test
    public void onlyTheLiteMapSchemaExists() {
        assertNull(MapSchemas.fullSchema);
        assertNotNull(MapSchemas.liteSchema);
    }
}
