/*
 * Binding helpers for views: one renders a code string into an image with ZXing, and the other
 * sets a swipe-refresh spinner.
 */
package ua.com.wl.presentation.views.binding

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import ua.com.wl.data.properties.Configurator

object AttrsImageView {

    /** Draws code as a QR code for QR and as a linear barcode otherwise; no code clears the image. */
    fun setCodeImage(bitColor: Int, emptyBitColor: Int, imageView: AppCompatImageView, code: String?, format: Configurator.BarcodeFormat?) {
        if (code.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        val qr = format == Configurator.BarcodeFormat.QR
        // The size arguments are requested sizes: a square 400 by 400 for QR, and a wide 600 by
        // 200 for CODE_128.
        val matrix = MultiFormatWriter().encode(code, if (qr) BarcodeFormat.QR_CODE else BarcodeFormat.CODE_128, if (qr) 400 else 600, if (qr) 400 else 200)
        // Pixels are stored row by row, so with a width of 400, index 401 reads the module at x 1,
        // y 1.
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) bitColor else emptyBitColor }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}

object AttrsSwipeRefreshLayout {
    fun setRefreshingState(view: androidx.swiperefreshlayout.widget.SwipeRefreshLayout, refreshing: Boolean) {
        view.isRefreshing = refreshing
    }
}
