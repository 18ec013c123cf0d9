/*
 * Holds the promotion detail as the API returns it. Amounts, sums and dates stay unparsed strings,
 * and the criteria nest an optional date range.
 */
package ua.com.wl.dlp.data.api.responses.promotion

data class PromotionResponse(
    val image: String?,
    val title: String?,
    val isOfferPromotion: Boolean?,
    val isReceiptPromotion: Boolean?,
    val isCategoryPromotion: Boolean?,
    val criteria: Criteria?,
    val isSingleUsage: Boolean?,
    val description: String?,
    val isDiscount: Boolean?,
    val amount: String?,
) {
    data class Criteria(val datesRange: DatesRange?, val minOrderSum: String?)

    data class DatesRange(val startDate: String?, val endDate: String?)
}
