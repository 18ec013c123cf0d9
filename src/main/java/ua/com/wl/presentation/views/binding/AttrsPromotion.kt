/*
 * Display helpers for promotions: a colour chosen by promotion kind, and an amount formatter.
 */
package ua.com.wl.presentation.views.binding

import androidx.compose.ui.graphics.Color
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse

/**
 * formatAmount strips zeros from whole values too, so "100.00" gives "100%" and "0.00" gives "0%",
 * while "abc" passes through unchanged.
 */
object AttrsPromotion {
    private val discountColor = Color(0xFFC62828)
    private val cashBackColor = Color(0xFF2E7D32)

    /** Red for a discount, green for cash back (anything that is not a discount). */
    fun promotionColor(r: PromotionResponse?): Color = if (r?.isDiscount == true) discountColor else cashBackColor

    /** A numeric amount as a percentage without trailing zeros ("10.50" gives "10.5%"); other text as it is. */
    fun formatAmount(amount: String): String =
        amount.toBigDecimalOrNull()?.let { it.stripTrailingZeros().toPlainString() + "%" } ?: amount
}
