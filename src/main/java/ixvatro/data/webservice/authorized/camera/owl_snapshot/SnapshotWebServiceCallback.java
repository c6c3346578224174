/*
 * Receives the snapshot handler's events: connection and snapshot status changes, each decoded
 * snapshot (or null after a failed one), and error text.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot;

import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.Snapshot;

public interface SnapshotWebServiceCallback {
    public void updateConnectionStatus(SnapshotWebServiceHandler.ConnectionStatus connectionStatus);
    public void updateSnapshotStatus(SnapshotWebServiceHandler.SnapshotStatus snapshotStatus);
    public void receivedSnapshot(Snapshot snapshot);
    public void errorFetchingSnapshot(String errorMessage);
}
