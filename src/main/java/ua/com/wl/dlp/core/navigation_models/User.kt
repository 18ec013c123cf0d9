/*
 * Carries nullable user details as one Parcelable value, with email and inviteCode defaulting to
 * null.
 */
package ua.com.wl.dlp.core.navigation_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val phoneNumber: String?,
    val smsCode: String?,
    val cityId: Int?,
    val name: String?,
    val email: String? = null,
    val inviteCode: String? = null
) : Parcelable
