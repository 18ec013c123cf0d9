/*
 * Checks that the app starts on home and how the auth interceptor handles requests. It must send
 * the token stored in the "auth" preferences as "JWT <token>", along with the application id and
 * the default time zone. It must strip an "Unauthorized: permit" marker and send no token with it.
 * With no stored token, the request must still go out. The last two tests build a client that
 * holds only the interceptor, so the result reflects that interceptor alone.
 */
package ua.com.wl

import androidx.test.core.app.ApplicationProvider
import io.uployal.simeynalavka.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ua.com.wl.dlp.App
import ua.com.wl.dlp.core.network.AuthInterceptor
import java.util.TimeZone

class StartTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun storeToken(token: String?) =
        app.getSharedPreferences("auth", 0).edit().putString("token", token).commit()

    @Test
    fun startsOnHome() {
        assertEquals(R.id.home, nav.currentDestination?.id)
    }

    @Test
    fun apiCallsCarryTheTokenAndTheAppHeaders() {
        storeToken("abc")
        Server.serve("articles/5" to "{}")
        // runBlocking waits for the suspending api call to finish before the recorded request is
        // read.
        runBlocking { app.api.article(5) }
        val request = Server.request("articles/5")
        assertEquals("JWT abc", request.getHeader("Authorization"))
        assertEquals("io.uployal.simeynalavka", request.getHeader("X-APPLICATION-ID"))
        assertEquals(TimeZone.getDefault().id, request.getHeader("The-Timezone-IANA"))
    }

    @Test
    fun permitMarkerIsStrippedAndNoTokenIsSent() {
        storeToken("abc")
        Server.serve("public" to "{}")
        // The marker header asks the interceptor to send this request without authorization.
        send(Request.Builder().url(Server.server.url("/public")).header("Unauthorized", "permit").build())
        val request = Server.request("public")
        assertNull(request.getHeader("Unauthorized"))
        assertNull(request.getHeader("Authorization"))
    }

    @Test
    fun requestWithoutStoredTokenIsStillSent() {
        storeToken(null)
        Server.serve("private" to "{}")
        send(Request.Builder().url(Server.server.url("/private")).build())
        assertNull(Server.request("private").getHeader("Authorization"))
    }

    private fun send(request: Request) {
        // The response is closed at once to release its connection; only the request the server
        // recorded matters.
        OkHttpClient.Builder().addInterceptor(AuthInterceptor(app.packageName, app.authDataStore)).build()
            .newCall(request).execute().close()
    }
}
