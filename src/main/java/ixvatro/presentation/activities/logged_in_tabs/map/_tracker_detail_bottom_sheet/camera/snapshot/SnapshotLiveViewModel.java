/*
 * Wraps a snapshot web-service handler in a ViewModel so camera snapshots, connection status and
 * snapshot status reach the UI as LiveData. The UI calls connect, request and disconnect, and each
 * of these forwards to the handler. The handler reports back through the callback methods, and
 * each one pushes its value into a MutableLiveData with setValue. The latest snapshot is also kept
 * in a plain field so it can be read directly outside an observer. Disconnecting sets the snapshot
 * to null, and observers receive that like any other update.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ixvatro.data.webservice.authorized.camera.owl_snapshot.SnapshotWebServiceCallback;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.SnapshotWebServiceHandler;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.Snapshot;

public class SnapshotLiveViewModel extends AndroidViewModel implements SnapshotWebServiceCallback {


    /**
     * Created once per ViewModel with this object as its callback, so every screen that gets this
     * ViewModel from the same owner shares one handler.
     */
    private SnapshotWebServiceHandler snapshotWebServiceHandler;

    private MutableLiveData<Snapshot> _snapshot = new MutableLiveData<>();
    /**
     * Mirrors the value of _snapshot so a caller such as a click handler can read it immediately,
     * without observing.
     */
    private Snapshot latestSnapshotNotLiveData;
    private MutableLiveData<SnapshotWebServiceHandler.ConnectionStatus> _connectionStatus = new MutableLiveData<>();
    private MutableLiveData<SnapshotWebServiceHandler.SnapshotStatus> _status = new MutableLiveData<>();


    public SnapshotLiveViewModel(@NonNull Application application) {
        super(application);

        snapshotWebServiceHandler = new SnapshotWebServiceHandler(application, this);
    }

    /**
     * Both fields are written together so getLatestSnapshotNotLiveData and the LiveData always
     * agree. setValue must run on the main thread, so the handler's callbacks have to arrive
     * there.
     */
    private void setSnapshot(Snapshot snapshot) {
        this.latestSnapshotNotLiveData = snapshot;
        this._snapshot.setValue(snapshot);
    }
    public LiveData<Snapshot> getLatestSnapshot() {
        return _snapshot;
    }
    public Snapshot getLatestSnapshotNotLiveData() {
        return latestSnapshotNotLiveData;
    }

    // Methods that call into the web service handler
    public void connectToCameraByCameraId(String cameraId) {
        snapshotWebServiceHandler.connectToCameraByCameraId(cameraId);
    }
    public void connectToCameraBySerialNumber(String cameraId) {
        snapshotWebServiceHandler.connectToCameraBySerialNumber(cameraId);
    }
    public void requestSnapshot(SnapshotWebServiceHandler.CAMERA_POSITION cameraPosition) {
        snapshotWebServiceHandler.requestSnapshot(cameraPosition);
    }
    public void disconnectCamera() {
        snapshotWebServiceHandler.disconnect();
        // Clearing after disconnecting means observers receive null, which the viewer treats as a
        // failed load.
        setSnapshot(null);
    }
    @Override
    public void receivedSnapshot(Snapshot snapshot) {
        setSnapshot(snapshot);
    }
    @Override
    public void errorFetchingSnapshot(String message) {
    }
    public LiveData<SnapshotWebServiceHandler.ConnectionStatus> getConnectionStatus() {
        return _connectionStatus;
    }
    @Override
    public void updateConnectionStatus(SnapshotWebServiceHandler.ConnectionStatus connectionStatus) {
        // This uses setValue like setSnapshot does, so it has the same main-thread requirement.
        this._connectionStatus.setValue(connectionStatus);
    }

    public LiveData<SnapshotWebServiceHandler.SnapshotStatus> getSnapshotStatus() {
        return _status;
    }
    @Override
    public void updateSnapshotStatus(SnapshotWebServiceHandler.SnapshotStatus status) {
        this._status.setValue(status);
    }
}
