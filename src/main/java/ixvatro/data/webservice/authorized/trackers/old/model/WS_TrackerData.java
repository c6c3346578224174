/*
 * Wraps the list of tracker positions; the field has no annotations, so under Gson's default
 * naming its Java name is the JSON key.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

import java.util.List;

public class WS_TrackerData {
    List<WS_TrackerPosition> positions;

    public List<WS_TrackerPosition> getPositions() {
        return positions;
    }

    public void setPositions(List<WS_TrackerPosition> positions) {
        this.positions = positions;
    }
}
