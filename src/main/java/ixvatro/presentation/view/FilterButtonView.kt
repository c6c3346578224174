/*
 * A card-style button inflates its own layout, fills its title, icon and subtitle from XML
 * attributes once at construction, and then lets callers change the title and switch between
 * selected and unselected colours through handleFilterButton. All colours are resolved from theme
 * attributes against the inner constraint view, so they follow the active theme.
 */
package ixvatro.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.ixvatro.R
import com.ixvatro.databinding.ViewFilterButtonBinding

class FilterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated layout directly inside the card.
     */
    private val binding = ViewFilterButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The finally block recycles the TypedArray even if applying an attribute throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FilterButtonView,
            defStyleAttr,
            0
        ).let { typedArray ->
            try {
                applyAttributeTitle(typedArray)
                applyAttributeIcon(typedArray)
                applyAttributeSubtitle(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun applyAttributeTitle(typedArray: TypedArray) {
        // getString returns null when the attribute is absent, which leaves the title empty.
        val title = typedArray.getString(R.styleable.FilterButtonView_title)
        binding.title.text = title
    }

    private fun applyAttributeIcon(
        typedArray: TypedArray
    ) {
        // Without an icon attribute, the image from the layout stays unchanged.
        val hasIcon = typedArray.hasValue(R.styleable.FilterButtonView_icon)
        if (!hasIcon) return
        val icon = typedArray.getResourceId(R.styleable.FilterButtonView_icon, 0)
        binding.icon.setImageResource(icon)
    }

    private fun applyAttributeSubtitle(typedArray: TypedArray) {
        val subtitle = typedArray.getString(R.styleable.FilterButtonView_subtitle)
        binding.subtitle.text = subtitle
    }

    /**
     * Selected and unselected states swap colours: when selected, the text uses mainBackground on
     * a primary card; when unselected, the text uses inverseMainBackground on a mainBackground
     * card.
     */
    fun handleFilterButton(title: String, isSelected: Boolean) {
        val titleColor: Int = if (isSelected) {
            MaterialColors.getColor(binding.constraint, R.attr.mainBackground)
        } else {
            MaterialColors.getColor(binding.constraint, R.attr.inverseMainBackground)
        }

        val backgroundColor = if (isSelected) {
            MaterialColors.getColor(binding.constraint, R.attr.primary)
        } else {
            MaterialColors.getColor(binding.constraint, R.attr.mainBackground)
        }
        setCardBackgroundColor(backgroundColor)
        binding.title.text = title
        binding.title.setTextColor(titleColor)
        binding.subtitle.setTextColor(titleColor)
        // The icon is tinted with the same colour as the text, so both follow the selection state.
        binding.icon.setColorFilter(titleColor)
    }
}
