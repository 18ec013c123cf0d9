/*
 * Binds a card screen layout to a CardFragmentVM. The layout holds a card front and back, a
 * barcode or QR image, profile and business-info Compose views, a login stub and pull-to-refresh.
 * Changes to the view model and to its LiveData fields set bits in a shared dirty mask. The base
 * class then calls executeBindings, which takes and clears the mask under a lock and updates only
 * the views whose bits are set. An included login-stub binding is invalidated, given its lifecycle
 * owner and executed together with this one.
 */
package ua.com.wl.dlp.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView

import io.uployal.simeynalavka.R

import java.util.Calendar

import listeners.ViewClickListener

import ua.com.wl.core.extensions.android.getColorCompat
import ua.com.wl.core.extensions.lifecycle.viewModelContext
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.screens.card.CardFragmentVM
import ua.com.wl.presentation.views.binding.AttrsImageView
import ua.com.wl.presentation.views.binding.AttrsSwipeRefreshLayout
import ua.com.wl.presentation.views.binding.applyCardAnimation
import ua.com.wl.presentation.views.binding.applyCardStyle
import ua.com.wl.presentation.views.binding.setBusinessInfoContent
import ua.com.wl.presentation.views.binding.setProfileContent
import ua.com.wl.utils.view_utils.ConcaveRoundedCornerTreatment

/**
 * Each superclass view is a fixed slot of the 22-entry bindings array filled by mapBindings, so
 * these indexes must match sIncludes and sViewsWithIds below.
 */
class FragmentCardBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentCardBinding(bindingComponent, root, bindings[6] as ConstraintLayout, bindings[14] as ComposeView, bindings[11] as LinearLayoutCompat, bindings[8] as ConstraintLayout, bindings[15] as ComposeView, bindings[5] as LottieAnimationView, bindings[16] as LayoutStubLoginWithoutRegistrationBinding, bindings[9] as AppCompatImageView, bindings[2] as SwipeRefreshLayout, bindings[19] as AppCompatImageView, bindings[7] as AppCompatImageView, bindings[21] as MaterialButton) {

    /**
     * Bit meanings: 0x1 business info, 0x2 UI state, 0x4 profile, 0x8 login-stub flag, 0x10
     * included stub binding, 0x20 view model, 0x40 full rebind. It starts with all bits set until
     * init calls invalidateAll, which replaces them with 0x40.
     */
    var _dirtyFlags: Long = -1L

    /**
     * Each view taken from the bindings array gets its tag set to null, here and in init, so the
     * tag left by inflation no longer sits on the view.
     */
    val coordinatorLayout: CoordinatorLayout = (bindings[1] as CoordinatorLayout).also { it.setTag(null) }
    val barcodeImageView: AppCompatImageView = (bindings[10] as AppCompatImageView).also { it.setTag(null) }
    val valueDescription: MaterialTextView = (bindings[12] as MaterialTextView).also { it.setTag(null) }
    val cardNumber: MaterialTextView = (bindings[13] as MaterialTextView).also { it.setTag(null) }
    val scrollView: NestedScrollView = (bindings[3] as NestedScrollView).also { it.setTag(null) }
    val expirationContainer: LinearLayoutCompat = (bindings[4] as LinearLayoutCompat).also { it.setTag(null) }
    /**
     * Public entry point: maps the inflated root into 22 slots, using the include table and the id
     * table from the companion.
     */
    constructor(root: View, component: DataBindingComponent?) : this(
        component, root,
        mapBindings(component, root, 22, sIncludes, sViewsWithIds)
    )

    /**
     * The root is tagged with this binding under R.id.dataBinding, and invalidateAll queues the
     * first full rebind.
     */
    init {
        cardFrontLayout.setTag(null)
        profileComposeView.setTag(null)
        cardShapeLayout.setTag(null)
        cardBackLayout.setTag(null)
        businessInfoComposeView.setTag(null)
        lottieAnimationView.setTag(null)
        setContainedBinding(layoutStubLoginWithoutRegistration)
        (bindings[0] as FrameLayout).setTag(null)
        cardBackButton.setTag(null)
        swipeRefreshLayout.setTag(null)
        codeTypeImageView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The snapshot is taken and cleared atomically, so a change arriving during binding sets fresh
     * bits for the next pass and is not lost. Each block below checks a mask that includes 0x40,
     * so after invalidateAll every view is written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }

        val viewModel = this.viewModel
        // Nonzero when the view model was replaced (0x20) or on a full rebind (0x40).
        val dirtyViewModel = dirtyFlags and 0x60L
        var refreshValue = false
        var profileValue: Profile? = null
        var businessInfoValue: BusinessInfoPrefs? = null
        var cardNumberValue: String? = null
        var buildVersion: String? = null
        var businessInfoVisibility = 0
        var scrollViewVisibility = 0
        var loginStubVisibility = 0
        var coordinatorLayoutVisibility = 0

        var cardFormat: Configurator.BarcodeFormat? = null
        val barcodeFormatQR = Configurator.BarcodeFormat.QR.name
        var barcodeFormatHint: String? = null
        var barcodeDrawable: Drawable? = null
        var preferences: AppPreferences? = null
        // 0x6f covers every source bit except the stub's 0x10. A change only inside the included
        // stub skips all value reads here.
        if ((dirtyFlags and 0x6fL) != 0L) {
            if (dirtyFlags and 0x64L != 0L) {
                preferences = viewModel?.appPreferences
                cardFormat = viewModel?.configurator?.barcodeFormat
                if (dirtyViewModel != 0L) {
                    val isQrFormat = cardFormat?.name == barcodeFormatQR
                    // These high bits go only into the local copy and record which branch was
                    // taken. The later view updates test only the low bits.
                    dirtyFlags = dirtyFlags or if (isQrFormat) 0x100L else 0x80L
                    dirtyFlags = dirtyFlags or if (isQrFormat) 0x0400L else 0x0200L
                    // Example: a configurator format named QR gives the QR description string and
                    // the QR icon. Any other format, or a null view model, gives the barcode
                    // string and icon.
                    barcodeFormatHint = if (isQrFormat) valueDescription.resources.getString(R.string.QR_CODE_VALUE_DESCRIPTION) else valueDescription.resources.getString(R.string.BARCODE_VALUE_DESCRIPTION)
                    val drawableRes = if (isQrFormat) R.drawable.ic_nav_card_qr else R.drawable.ic_nav_card_barcode
                    barcodeDrawable = AppCompatResources.getDrawable(codeTypeImageView.context, drawableRes)
                }
            }

            // 0x65 runs on business-info, profile, view-model or full-rebind changes, because
            // setBusinessInfoContent needs both values.
            if (dirtyFlags and 0x65L != 0L) {
                val businessInfoPrefs = viewModel?.businessInfo
                val profile = viewModel?.profile

                // Registration slots 0 to 3 must match the localFieldId branches in onFieldChange.
                // A registration with a null LiveData leaves that slot without a LiveData to
                // watch.
                updateLiveDataRegistration(0, businessInfoPrefs)
                updateLiveDataRegistration(2, profile)
                businessInfoValue = businessInfoPrefs?.value
                profileValue = profile?.value
                buildVersion = viewModel?.appBuildConfig?.versionName

                if ((dirtyFlags and 0x64L) != 0L) {
                    // A missing profile counts as not blocked, so the scroll view is shown and the
                    // business-info view is hidden.
                    val isBlocked = profileValue?.isBlocked == true
                    cardNumberValue = profileValue?.barcode

                    if ((dirtyFlags and 0x64L) != 0L) {
                        dirtyFlags = dirtyFlags or if (isBlocked) 0x4000L else 0x2000L
                    }
                    // The two visibilities are opposites: blocked shows business info and hides
                    // the card scroll view.
                    businessInfoVisibility = if (isBlocked) View.VISIBLE else View.GONE
                    if ((dirtyFlags and 0x64L) != 0L) {
                        dirtyFlags = dirtyFlags or if (!isBlocked) 0x40000L else 0x20000L
                    }
                    scrollViewVisibility = if (!isBlocked) View.VISIBLE else View.GONE
                }
            }

            if (dirtyFlags and 0x62L != 0L) {
                // asLiveData builds a new LiveData from the uiState flow, in the view model's
                // context, on each pass through this block. Registration then moves to that
                // instance.
                val uiState = if (viewModel != null) viewModel.uiState.asLiveData(viewModel.viewModelContext()) else null
                updateLiveDataRegistration(1, uiState)
                // Without a view model or a state value, the swipe layout is told it is not
                // refreshing.
                refreshValue = uiState?.value?.isLoading ?: false
            }

            if (dirtyFlags and 0x68L != 0L) {
                val showLoginStub = viewModel?.showLoginStub
                updateLiveDataRegistration(3, showLoginStub)
                // A null value unboxes to false, which hides the login stub and shows the
                // coordinator layout.
                val showLoginStubValue = safeUnbox(showLoginStub?.value)
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = dirtyFlags or if (showLoginStubValue) 0x1000L else 0x0800L
                }
                loginStubVisibility = if (showLoginStubValue) View.VISIBLE else View.GONE
                if ((dirtyFlags and 0x68L) != 0L) {
                    dirtyFlags = dirtyFlags or if (!showLoginStubValue) 0x10000L else 0x8000L
                }
                coordinatorLayoutVisibility = if (!showLoginStubValue) View.VISIBLE else View.GONE
            }
        }

        // Runs only on a full rebind. The card shape gets concave top corners with the corner_size
        // radius, a fill colour, elevation 5 and a shadow forced on in compatibility mode. The
        // expiration container is compared against a calendar built from now with only month, day
        // and year replaced, so the cutoff keeps the current time of day.
        if (dirtyFlags and 0x40L != 0L) {
            cardFrontLayout.applyCardStyle()

            val cornerRadius = cardShapeLayout.resources.getDimension(R.dimen.corner_size)
            val builder = ShapeAppearanceModel.Builder()
            builder.setAllCornerSizes(cornerRadius)
            builder.setTopRightCorner(ConcaveRoundedCornerTreatment())
            builder.setTopLeftCorner(ConcaveRoundedCornerTreatment())
            val drawable = MaterialShapeDrawable(builder.build())
            val context = cardShapeLayout.context
            drawable.setFillColor(ColorStateList.valueOf(context.getColorCompat(R.color.color_background_card_primary)))
            drawable.setElevation(5f)
            drawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            drawable.setShadowColor(context.getColorCompat(R.color.color_illustration_gray))
            cardShapeLayout.background = drawable

            cardBackLayout.applyCardStyle()
            lottieAnimationView.applyCardAnimation()

            // Visible only until 8 January 2024
            expirationContainer.visibility = if (Calendar.getInstance().before(
                Calendar.getInstance().apply{
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 8)
                    set(Calendar.YEAR, 2024)
                }))
                View.VISIBLE else View.GONE
        }

        // On a profile-only change, preferences and cardFormat were not read above, because that
        // read needs 0x64, which a profile change also sets.
        if (dirtyFlags and 0x64L != 0L) {
            profileComposeView.setProfileContent(profileValue, preferences)
            businessInfoComposeView.visibility = businessInfoVisibility
            // The bit and empty-bit colours come from resources on each call; the image is drawn
            // from the card number and format.
            AttrsImageView.setCodeImage(
                getColorFromResource(barcodeImageView, R.color.color_barcode_bit),
                getColorFromResource(barcodeImageView, R.color.color_barcode_empty_bit),
                barcodeImageView,
                cardNumberValue,
                cardFormat
            )

            // Digits are grouped in fours: "1234567890" becomes "1234 5678 90". A null barcode
            // clears the text.
            cardNumber.text = cardNumberValue?.chunked(4)?.joinToString(" ")
            scrollView.visibility = scrollViewVisibility
        }

        if (dirtyFlags and 0x65L != 0L) {
            businessInfoComposeView.setBusinessInfoContent(businessInfoValue, profileValue, buildVersion)
        }
        // The stub and the coordinator layout always get opposite visibilities, so exactly one of
        // them is shown.
        if (dirtyFlags and 0x68L != 0L) {
            layoutStubLoginWithoutRegistration.setVisibility(loginStubVisibility)
            coordinatorLayout.visibility = coordinatorLayoutVisibility
        }
        if (dirtyFlags and 0x60L != 0L) {
            TextViewBindingAdapter.setText(valueDescription, barcodeFormatHint)
            // With a null view model no new listener is set, so a listener set earlier stays on
            // the button.
            if (viewModel != null) {
                cardBackButton.setOnClickListener(ViewClickListener(cardBackButton, 2, viewModel))
            }
            codeTypeImageView.setImageDrawable(barcodeDrawable)
        }
        if (dirtyFlags and 0x62L != 0L) {
            AttrsSwipeRefreshLayout.setRefreshingState(swipeRefreshLayout, refreshValue)
        }

        // The included stub binding is executed after this one's views, on every pass.
        executeBindingsOn(layoutStubLoginWithoutRegistration)
    }

    /**
     * Pending work is either local dirty bits or pending bindings in the included stub.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (layoutStubLoginWithoutRegistration.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only bit 0x40 is set, which every view-update mask includes, so the next pass rebinds
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x40L
        }
        layoutStubLoginWithoutRegistration.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by registration slot: 0 business info, 1 UI state, 2 profile, 3 login-stub flag,
     * 4 included stub, 5 view model. Only fieldId 0, a whole-value change, marks anything dirty;
     * other slots and field ids return false.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false
                            } else {
                                return onChangeViewModel(fieldId)
                            }
                        } else {
                            return onChangeLayoutStub(fieldId)
                        }
                    } else {
                        return onChangeShowLoginStub(fieldId)
                    }
                } else {
                    return onChangeProfile(fieldId)
                }
            } else {
                return onChangeUiState(fieldId)
            }
        } else {
            // Business-info changes set bit 0x1, which drives the 0x65 block and
            // setBusinessInfoContent.
            if (fieldId != 0)
                return false
            else {
                synchronized(this@FragmentCardBindingImpl) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutStubLoginWithoutRegistration.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 21 is the only one accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var flag = false
        if(21 == variableId) {
            // Registers the viewModel at local index 5, the index that onFieldChange sends to
            // onChangeViewModel.
            updateRegistration(5, variable as CardFragmentVM?).also{
                viewModel = variable
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x20L
                }
                notifyPropertyChanged(21)
                requestRebind()
            }
            flag = true
        }
        return flag
    }

    /**
     * Bit 0x10 matches none of the value-read masks, so it only leads to executeBindingsOn for the
     * stub.
     */
    fun onChangeLayoutStub(fieldIndex: Int): Boolean {
        if (fieldIndex == 0) {
            synchronized(this@FragmentCardBindingImpl) {
                _dirtyFlags = _dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Any observable change on the view model with field id 0 re-reads every value that depends on
     * it.
     */
    fun onChangeViewModel(fieldIndex: Int): Boolean {
        if (fieldIndex == 0) {
            synchronized(this@FragmentCardBindingImpl) {
                _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, which re-reads the flag and swaps stub and coordinator visibility.
     */
    fun onChangeShowLoginStub(fieldIndex: Int): Boolean {
        if (fieldIndex == 0) {
            synchronized(this@FragmentCardBindingImpl) {
                _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x4, which refreshes the profile content, barcode, card number and blocked
     * visibilities.
     */
    fun onChangeProfile(fieldIndex: Int): Boolean {
        if (fieldIndex == 0) {
            synchronized(this@FragmentCardBindingImpl) {
                _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2, which only updates the swipe refreshing state.
     */
    fun onChangeUiState(fieldIndex: Int): Boolean {
        if (fieldIndex == 0) {
            synchronized(this@FragmentCardBindingImpl) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Slot 0, the root, includes the login-stub layout at slot 16.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        val sViewsWithIds: SparseIntArray

        init {
            // The table size of 22 must equal the count passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            sIncludes.setIncludes(0, arrayOf("layout_stub_login_without_registration"), intArrayOf(16), intArrayOf(R.layout.layout_stub_login_without_registration))
            sViewsWithIds = SparseIntArray()
            // These views are looked up by id only, with no expressions of their own. Slots 19 and
            // 21 are also the superclass's codeTypeImageView and cardBackButton.
            sViewsWithIds.put(R.id.card_info_1, 17)
            sViewsWithIds.put(R.id.card_info_2, 18)
            sViewsWithIds.put(R.id.to_card_back_btn, 19)
            sViewsWithIds.put(R.id.code_image_view, 20)
            sViewsWithIds.put(R.id.update_app_button, 21)
        }
    }
}
