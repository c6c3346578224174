/*
 * Registers HTTP routes on the shared BackendServer that read and change the camera, alert, media
 * and visit-note records in its Store. The camera list joins each camera to the tracker whose
 * driverId it carries. Assigning moves a camera onto a tracker the user can view and strips that
 * driverId from every other camera, while unassigning answers 409 unless the camera is on the
 * named tracker. Tracker media lists that tracker's alerts that have a clip, filtered by date
 * range and alert codes, newest first and paged. The file route draws a 320 by 180 JPEG on request
 * from clip or visit-photo data rather than returning stored bytes.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import javax.imageio.ImageIO;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;

/** Dash cameras (company accessories and their trackers) and the video clips of camera alerts. */
final class MediaHandlers {
    private final BackendServer server;
    private final Store store;

    MediaHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("GET", "accessories/{companyId}", this::cameras);
        server.on("POST", "accessories/{accessoryId}/trackers", this::assign);
        server.on("DELETE", "accessories/{accessoryId}/trackers/{trackerId}", this::unassign);
        server.on("GET", "v1/tracker/{trackerId}/media", this::trackerMedia);
        server.on("GET", "tracker/{trackerId}/media", this::trackerMedia);
        server.on("GET", "media/{mediaId}", this::media);
        server.open("GET", "/files/{name}", this::file);
    }

    /** WS_CameraResponse {statusCode, cameras: [Camera]} of the user's company. */
    private Object cameras(Req req) {
        if (req.var("companyId") != Json.lng(store.one("company"), "companyId", -1)) {
            throw new HttpError(404, "No company " + req.var("companyId"));
        }
        JsonArray cameras = new JsonArray();
        for (JsonObject c : store.list("cameras")) {
            JsonObject o = Json.pick(c, "accessoryId", "serialNumber", "cameraId", "driverId");
            JsonObject t = store.tracker(Json.lng(c, "driverId"));
            if (t != null) {
                o.addProperty("trackerName", FleetHandlers.vehicleName(t));
                o.add("deviceNumber", t.get("deviceNumber"));
            }
            cameras.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", "OK");
        o.add("cameras", cameras);
        return o;
    }

    private JsonObject camera(Req req) {
        JsonObject c = Json.find(store.array("cameras"), "accessoryId", req.var("accessoryId"));
        if (c == null) throw new HttpError(404, "No camera " + req.var("accessoryId"));
        return c;
    }

    private JsonObject visibleTracker(Req req, Long trackerId) {
        JsonObject t = store.tracker(trackerId);
        if (t == null || !store.viewableFleetIds(req.user).contains(Json.lng(t, "groupId"))) {
            throw new HttpError(404, "No tracker " + trackerId);
        }
        return t;
    }

    /** {trackerId}: puts the camera on the tracker (a camera already there comes off). */
    private Object assign(Req req) {
        JsonObject c = camera(req);
        JsonObject t = visibleTracker(req, Json.lng(req.obj(), "trackerId"));
        for (JsonObject other : store.list("cameras")) {
            if (other != c && Json.same(other.get("driverId"), Json.lng(t, "driverId"))) other.remove("driverId");
        }
        c.add("driverId", t.get("driverId"));
        return ok(null);
    }

    private Object unassign(Req req) {
        JsonObject c = camera(req);
        if (!Json.same(c.get("driverId"), req.var("trackerId"))) {
            throw new HttpError(409, "ERROR", "Camera is not on tracker " + req.var("trackerId"));
        }
        c.remove("driverId");
        return ok(null);
    }

    private JsonObject clip(String mediaId) {
        return Json.find(store.array("media"), "mediaId", mediaId);
    }

    /**
     * The video alerts of a tracker: {statusCode, data: [VideoAlert]}, newest first, filtered by
     * startDate/endDate and repeated alertType, offset/limit paged.
     */
    private Object trackerMedia(Req req) {
        Long trackerId = req.var("trackerId");
        JsonObject t = visibleTracker(req, trackerId);
        long start = req.qLong("startDate", 0);
        long end = Math.min(req.qLong("endDate", Long.MAX_VALUE), store.now());
        List<String> types = req.qStrings("alertType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.list("alerts")) {
            JsonObject clip = clip(Json.str(a, "mediaId"));
            long date = Json.lng(a, "alertDate", 0);
            if (clip == null || !trackerId.equals(Json.lng(a, "vehicleDriverId")) || date < start || date > end
                    || (!types.isEmpty() && !types.contains(Json.str(a, "alertCode")))) {
                continue;
            }
            JsonObject o = Json.pick(a, "mediaId", "alertId", "description", "shortDescription", "longitude", "latitude", "alertDate");
            o.add("alertType", a.get("alertCode"));
            o.addProperty("trackerName", FleetHandlers.vehicleName(t));
            String driver = store.driverName(Json.lng(a, "appDriverId"));
            if (driver != null) o.addProperty("driverName", driver);
            o.add("expireDate", clip.get("expirationDateTime"));
            rows.add(o);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "alertDate", 0)).reversed());
        return ok(Json.page(rows, req.qLong("offset"), req.qLong("limit")));
    }

    /** {statusCode, data: VideoMedia}: the clip with its video and thumbnail addresses on this server. */
    private Object media(Req req) {
        JsonObject clip = clip(req.varStr("mediaId"));
        if (clip == null || Json.lng(clip, "expirationDateTime", Long.MAX_VALUE) < store.now()) {
            throw new HttpError(404, "No media " + req.varStr("mediaId"));
        }
        JsonObject o = Json.pick(clip, "cameraId", "clipId", "clipTimeStamp", "expirationDateTime", "clipTitle", "clipType");
        String base = store.serverUrl + "/files/" + Json.str(clip, "clipId");
        o.addProperty("videoInside", base + "-inside.mp4");
        o.addProperty("videoOutside", base + "-outside.mp4");
        o.addProperty("thumbnailInside", base + "-inside.jpg");
        o.addProperty("thumbnailOutside", base + "-outside.jpg");
        return ok(o);
    }

    /**
     * /files/{clipId}-inside.jpg and the like: a thumbnail drawn for the clip (or visit photo)
     * named; the stand-in stores no video, so .mp4 addresses answer 404.
     */
    private Object file(Req req) throws IOException {
        String name = req.varStr("name");
        if (!name.endsWith(".jpg")) throw new HttpError(404, "No stored file " + name);
        String stem = name.substring(0, name.length() - 4);
        String clipId = stem.replaceAll("-(inside|outside)$", "");
        JsonObject clip = Json.find(store.array("media"), "clipId", clipId);
        boolean photo = false;
        for (JsonObject n : store.list("visitNotes")) photo |= Json.strings(n, "photos").contains(name);
        if (clip == null && !photo) throw new HttpError(404, "No stored file " + name);
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(stem.endsWith("-inside") ? new Color(40, 44, 52) : new Color(60, 90, 120));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 16));
        g.drawString(clip == null ? "Visit photo" : Json.str(clip, "clipTitle"), 12, 30);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 13));
        g.drawString(stem, 12, 60);
        if (clip != null) {
            g.drawString(new SimpleDateFormat("MMM d, yyyy h:mm a").format(new Date(Json.lng(clip, "clipTimeStamp", 0))), 12, 84);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
