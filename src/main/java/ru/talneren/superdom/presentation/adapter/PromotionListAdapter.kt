/*
 * Shows promotions in a RecyclerView, inflating one promotion_item layout per row and filling it
 * in ViewHolder.bind. The adapter reads rows straight from the list passed to its constructor, so
 * getItemCount follows that list's current size. A click listener must be set through
 * setPromotionCardOnClickListener before any row is bound. Otherwise onBindViewHolder reads the
 * lateinit field and throws UninitializedPropertyAccessException.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.PromotionItem

class PromotionListAdapter(private val promotionList : ArrayList<PromotionItem>): RecyclerView.Adapter<PromotionListAdapter.ViewHolder>() {

    private lateinit var promotionCardOnCLickListener : PromotionCardOnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.promotion_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotionItem = promotionList[position]
        holder.bind(promotionItem, promotionCardOnCLickListener)
    }

    fun setPromotionCardOnClickListener(promotionCardOnClickListener: PromotionCardOnClickListener) {
        this.promotionCardOnCLickListener = promotionCardOnClickListener
    }

    override fun getItemCount(): Int {
        return promotionList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val promotionImage = itemView.findViewById<ImageView>(R.id.image)
        private val newsFeedTypeTitle = itemView.findViewById<TextView>(R.id.typeTitle)
        private val promotionTitle = itemView.findViewById<TextView>(R.id.titleText)
        private val promotionDate = itemView.findViewById<TextView>(R.id.dateText)
        private val promotionCard = itemView.findViewById<CardView>(ru.talneren.comfortcity.R.id.cardView)

        fun bind(promotionItem: PromotionItem, promotionCardOnClickListener: PromotionCardOnClickListener) {
            // Glide loads the image asynchronously into the row's ImageView, using that view's
            // context for the request.
            Glide.with(promotionImage.context)
                .load(promotionItem.image)
                .into(promotionImage)
            newsFeedTypeTitle.text = promotionItem.newsFeedTypeTitle
            promotionTitle.text = promotionItem.title

            // The date line is hidden both for an empty string and for the literal text "null";
            // only other values are parsed and shown.
            if (promotionItem.date.isNotEmpty()) {
                if (promotionItem.date != "null") {
                    promotionDate.visibility = View.VISIBLE
                    promotionDate.text = getDate(promotionItem.date)
                } else promotionDate.visibility = View.GONE
            } else
                promotionDate.visibility = View.GONE

            // The lambda captures this row's item, so rebinding a recycled holder replaces the
            // listener with one for the new item.
            promotionCard.setOnClickListener { promotionCardOnClickListener.onClick(promotionItem) }
        }

        /**
         * The timestamp is in seconds, so "86400" becomes 86400000 ms for Date. The pattern gives
         * the day, the full month name and a four-digit year in the default locale, and
         * non-numeric text makes toLong throw NumberFormatException.
         */
        private fun getDate(timeStamp: String): String {
            val simpleDateFormat = SimpleDateFormat("d MMMM yyyy")
            return simpleDateFormat.format(Date(timeStamp.toLong() * 1000))
        }
    }
}
