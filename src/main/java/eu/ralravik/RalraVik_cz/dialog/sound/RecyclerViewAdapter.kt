/*
 * Shows a list of arbitrary items as rows whose text is each element's toString(). The row whose
 * position equals selection is drawn bold with a confirm button. Tapping any row reports it as
 * selected, moves selection there and rebinds every row so the old highlight is cleared. Tapping
 * the confirm button on the highlighted row reports the pick with its position.
 */
package eu.ralravik.RalraVik_cz.dialog.sound

import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.TypefaceProvider

class RecyclerViewAdapter(
    val data: Array<Any>,
    val listener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener,
    var selection: Int,
    val typefaceProvider: TypefaceProvider
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val container: ConstraintLayout) : RecyclerView.ViewHolder(container) {
        /**
         * Both lookups throw a NullPointerException if the item layout lacks either id.
         */
        val itemName: TextView = container.findViewById<TextView>(R.id.tvItemName)!!
        val confirmButton: Button = container.findViewById<Button>(R.id.btnConfirm)!!
    }

    private val layoutId = R.layout.recycler_view_dialog_item_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val constraintLayout = LayoutInflater
            .from(parent.context)
            .inflate(layoutId, parent, false) as ConstraintLayout
        return ViewHolder(constraintLayout)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        /*  *** Set up constant part based on data and position
         *  *** Fill view holder. */
        holder.itemName.text = data[position].toString()

        /*  *** If this element is selected in recyclerView
         *  *** set up confirmation button and bold item name
         *  *** else setup only item name in regular typeface */
        if (selection == position) {
            setUpHighlightedWithConfirmButton(holder, data[position], position)
        } else {
            // Both branches set typeface, button visibility and background, so a recycled holder
            // that was highlighted before does not keep its highlight.
            setUpRegularWithoutConfirmButton(holder)
        }

        /*  *** If some item is clicked, select it and refresh recyclerView */
        holder.container.setOnClickListener {
            // Example: with selection 2, a tap on row 4 calls onItemSelected(data[4]) and sets
            // selection to 4. The full refresh then redraws row 2 regular and row 4 bold with its
            // button.
            listener.onItemSelected(data[position])
            selection = position
            notifyDataSetChanged()
        }
    }

    private fun setUpRegularWithoutConfirmButton(holder: ViewHolder) {
        holder.itemName.typeface = typefaceProvider.regular
        // The button is hidden rather than having its listener cleared, so a listener left from an
        // earlier highlighted bind cannot be clicked.
        holder.confirmButton.visibility = View.GONE
        holder.container.background = ContextCompat.getDrawable(holder.container.context, R.drawable.sport_list_bg_sport_selector)
    }

    private fun setUpHighlightedWithConfirmButton(holder: ViewHolder, data: Any, position: Int) {
        holder.itemName.typeface = typefaceProvider.bold
        holder.confirmButton.visibility = View.VISIBLE
        holder.confirmButton.setOnClickListener {
            // Reports the position captured at bind time. It stays current because every selection
            // change rebinds all rows.
            listener.onItemPicked(position, data)
        }
        holder.container.background = ContextCompat.getDrawable(holder.container.context, R.color.dialog_item_selected_bg)
    }
}
