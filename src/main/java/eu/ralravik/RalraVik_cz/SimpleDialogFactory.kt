/*
 * Builds an AlertDialog whose body is the inflated dialog_simple layout, with a message, up to
 * three buttons, an optional custom title and optional extra views. The secondary constructor
 * parses an HTML string into the Spanned message the primary constructor takes. create() first
 * calls super.create(), then fills the inflated view and attaches it to the dialog.
 * createWithLayout() returns the layout field, which is only set during create().
 */
package eu.ralravik.RalraVik_cz

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.support.v7.app.AlertDialog
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class SimpleDialogFactory(activityContext: Context, private val title: String? = null, private val message: Spanned, private val positiveButtonText: String?=null, private val negativeButtonText:String?=null, private val neutralButtonText: String? = null, private val listener: DialogInterface.OnClickListener? = null, private val additionalView: List<View>? = null) : AlertDialog.Builder(activityContext, R.style.RalravikDialogTheme) {

    /**
     * Uses the builder's context, which carries the RalravikDialogTheme style passed to the
     * superclass.
     */
    val inflater = LayoutInflater.from(context)
    /**
     * Assigned only inside create(), so reading it before create() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: LinearLayout


    /**
     * A null message is parsed as an empty string; API 24 and newer pass FROM_HTML_MODE_LEGACY,
     * older versions use the single-argument overload.
     */
    constructor(activityContext: Context, title: String? = null, message: String?, positiveButtonText: String?=null, negativeButtonText:String?=null, neutralButtonText: String? = null,
                listener: DialogInterface.OnClickListener? = null, additionalView: List<View>? = null)
            : this(activityContext, title,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(message ?: ""),
            positiveButtonText, negativeButtonText, neutralButtonText, listener, additionalView)

    /**
     * Inflating with a null root makes lint warn, hence the suppression.
     */
    @SuppressLint("InflateParams")
    override fun create(): AlertDialog {
        val dialog = super.create()
        val view = inflater.inflate(R.layout.dialog_simple, null)

        layout = view.findViewById(R.id.content)

        // Without a title nothing sits above the content, so only the top padding is replaced;
        // left, right and bottom keep their inflated values.
        if (!setUpTitle(inflater, dialog, layout)) {
            layout.setPadding(layout.paddingLeft, Common.dimensionToPx(33), layout.paddingRight, layout.paddingBottom)
        }

        val messageTv = layout.findViewById<TextView>(R.id.messageTextView)
        val positiveButton = layout.findViewById<Button>(R.id.positiveButton)
        val negativeButton = layout.findViewById<Button>(R.id.negativeButton)
        val neutralButton = layout.findViewById<Button>(R.id.neutralButton)

        messageTv.text = message

        // A button whose text is null or empty is set to GONE and gets no click listener.
        setUpButton(positiveButton, positiveButtonText, DialogInterface.BUTTON_POSITIVE, dialog)
        setUpButton(negativeButton, negativeButtonText, DialogInterface.BUTTON_NEGATIVE, dialog)
        setUpButton(neutralButton, neutralButtonText, DialogInterface.BUTTON_NEUTRAL, dialog)

        // Every view is inserted at index 1, so later views land above earlier ones: for [a, b]
        // the children after the first are b, then a.
        additionalView?.forEach { layout.addView(it, 1) }

        // With additional views present, give the positive button a larger top margin
        if (additionalView != null) {
            // The new params copy only width, height and margins, so any other LinearLayout
            // settings on the button are replaced.
            val params = LinearLayout.LayoutParams(
                positiveButton.layoutParams.width,
                positiveButton.layoutParams.height
            )
            val layoutParams = positiveButton.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                layoutParams.leftMargin,
                Common.dimensionToPx(23),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            positiveButton.layoutParams = params
        }

        dialog.setView(view)

        return dialog
    }

    /**
     * Returns the dialog together with its content layout; create() must run first because it
     * assigns layout.
     */
    fun createWithLayout(): Pair<AlertDialog, LinearLayout> {
        val dialog = create()
        return Pair(dialog, layout)
    }

    /**
     * Returns true only when a title string exists and a custom title view was installed.
     */
    private fun setUpTitle(inflater: LayoutInflater, dialog: AlertDialog, layout: ViewGroup): Boolean {
        if (title != null) {
            val title = inflater.inflate(R.layout.dialog_title, null) as TextView
            title.text = this.title
            dialog.setCustomTitle(title)
            return true
        }
        return false
    }

    private fun setUpButton(button: Button, text: String?, buttonType: Int, dialog: AlertDialog) {
        if (TextUtils.isEmpty(text)) {
            button.visibility = View.GONE
        } else {
            button.text = text
            // A click passes the dialog and the BUTTON_* constant to the listener; with no
            // listener the click does nothing.
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    listener?.onClick(dialog, buttonType)
                }
            })
        }
    }
}
