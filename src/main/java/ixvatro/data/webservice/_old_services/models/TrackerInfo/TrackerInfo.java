/*
 * Holds three mutable flags describing what a tracker setup has. The constructor sets them
 * together and the setters change them one at a time; hasOnlyAsset combines them into one check.
 */
package ixvatro.data.webservice._old_services.models.TrackerInfo;

public class TrackerInfo {

    private boolean hasAsset;
    private boolean hasVehicle;
    private boolean hasMini;

    public TrackerInfo(boolean hasAsset, boolean hasVehicle, boolean hasMini) {
        super();
        this.hasAsset = hasAsset;
        this.hasVehicle = hasVehicle;
        this.hasMini = hasMini;
    }

    public boolean isHasAsset() {
        return hasAsset;
    }

    public void setHasAsset(boolean hasAsset) {
        this.hasAsset = hasAsset;
    }

    public boolean isHasVehicle() {
        return hasVehicle;
    }

    public void setHasVehicle(boolean hasVehicle) {
        this.hasVehicle = hasVehicle;
    }

    public boolean isHasMini() {
        return hasMini;
    }

    public void setHasMini(boolean hasMini) {
        this.hasMini = hasMini;
    }

    /**
     * True only for the combination asset true, vehicle false, mini false; for example (true,
     * true, false) gives false.
     */
    public boolean hasOnlyAsset() {
        return isHasAsset() && !isHasVehicle() && !isHasMini();
    }
}
