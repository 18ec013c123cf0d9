/*
 * Plain classes that Gson fills from the API's JSON or writes requests from. Almost every field is
 * nullable, so a missing key leaves null. Only BusinessInfoResponse is converted further, into the
 * protobuf that BusinessInfoStore keeps.
 */
package ua.com.wl.dlp.data.api.responses

import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

/** One page of a list; next is null on the last page. */
data class PageResponse<T>(val count: Int?, val next: String?, val results: List<T>?)

data class BusinessInfoResponse(
    val refsysRegularCashBackRewardReferral: String?,
    val refsysLeaderFirstCashBackRewardReferral: String?,
    val refsysLeaderRewardReferral: Double?,
    val showSocialProjects: String?,
    val contactPhone: String?,
) {
    /**
     * Protobuf setters don't accept null, so missing strings become empty and a missing reward
     * becomes 0.0. As a result, a stored empty string can't be told apart from an absent one.
     */
    fun toPrefs(): BusinessInfoPrefs = BusinessInfoPrefs.newBuilder()
        .setRefsysRegularCashBackRewardReferral(refsysRegularCashBackRewardReferral.orEmpty())
        .setRefsysLeaderFirstCashBackRewardReferral(refsysLeaderFirstCashBackRewardReferral.orEmpty())
        .setRefsysLeaderRewardReferral(refsysLeaderRewardReferral ?: 0.0)
        .setShowSocialProjects(showSocialProjects.orEmpty())
        .setContactPhone(contactPhone.orEmpty())
        .build()
}

data class ShopResponse(
    val id: Int,
    val name: String?,
    val address: String?,
    val cityId: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val isBookingAllowed: Boolean?,
    val isOpen: Boolean?,
)

data class ChainResponse(val name: String?)

data class RankResponse(val name: String?, val isBookingAllowed: Boolean?)

data class StoryResponse(val id: Int, val title: String?, val active: Boolean?) {
    /**
     * A missing flag counts as inactive: null gives false.
     */
    fun isActive() = active == true
}

data class SocialProjectResponse(val id: Int, val title: String?)

data class OfferResponse(val id: Int, val name: String?, val price: String?)

data class ArticleResponse(
    val date: String?,
    val imageUrl: String?,
    val title: String?,
    val html: String?,
    val text: String?,
    val bonusAvailable: Boolean?,
    val bonusText: String?,
)

/**
 * A null shopId is left out of the JSON, since the Gson built in App doesn't write nulls.
 */
data class BookingRequest(val shopId: Int?, val text: String)

data class BookingResponse(val id: Int?)
