/*
 * MapToolSettings takes its defaults from Streets and Medium, storing the type's stringValue and
 * the preset's floatValue. Renaming a MapType constant or changing a preset value therefore
 * changes what stored rows read back to.
 */
package ixvatro.data.database.entities.map_tool_settings;

/**
 * The choices the map tools offer. Stored settings keep a map type by its stringValue, which is
 * the constant's name, so readers convert it back with MapType.valueOf.
 */
public class MapToolValues {

    public enum MapType {
        Streets("Streets"),
        Satellite("Satellite"),
        Hybrid("Hybrid"),
        Terrain("Terrain");

        public final String stringValue;

        MapType(String stringValue) {
            this.stringValue = stringValue;
        }
    }

    /**
     * Google Maps camera zoom for each preset; larger is closer.
     */
    public enum ZoomLevel {
        Far(10f),
        Medium(13f),
        Close(16f);

        public final float floatValue;

        ZoomLevel(float floatValue) {
            this.floatValue = floatValue;
        }
    }
}
