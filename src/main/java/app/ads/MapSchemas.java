package app.ads;

public final class MapSchemas {
    public static final MapSchema fullSchema;
    public static final MapSchema liteSchema;

    static {
        MapSchema mapSchema;
        // The full schema exists only when the full protobuf runtime is on the classpath.
        try {
            mapSchema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            mapSchema = null;
        }
        fullSchema = mapSchema;
        liteSchema = new MapSchema();
    }
}
