/*
 * Builds the process-wide objects once in onCreate, before any activity starts, and keeps them in
 * lateinit fields that screens read through the Fragment.app extension. The stores are built first
 * because the HTTP client's interceptor takes the token store. The Retrofit API comes last, built
 * from the configured base URL with a Gson that maps names to snake_case. Reading any field before
 * onCreate has run throws.
 */
package ua.com.wl.dlp

import android.app.Application
import io.uployal.simeynalavka.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.network.AuthInterceptor
import ua.com.wl.dlp.data.api.Api
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.BusinessInfoStore

/** Builds the objects the screens share, once per process. */
class App : Application() {
    lateinit var configurator: Configurator
    lateinit var appPreferences: AppPreferences
    lateinit var authDataStore: AuthDataStore
    lateinit var businessInfoStore: BusinessInfoStore
    lateinit var api: Api
    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate() {
        super.onCreate()
        // Once per process: a FirebaseApp outlives the Application objects that tests create.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.firebase_application_id))
                .setProjectId(getString(R.string.firebase_project_id))
                .setApiKey(getString(R.string.firebase_api_key))
                .build()
        )
        // Configurator and BusinessInfoStore read their files while being built, so this happens
        // on the main thread at startup.
        configurator = Configurator(this)
        appPreferences = AppPreferences(this)
        authDataStore = AuthDataStore(this)
        businessInfoStore = BusinessInfoStore(this)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(packageName, authDataStore)).build()
        // Maps Kotlin names to snake_case JSON keys, so contactPhone is read from contact_phone.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        // baseUrl must be set in the properties and, as Retrofit requires, end with a slash;
        // otherwise startup throws.
        api = Retrofit.Builder()
            .baseUrl(configurator.getString("baseUrl")!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create()
    }
}
