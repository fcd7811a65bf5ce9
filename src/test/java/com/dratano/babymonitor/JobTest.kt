/*
 * Base class for app tests that run against a local HTTP backend. The companion starts one
 * BackendServer per test class and publishes its URL in the babymonitor.server property. The
 * helpers create server-side state by sending JSON requests to that server through java.net.http.
 * until() polls by advancing the main looper's clock. texts() lays out the window, collects the
 * visible texts and remembers them for timeout messages. account() has to come first, because
 * addCamera, invite and member need the auth token and id it returns.
 */
package com.dratano.babymonitor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratano.babymonitor.server.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * What the job tests that run the app against the backend stand-in share: the server for the class, the accounts,
 * cameras and invitations that other phones make over HTTP, and reading what the screen shows.
 */
abstract class JobTest {

    /**
     * Holds the last texts() result, which until() puts in its failure message so a timeout shows
     * what the screen held.
     */
    private var screen = listOf<String>()

    /**
     * Runs up to 300 rounds. Each round advances the main looper's clock by 100 ms, then sleeps 20
     * ms of wall time. That adds up to 30 seconds of looper time, and at least 6 seconds of real
     * time, before the test fails with the given description.
     */
    protected fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what; screen: $screen")
    }

    /**
     * Walks depth-first, parent before children, and lazily, so the tree is walked only as far as
     * the sequence is consumed.
     */
    protected fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    protected fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        // Measures the decor view at exactly 1080 px wide and at most 20000 px high, then lays it
        // out at the measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // isShown keeps only views that are visible together with all their ancestors, so texts
        // inside hidden groups are left out.
        return views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList().also { screen = it }
    }

    // ---- the server side, as other people's phones and the account's own start see it ----

    protected class Account(val email: String, val auth: String, val id: String)

    protected fun account(email: String): Account {
        /**
         * Registration comes first, because the verification step below reads the code that the
         * server most recently made for this e-mail.
         */
        call("POST", "api/v3/user/registration", null, mapOf("email" to email, "password" to PASSWORD,
            "termsAndConditions" to true, "deviceToken" to "push-$email", "language" to "en"))
        call("POST", "api/verification", null, mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push-$email"))
        /**
         * Builds the form body: each value is URL-encoded as UTF-8 and the pairs are joined with
         * "&". For example, Passw0rd! becomes Passw0rd%21 and "read write" becomes read+write.
         */
        val form = mapOf("username" to email, "password" to PASSWORD, "client_id" to server.dorelClientId(),
            "client_secret" to server.dorelClientSecret(), "grant_type" to "password", "scope" to "read write")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        /**
         * The access_token from the token response becomes a Bearer header value, which every
         * later call for this account sends.
         */
        val auth = "Bearer " + send("POST", "api/oauth/token", "Basic Y2xpZW50OnNlY3JldA==",
            "application/x-www-form-urlencoded", form).get("access_token").asString
        /**
         * The user id is read from the DJGUserId field of the api/loguser response; the password
         * is sent empty.
         */
        val id = call("POST", "api/loguser", auth, mapOf("email" to email, "password" to "", "devicetoken" to "push-$email"))
            .get("DJGUserId").asString
        return Account(email, auth, id)
    }

    /**
     * Registers the serial under the owner, with an auth key built from the serial (auth-SERIAL)
     * and fixed HD and volume settings.
     */
    protected fun addCamera(owner: Account, serial: String, name: String) {
        call("POST", "api/user/addcamera", owner.auth, mapOf("displayname" to name, "djguserid" to owner.id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth-$serial",
            "productusersetting" to mapOf("videoquality" to "HD", "cameravideoquality" to "HD",
                "cameravolume" to mapOf("volumeswitch" to "ON", "soundsensitivelevel" to "3"),
                "tekbaseSettings" to mapOf("baseSettings" to emptyMap<String, Any>()))))
    }

    /**
     * Invites the e-mail to one camera, with the role defaulting to Family.
     */
    protected fun invite(owner: Account, email: String, serial: String, role: String = "Family") {
        call("POST", "api/user/invite", owner.auth, mapOf("djguserid" to owner.id, "email" to email, "language" to "en",
            "productlist" to listOf(mapOf("productserialno" to serial, "djgrolecode" to role))))
    }

    /** The owner's member entry for an e-mail on one camera (null: none). */
    protected fun member(owner: Account, email: String, serial: String): JsonObject? =
        call("GET", "api/user/members/${owner.id}", owner.auth, null).getAsJsonArray("MembersList").map { it.asJsonObject }
            .firstOrNull { it.get("Email").asString == email && it.get("Productserialno").asString == serial }

    /**
     * Serializes the body with Gson, so maps become JSON objects, and sends it as
     * application/json; a null body sends no body.
     */
    protected fun call(method: String, path: String, auth: String?, body: Any?) =
        send(method, path, auth, "application/json", if (body == null) null else Gson().toJson(body))

    /**
     * Sends the request to server.url() plus the path, adding Authorization only when auth is not
     * null. The response body must parse as a JSON object, the status code is not read, and
     * callers pick fields from the parsed object.
     */
    protected fun send(method: String, path: String, auth: String?, type: String, body: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", type)
        if (auth != null) request.header("Authorization", auth)
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        /**
         * One HTTP/1.1 client is shared by all requests from every subclass.
         */
        private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
        /**
         * startServer sets this before any test of the class runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Stops any Koin context left started by an earlier test class, before this class's
            // application starts its own.
            GlobalContext.stop()
            server = BackendServer.start()
            System.setProperty("babymonitor.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Closes the server and clears the property, so a later test class does not pick up
            // this class's server URL.
            server.close()
            System.clearProperty("babymonitor.server")
        }
    }
}
