/*
 * Builds a row of equal-width tabs inside a FrameLayout and keeps exactly one of them selected.
 * Colours and the starting tab come from XML attributes in init, and each colour setter calls
 * refresh so the new value reaches every tab at once. setItems rebuilds all tabs from scratch.
 * selectTab plays the old tab's deselect animation and the new tab's select animation, then
 * recolours the tabs and notifies the listener.
 */
package com.example.animatedbottomnav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.animatedbottomnav.listener.OnTabSelectedListener
import com.example.animatedbottomnav.view.TopContainerView

/**
 * A bottom navigation of three to five tabs: the selected tab's bump (a [TopContainerView]) rises
 * above the bar and its icon takes the selected colour.
 */
class AnimatedBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer stores the resource colour directly. The setter, and with it refresh, first
     * runs when init applies the XML value, by which time bar already exists.
     */
    var accentColor = ContextCompat.getColor(context, R.color.accentColor)
        set(value) { field = value; refresh() }
    var backColor = ContextCompat.getColor(context, R.color.backColor)
        set(value) { field = value; refresh() }
    var textColor = ContextCompat.getColor(context, R.color.textColor)
        set(value) { field = value; refresh() }
    var iconColor = ContextCompat.getColor(context, R.color.iconColor)
        set(value) { field = value; refresh() }
    var iconSelectedColor = ContextCompat.getColor(context, R.color.iconSelectedColor)
        set(value) { field = value; refresh() }
    /**
     * Starts from the defaultTabPosition attribute. setItems resets it to 0 when it falls outside
     * the new list, so a default of 4 with three items becomes 0.
     */
    var selectedTabPosition = 0
        private set

    private var textFont: Typeface? = null
    private var listener: OnTabSelectedListener? = null
    private val tabs = ArrayList<Tab>()
    private val bar = LinearLayout(context)

    private class Tab(val top: TopContainerView, val icon: ImageView, val text: TextView)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedBottomNavigation).apply {
            accentColor = getColor(R.styleable.AnimatedBottomNavigation_accentColor, accentColor)
            backColor = getColor(R.styleable.AnimatedBottomNavigation_backColor, backColor)
            textColor = getColor(R.styleable.AnimatedBottomNavigation_textColor, textColor)
            iconColor = getColor(R.styleable.AnimatedBottomNavigation_iconColor, iconColor)
            iconSelectedColor = getColor(R.styleable.AnimatedBottomNavigation_iconSelectedColor, iconSelectedColor)
            selectedTabPosition = getInt(R.styleable.AnimatedBottomNavigation_defaultTabPosition, 0)
            val font = getResourceId(R.styleable.AnimatedBottomNavigation_textFont, 0)
            // The font lookup is skipped in the layout editor. With no font attribute, textFont
            // stays null and each label keeps the default typeface.
            if (font != 0 && !isInEditMode) textFont = ResourcesCompat.getFont(context, font)
            recycle()
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, dimen(R.dimen.animatedBottomNavigationHeight), Gravity.BOTTOM))
        refresh()
    }

    fun setItems(items: List<AnimatedBottomNavigationItem>) {
        // Only three to five items are accepted. Any other count throws before the bar is cleared,
        // so the old tabs remain.
        if (items.size < 3) throw IllegalArgumentException(context.getString(R.string.exception_not_enough_items))
        if (items.size > 5) throw IllegalArgumentException(context.getString(R.string.exception_too_many_items))
        bar.removeAllViews()
        tabs.clear()
        // Each tab stacks the bump, the icon and the label in a FrameLayout and gets width 0 with
        // weight 1, so five items each take one fifth of the bar.
        items.forEachIndexed { position, item ->
            val tab = FrameLayout(context)
            val top = TopContainerView(context)
            val icon = ImageView(context).apply { setImageDrawable(item.icon) }
            val text = TextView(context).apply {
                this.text = item.text
                typeface = textFont
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.animatedBottomNavigationTextSize))
            }
            val circle = dimen(R.dimen.animatedBottomNavigationCircleSize)
            tab.addView(top, LayoutParams(circle, circle, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
            val iconSize = dimen(R.dimen.animatedBottomNavigationIconSize)
            tab.addView(icon, LayoutParams(iconSize, iconSize, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply {
                topMargin = dimen(R.dimen.animatedBottomNavigationIconMarginTop)
            })
            tab.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
            // position is captured per tab, so a click maps to that item's index in items.
            tab.setOnClickListener { selectTab(position) }
            bar.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(Tab(top, icon, text))
        }
        if (selectedTabPosition !in tabs.indices) selectedTabPosition = 0
        // Only the starting tab's select animation runs here; the listener is not called for it.
        tabs[selectedTabPosition].top.selectAnimator.start()
        refresh()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /**
     * Selects the tab at position and tells the listener; the tab already selected stays as it is.
     */
    fun selectTab(position: Int) {
        // Re-selecting the current tab or passing an out-of-range index does nothing, so the
        // listener hears only real changes.
        if (position == selectedTabPosition || position !in tabs.indices) return
        // Reads the old position before it is overwritten, so the previous tab plays its deselect
        // animation.
        tabs[selectedTabPosition].top.deselectAnimator.start()
        selectedTabPosition = position
        tabs[position].top.selectAnimator.start()
        refresh()
        listener?.onTabSelected(position)
    }

    private fun refresh() {
        bar.setBackgroundColor(backColor)
        tabs.forEachIndexed { position, tab ->
            tab.top.imageTintList = ColorStateList.valueOf(accentColor)
            // Only the selected tab's icon gets iconSelectedColor. Every tab's bump takes
            // accentColor, whether or not it is raised.
            tab.icon.imageTintList = ColorStateList.valueOf(if (position == selectedTabPosition) iconSelectedColor else iconColor)
            tab.text.setTextColor(textColor)
        }
    }

    private fun dimen(id: Int) = resources.getDimensionPixelSize(id)
}
