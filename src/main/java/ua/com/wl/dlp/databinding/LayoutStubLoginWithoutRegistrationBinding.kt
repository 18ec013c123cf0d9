/*
 * Binds the guest prompt's one variable, its visibility, to the root view. A setter or
 * invalidateAll marks the binding dirty and asks for a rebind; executeBindings later applies the
 * value and clears the mark. The dirty flag is guarded by the binding's own lock.
 */
package ua.com.wl.dlp.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The login prompt shown to a guest; its variable visibility (id 22) is applied to its root.
 */
abstract class LayoutStubLoginWithoutRegistrationBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    abstract fun setVisibility(visibility: Int?)
}

class LayoutStubLoginWithoutRegistrationBindingImpl(root: View, component: DataBindingComponent?) :
    LayoutStubLoginWithoutRegistrationBinding(component, root) {

    private var visibility: Int? = null
    private var dirty = false

    init {
        root.tag = null
        // setRootTag links the root view back to this binding.
        setRootTag(root)
        // Marks the binding dirty so the first pass applies the initial null visibility.
        invalidateAll()
    }

    override fun setVisibility(visibility: Int?) {
        this.visibility = visibility
        synchronized(this) { dirty = true }
        notifyPropertyChanged(22)
        requestRebind()
    }

    override fun executeBindings() {
        val changed = synchronized(this) { dirty.also { dirty = false } }
        // safeUnbox turns null into 0, which is View.VISIBLE, so an unset visibility shows the
        // prompt.
        if (changed) root.visibility = safeUnbox(visibility)
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (variableId != 22) return false
        // A value that is neither an Int nor null throws ClassCastException.
        setVisibility(value as Int?)
        return true
    }

    /**
     * Nothing observable is bound, so no field change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int) = false
}
