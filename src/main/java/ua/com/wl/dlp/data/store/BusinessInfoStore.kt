/*
 * Keeps the last business info as a protobuf file and mirrors it in live data, so screens can show
 * it without a network call.
 */
package ua.com.wl.dlp.data.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ua.com.wl.dlp.data.api.Api
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import java.io.File

/** The business settings kept in a protobuf file; observers see each saved value. */
class BusinessInfoStore(context: Context) {
    private val file = File(context.filesDir, "business_info.pb")
    /**
     * The file is read once, when the store is built; with no file yet, the value starts as null.
     */
    private val value = MutableLiveData(if (file.exists()) file.inputStream().use { BusinessInfoPrefs.parseFrom(it) } else null)

    val data: LiveData<BusinessInfoPrefs?> = value

    /** Fetches the business info from the API and saves it; a failed call throws and saves nothing. */
    suspend fun refresh(api: Api) {
        val prefs = api.businessInfo().toPrefs()
        // The file is written before observers are told, so a later start reads what was last
        // shown.
        file.outputStream().use { prefs.writeTo(it) }
        // postValue works from any thread; values posted in quick succession may reach observers
        // only as the last one.
        value.postValue(prefs)
    }
}
