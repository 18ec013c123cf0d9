/*
 * Checks the data-binding mapper in three ways. Inflating layouts through DataBindingUtil must
 * yield the expected generated binding classes. A root tagged for another layout must be refused.
 * Lookups from tag to layout id and from binding id to name must return the expected values.
 * Layouts are inflated through an AppTheme-wrapped context.
 */
package ua.com.wl

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.dlp.DataBinderMapperImpl
import ua.com.wl.dlp.databinding.FragmentCardBindingImpl
import ua.com.wl.dlp.databinding.ItemCartBindingImpl
import ua.com.wl.dlp.databinding.ViewRatingBindingImpl

@RunWith(RobolectricTestRunner::class)
class MapperTest {
    /**
     * The themed wrapper lets theme attributes resolve while the layouts inflate.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun inflatedLayoutsGetTheBindingsTheMapperNames() {
        for ((layout, binding) in listOf(
            R.layout.fragment_card to FragmentCardBindingImpl::class.java,
            R.layout.item_cart to ItemCartBindingImpl::class.java,
            R.layout.view_rating to ViewRatingBindingImpl::class.java,
        )) {
            assertEquals(binding, DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false).javaClass)
        }
    }

    @Test
    fun rootWithAnotherTagIsRejected() {
        for (layout in listOf(R.layout.item_cart, R.layout.view_rating)) {
            // The root's tag names a layout other than the one requested, so getDataBinder must
            // throw IllegalArgumentException for each of them.
            val root = FrameLayout(context).apply { tag = "layout/item_coupon_0" }
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, layout) }
        }
    }

    @Test
    fun layoutIdsAndBindingNamesAreLookedUp() {
        assertEquals(R.layout.view_rating, mapper.getLayoutId("layout/view_rating_0"))
        // An unknown tag yields 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(21))
        // An id with no name yields null instead of throwing.
        assertNull(mapper.convertBrIdToString(23))
    }
}
