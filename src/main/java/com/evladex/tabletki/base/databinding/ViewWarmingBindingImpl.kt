/*
 * Binds a WarningDomain, a click action and a nullable visible flag onto a single TextView.
 * Setters record which input changed in a dirty bit set and request a rebind. executeBindings then
 * takes and clears the bits under the lock and reapplies only the properties whose inputs changed.
 * The visible flag chooses between two styles: centered bold text in the warning's icon color with
 * no chevron, or center-vertical regular text with a chevron. In the second style, a warning with
 * a helpKey gets a bold clickable help phrase appended that invokes the action.
 */
package com.evladex.tabletki.base.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.Converters
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.extensions.ClickableTextSpan
import com.evladex.tabletki.base.extensions.FontType
import com.evladex.tabletki.base.extensions.setDrawableAndTint
import com.evladex.tabletki.base.extensions.setFont
import com.evladex.tabletki.core.domain.WarningDomain

open class ViewWarmingBindingImpl(root: View, bindingComponent: DataBindingComponent?) : ViewWarmingBinding(bindingComponent, root, 0) {

    private val textView: TextView
    /**
     * Bit set of the inputs changed since the last executeBindings, guarded by this object's lock:
     * 0x1 is warning, 0x2 action, 0x4 visible and 0x8 is set by invalidateAll. It starts with all
     * bits set until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    init {
        val os = mapBindings(bindingComponent, root, 1, null, null)
        textView = os[0] as TextView
        this.textView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. 0x8 alone falls inside every mask
            // executeBindings tests (0x9, 0xc, 0xd, 0xf), so the next pass recomputes everything.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Routes a variable to its setter by binding id. Unknown ids leave it unset and return
        // false, and a value of the wrong type fails the cast.
        var variableSet = true
        if (19 == variableId) {
            setWarning(variable as WarningDomain?)
        } else if (21 == variableId) {
            setAction(variable as (() -> Unit)?)
        } else if (33 == variableId) {
            setVisible(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setWarning(warning: WarningDomain?) {
        // Each setter stores its value, ORs in its own bit, notifies observers of its id and
        // requests a rebind; the binding pass itself runs later.
        this.mWarning = warning
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setAction(action: (() -> Unit)?) {
        this.mAction = action
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Always false, so no observable field change ever schedules a rebind here.
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a setter racing with this pass sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val warning = this.mWarning
        val action = this.mAction
        val visible = this.mVisible

        var warningBackgroundColorR1: Int
        var warningIconColorR1: Int
        var warningText: String? = null
        var visibleViewVisibleImageViewDrawable: Drawable? = null
        var visibleViewInvisible = false
        var notVisible = false
        var textViewColorFilter = 0
        var visibleViewInvisibleTextViewGravity = 0

        var visibleViewTextViewTypeface: FontType? = null
        if (dirtyFlags and 0xfL != 0L) {

            // Background color depends only on the warning, so it is resolved for bit 0x1 or 0x8;
            // a missing warning or backgroundColorRes yields 0.
            if (dirtyFlags and 0x9L != 0L) {

                warningBackgroundColorR1 = warning?.backgroundColorRes?.let { ContextCompat.getColor(root.context, it) } ?: 0
            } else {
                warningBackgroundColorR1 = 0
            }

            // The icon color also feeds the visible-dependent text color and drawable tint, hence
            // the wider 0xd mask that includes visible.
            if (dirtyFlags and 0xdL != 0L) {

                warningIconColorR1 = warning?.iconColorRes?.let { ContextCompat.getColor(root.context, it) } ?: 0
            } else {
                warningIconColorR1 = 0
            }

            warningText = warning?.text

            // A null visible unboxes to false, which picks the chevron style.
            visibleViewInvisible = safeUnbox(visible)

            if (dirtyFlags and 0xcL != 0L) {
                if (visibleViewInvisible) {
                    dirtyFlags = dirtyFlags or 0x220L
                } else {
                    dirtyFlags = dirtyFlags or 0x110L
                }
            }

            if (dirtyFlags and 0xdL != 0L) {
                if (visibleViewInvisible) {
                    dirtyFlags = dirtyFlags or 0x8800L
                } else {
                    dirtyFlags = dirtyFlags or 0x4400L
                }
            }

            if (dirtyFlags and 0xcL != 0L) {
                // 17 and 16 are Gravity.CENTER and Gravity.CENTER_VERTICAL. Visible gets centered
                // bold text; otherwise the text is center-vertical and regular.
                visibleViewInvisibleTextViewGravity = if (visibleViewInvisible) 17 else 16
                visibleViewTextViewTypeface = if (visibleViewInvisible) FontType.LATO_BOLD else FontType.LATO_REGULAR
            }

            notVisible = !visibleViewInvisible

            if (dirtyFlags and 0xfL != 0L) {
                if (notVisible) {
                    // Bit 0x80 records notVisible for the help check below.
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }

            if (dirtyFlags and 0xdL != 0L) {
                visibleViewVisibleImageViewDrawable = if (visibleViewInvisible) null else AppCompatResources.getDrawable(
                    this.textView.context, R.drawable.ic_chevron_15dp
                )
            }
        } else {
            warningBackgroundColorR1 = 0
            warningIconColorR1 = 0
        }

        if (dirtyFlags and 0xdL != 0L) {
            // When visible, the text takes the warning's icon color; otherwise it takes the
            // colorSecondaryLight resource.
            textViewColorFilter = if (visibleViewInvisible) warningIconColorR1 else getColorFromResource(
                this.textView, com.evladex.tabletki.core.R.color.colorSecondaryLight
            )
        }

        // This is 1 only when bit 0x80 was set above, that is, when visible was false or null and
        // the warning has a helpKey.
        val visibleViewInvisibleViewBooleantrueVisibleViewVisibleInt = if (dirtyFlags and 0x80L != 0L) {
            if (warning?.helpKey != null) {
                1
            } else {
                0
            }
        } else {
            0
        }

        var visibleViewInvisibleParamsInt1 = 0
        var text: String? = null
        if (dirtyFlags and 0xfL != 0L) {
            if (notVisible) {
                visibleViewInvisibleParamsInt1 = visibleViewInvisibleViewBooleantrueVisibleViewVisibleInt
            } else {
                visibleViewInvisibleParamsInt1 = 0
            }

            if (dirtyFlags and 0xfL != 0L) {
                if (visibleViewInvisibleParamsInt1 != 0) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }

            // A non-zero flag loads the noodle_check string as the help phrase; otherwise text
            // stays null and the plain warning text is shown.
            text = if (visibleViewInvisibleParamsInt1 != 0) {
                val textViewResources = this.textView.resources
                textViewResources.getString(R.string.noodle_check)
            } else {
                null
            }
        } else {
            visibleViewInvisibleParamsInt1 = 0
        }

        if (dirtyFlags and 0xcL != 0L) {
            visibleViewTextViewTypeface?.let { setFont(textView, it) }
            this.textView.setGravity(visibleViewInvisibleTextViewGravity)
        }

        // backgroundTintList exists only from API 21, hence the SDK check.
        if (dirtyFlags and 0x9L != 0L && getBuildSdkInt() >= 21) {
            this.textView.backgroundTintList = Converters.convertColorToColorStateList(warningBackgroundColorR1)
        }

        if (dirtyFlags and 0xdL != 0L) {
            this.textView.setTextColor(textViewColorFilter)
            textView.setDrawableAndTint(visibleViewVisibleImageViewDrawable, null, warningIconColorR1)
        }

        if (dirtyFlags and 0xfL != 0L) {
            // Appends the help text as a bold clickable part after the warning text
            if (!text.isNullOrEmpty()) {
                // Worked example: warningText "Take after meals" gives "Take after meals. " of
                // length 18, so both spans run from 18 to the end and cover only the appended help
                // phrase.
                val visibleViewVisibleTextViewBuilderTextView = SpannableStringBuilder(warningText).append(". ")
                val textViewColor = ContextCompat.getColor(this.textView.context, R.color.ripple_warning)
                val textViewColorFilterColorPrimary = ContextCompat.getColor(
                    this.textView.context, com.evladex.tabletki.core.R.color.colorPrimary
                )
                // A null action becomes a no-op lambda so the span can still be built; its colors
                // are ripple_warning and colorPrimary.
                val warningTextSpan = ClickableTextSpan(action ?: {}, textViewColor, textViewColorFilterColorPrimary)
                val len = visibleViewVisibleTextViewBuilderTextView.length
                val visibleViewVisibleTextViewBuilderTextViewSetSpanTypefaceSpan = StyleSpan(Typeface.BOLD)
                val start = visibleViewVisibleTextViewBuilderTextView.length
                visibleViewVisibleTextViewBuilderTextView.append(text)

                visibleViewVisibleTextViewBuilderTextView.setSpan(
                    visibleViewVisibleTextViewBuilderTextViewSetSpanTypefaceSpan,
                    start,
                    visibleViewVisibleTextViewBuilderTextView.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                visibleViewVisibleTextViewBuilderTextView.setSpan(
                    warningTextSpan,
                    len,
                    visibleViewVisibleTextViewBuilderTextView.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                this.textView.text = visibleViewVisibleTextViewBuilderTextView
                // A movement method is required for taps to reach the clickable span.
                this.textView.movementMethod = LinkTouchMovementMethod.getInstance()
            } else {
                // Without help text, the plain warning string is shown with no spans.
                this.textView.text = warningText
            }
        }
    }
}
