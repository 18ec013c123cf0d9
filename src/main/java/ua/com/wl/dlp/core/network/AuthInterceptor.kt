/*
 * Adds headers to each outgoing OkHttp request: the device's IANA timezone id, the application id
 * and, unless the request opts out, a JWT Authorization header built from the token in
 * AuthDataStore. A request opts out by carrying an "Unauthorized: permit" marker header, which is
 * stripped before sending. When no token is stored, the request is still sent without
 * Authorization, and the missing token is only logged to Crashlytics.
 */
package ua.com.wl.dlp.core.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import ua.com.wl.dlp.data.store.AuthDataStore

class AuthInterceptor(
    private val applicationId: String,
    private val authDataStore: AuthDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // Add standard headers
        val deviceTimezone = TimeZone.getDefault()
        requestBuilder.header("The-Timezone-IANA", deviceTimezone.id)

        requestBuilder.header("X-APPLICATION-ID", applicationId)

        // Handle authorization
        val header = originalRequest.header("Unauthorized")

        // Any other marker value, or no marker, takes the token path, and that marker header is
        // left on the request.
        if (header == "permit") {
            requestBuilder.removeHeader("Unauthorized")
        } else {
            val token = authDataStore.getToken()

            val authHeaderValue = if (token != null) "JWT $token" else null

            if (authHeaderValue == null) {
                val failure = RuntimeException("Authorization token required in private api was not found")
                FirebaseCrashlytics.getInstance().log("AuthInterceptor")
                FirebaseCrashlytics.getInstance().log(failure.message ?: "")
                FirebaseCrashlytics.getInstance().log(failure.cause?.message ?: "")
                // The exception is recorded, not thrown, so the request still proceeds below.
                FirebaseCrashlytics.getInstance().recordException(failure)
            } else {
                requestBuilder.header("Authorization", authHeaderValue)
            }
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
