/*
 * Serves login, password reset and account routes against the user records in the in-memory Store,
 * and makes every change on those shared JSON objects, so it lasts only while the server runs.
 * login hands out a session token that the token-guarded routes then resolve to req.user, and
 * logout drops it. A reset takes two calls: generateForgot keeps the e-mail and code, joined by a
 * newline, under the request's uuid, and changeForgot checks the code suffix, sets the password
 * and removes the entry.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;
import static stubs.backend.BackendServer.reply;
import static stubs.backend.BackendServer.success;

/** Login, logout, password reset and change, account info, user/data and push registration. */
final class AuthHandlers {
    private final BackendServer server;
    private final Store store;

    AuthHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.open("POST", "/authentication/mobile/login", this::login);
        server.open("POST", "/authentication/password/generateForgot", this::generateForgot);
        server.open("POST", "/authentication/password/changeForgot", this::changeForgot);
        server.on("POST", "user/data", this::userData);
        server.on("POST", "user/logout", this::logout);
        server.on("POST", "notifications/register", this::registerPush);
        server.on("POST", "notifications/unregister", this::unregisterPush);
        server.on("POST", "login/saveAccountInfo", this::saveAccountInfo);
        server.on("POST", "password/change", this::changePassword);
    }

    /** FetchAuthBody{username, password} → {statusCode: OK, data: {authToken, server}}. */
    private Object login(Req req) {
        JsonObject b = req.obj();
        String username = Json.str(b, "username");
        if (username == null) username = Json.str(b, "email");
        String password = Json.str(b, "password");
        JsonObject user = store.userByEmail(username);
        if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
            throw new HttpError(401, "INVALID_LOGIN", "Invalid Email Address or Password");
        }
        JsonObject data = new JsonObject();
        data.addProperty("authToken", store.newSession(user));
        data.addProperty("server", store.serverUrl);
        return ok(data);
    }

    /** {uuid, emailAddress, product}: makes a reset code for that request and "mails" it. */
    private Object generateForgot(Req req) {
        JsonObject b = req.obj();
        String uuid = Json.str(b, "uuid");
        JsonObject user = store.userByEmail(Json.str(b, "emailAddress"));
        if (uuid == null || user == null) {
            return reply(404, HttpError.errorBody("ERROR", "No account with that e-mail address"));
        }
        // No mail is sent: the six-digit code only appears on standard output.
        String code = String.format(Locale.US, "%06d", (int) (Math.random() * 1_000_000));
        store.resetCodes.put(uuid, Json.str(user, "email") + "\n" + code);
        System.out.println("[backend] password reset code for " + Json.str(user, "email") + ": " + code);
        return ok(null);
    }

    /** {uuid, code, password}: sets the new password when the code of that request matches. */
    private Object changeForgot(Req req) {
        JsonObject b = req.obj();
        String entry = store.resetCodes.get(String.valueOf(Json.str(b, "uuid")));
        String password = Json.str(b, "password");
        if (entry == null || !entry.endsWith("\n" + Json.str(b, "code"))) {
            return reply(400, HttpError.errorBody("ERROR", "The code is wrong or has expired"));
        }
        if (password == null || password.length() < 6) {
            return reply(400, HttpError.errorBody("ERROR", "The password must have at least 6 characters"));
        }
        JsonObject user = store.userByEmail(entry.substring(0, entry.indexOf('\n')));
        user.addProperty("password", password);
        store.resetCodes.remove(Json.str(b, "uuid"));
        return ok(null);
    }

    /** WS_UserResponse: {responseType: Success, data: WS_UserData}. Stores the push registration. */
    private Object userData(Req req) {
        JsonObject u = req.user;
        JsonObject b = req.obj();
        if (b.has("pushClientRegistrationId")) {
            JsonObject reg = Json.pick(b, "pushClientPlatform", "pushClientApp", "pushClientRegistrationId",
                    "pushClientPlatformDeviceId", "pushClientAppVersion");
            reg.addProperty("personId", Json.lng(u, "personId"));
            store.array("pushRegistrations").add(reg);
        }
        JsonObject company = store.one("company");
        JsonObject user = Json.pick(u, "driverId", "firstName", "lastName", "fleetId", "personId", "userLevel");
        user.addProperty("isDispatchEnabled", Json.bool(u, "isDispatchEnabled"));
        JsonArray fleets = new JsonArray();
        for (JsonObject g : store.list("groups")) {
            JsonObject f = new JsonObject();
            f.add("id", g.get("groupId"));
            f.add("title", g.get("groupName"));
            fleets.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("companyId", company.get("companyId"));
        data.addProperty("server", store.serverUrl);
        data.add("serviceTier", company.get("serviceTier"));
        data.add("user", user);
        data.add("fleets", fleets);
        data.add("viewableFleetIds", Json.array(store.viewableFleetIds(u)));
        data.addProperty("disableMobileGeofences", Json.bool(company, "disableMobileGeofences"));
        return success(data);
    }

    private Object logout(Req req) {
        store.sessions.remove(req.token());
        return ok(null);
    }

    private Object registerPush(Req req) {
        JsonObject reg = new JsonObject();
        reg.add("personId", req.user.get("personId"));
        reg.addProperty("token", req.token());
        store.array("pushSessions").add(reg);
        return ok(null);
    }

    private Object unregisterPush(Req req) {
        JsonArray kept = new JsonArray();
        for (JsonObject r : store.list("pushSessions")) {
            if (!req.token().equals(Json.str(r, "token"))) kept.add(r);
        }
        store.root.add("pushSessions", kept);
        return ok(null);
    }

    /** {newUserName: the new e-mail (login), name: the display name}. */
    private Object saveAccountInfo(Req req) {
        JsonObject b = req.obj();
        String email = Json.str(b, "newUserName");
        String name = Json.str(b, "name");
        if (email == null || email.isBlank() || !email.contains("@")) {
            return HttpError.errorBody("ERROR", "Enter a valid e-mail address");
        }
        JsonObject other = store.userByEmail(email);
        if (other != null && other != req.user) {
            return HttpError.errorBody("ERROR", "That e-mail address is already in use");
        }
        req.user.addProperty("email", email.trim());
        if (name != null && !name.isBlank()) {
            req.user.addProperty("firstName", name.trim());
            req.user.addProperty("lastName", "");
        }
        return ok(null);
    }

    /** {oldPassword, newPassword, newPassword2}. */
    private Object changePassword(Req req) {
        JsonObject b = req.obj();
        String newPassword = Json.str(b, "newPassword");
        if (!String.valueOf(Json.str(b, "oldPassword")).equals(Json.str(req.user, "password"))) {
            return HttpError.errorBody("ERROR", "The current password is wrong");
        }
        if (newPassword == null || newPassword.length() < 6 || !newPassword.equals(Json.str(b, "newPassword2"))) {
            return HttpError.errorBody("ERROR", "The new passwords must match and have at least 6 characters");
        }
        req.user.addProperty("password", newPassword);
        return ok(null);
    }
}
