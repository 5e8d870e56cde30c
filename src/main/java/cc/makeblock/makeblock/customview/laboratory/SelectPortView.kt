/*
 * Builds one port-selection item. It reads its styled attributes once and inflates the port item
 * layout as its only child. It then sets the icon shape, an optional caption above or below, and
 * the port label. The view's own background is moved onto the icon, and checked state assigned
 * from outside is forwarded to the icon.
 */
package cc.makeblock.makeblock.customview.laboratory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cc.makeblock.makeblock.R
import kotlin.properties.Delegates

class SelectPortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
	private var portText = ""
	private var shape = CIRCLE
	private var textPosition = TEXT_BOTTOM
	private var text = ""
	private var canChecked = true
	var port = 0
	private lateinit var portView: View
	private lateinit var iconView: SelectPortIconView
	/**
	 * No callback runs for the initial false; only later assignments reach the icon.
	 */
	var isChecked: Boolean by Delegates.observable(false) {
		_, _, newValue -> iconView.isChecked = newValue
	}
	init {
		val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SelectPortView, defStyle, 0)

		portText = { if (styledAttributes.hasValue(R.styleable.SelectPortView_port_text)) styledAttributes.getString(R.styleable.SelectPortView_port_text) ?: "" else portText}()
		shape = styledAttributes.getInt(R.styleable.SelectPortView_shape, shape)
		// A missing attribute yields -1, which matches neither case below, so no caption is shown;
		// the TEXT_BOTTOM field default is always overwritten here.
		textPosition = styledAttributes.getInt(R.styleable.SelectPortView_text_position, -1)
		port = styledAttributes.getInt(R.styleable.SelectPortView_port, -1)
		text = { if (styledAttributes.hasValue(R.styleable.SelectPortView_text)) styledAttributes.getString(R.styleable.SelectPortView_text) ?: "" else text}()
		canChecked = styledAttributes.getBoolean(R.styleable.SelectPortView_can_checked, true)

		styledAttributes.recycle()

		// Dimming is the only effect can_checked has in this class.
		if (!canChecked) {
			this.alpha = 0.5f
		}

		portView = LayoutInflater.from(context).inflate(R.layout.layout_port_item, this, false)
		iconView = portView.findViewById<SelectPortIconView>(R.id.icon)
		iconView.shape = shape
		addView(portView)

		val topText = portView.findViewById<TextView>(R.id.top_text)
		val bottomText = portView.findViewById<TextView>(R.id.bottom_text)
		val portTextView = portView.findViewById<TextView>(R.id.port)

		when (textPosition) {
			TEXT_TOP -> {
				topText.visibility = View.VISIBLE
				topText.text = text
			}
			TEXT_BOTTOM -> {
				bottomText.visibility = View.VISIBLE
				bottomText.text = text
			}
		}

		portTextView.text = portText

		// Any background the attributes gave this view is drawn by the icon instead; clearing it
		// keeps it from also filling the whole item.
		iconView.background = background
		this.background = null
	}

	companion object {
		val CIRCLE = 0
		val SQUARE = 1
		val TEXT_TOP = 0
		val TEXT_BOTTOM = 1
		val stroke_width_ratio = 0.06f
	}
}
