package ua.com.wl.dlp.data.db.entities.consumer.profile

/** The consumer's profile as the API returns it. */
data class Profile(
    val firstName: String?,
    val lastName: String?,
    val barcode: String?,
    val isBlocked: Boolean?,
    val cityId: Int?,
    val balance: String?,
    val referralCode: String?,
    val referralLink: String?,
) {
    /** The first and last names that are known, joined by a space. */
    val fullName: String get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
