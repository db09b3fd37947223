/*
 * Backs the thumbnail list with a map of page bitmaps and the page that is currently highlighted.
 * Items are the list positions from 0 up to the map size, so position p shows the bitmap stored
 * under key p and the label p+1. Taps are reported to the listener as one-based page numbers.
 */
package com.dalnedor.android.namirialfeagui.pdf.PDFThumbnails

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnedor.android.namirialfeagui.R

import java.util.HashMap

class ThumbImageAdapter(val  clickListener: DalnedorPDFThumbView.ThumbImageClickListener) : RecyclerView.Adapter<ThumbImageAdapter.ThumbImageViewHolder>() {

    class ThumbImageViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val imageView : ImageView = rootView.findViewById(R.id.thumb_image)
        val pageNumberText : TextView = rootView.findViewById(R.id.page_num_text_view)
    }

    // Thumbnails keyed by zero-based position
    private val imageMap: HashMap<Int, Bitmap> = HashMap()
    /**
     * One-based current page. The start value 0 matches no item, so no label is blue until a page
     * is set.
     */
    private var mCurrentPage: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbImageViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.thumb_image_list_item, parent, false)
        return ThumbImageViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return imageMap.size
    }

    /**
     * The click handler keeps the position from bind time and reports it as page position+1.
     */
    override fun onBindViewHolder(holder: ThumbImageViewHolder, position: Int) {
        holder.rootView.setOnClickListener {
            clickListener.onThumbClicked(position+1)
        }
        holder.imageView.setImageBitmap(imageMap.get(position))
        holder.pageNumberText.setText("" + (position+1))
        if (mCurrentPage == position+1)
            holder.pageNumberText.setTextColor(Color.BLUE)
        else
            holder.pageNumberText.setTextColor(Color.WHITE)
    }

    /**
     * A new key changes the item count, so the whole list is refreshed. A replaced page updates
     * only its own item; for example, page 4 refreshes position 3.
     */
    public fun setImage(page: Int, bitmap: Bitmap) {
        val previous = imageMap.put(page - 1, bitmap)
        if (previous == null)
            notifyDataSetChanged()
        else
            notifyItemChanged(page -1 )
    }

    /**
     * Every item is rebound, so the previous page's label turns white and the new one turns blue.
     */
    public fun setCurrentPage(currentPage: Int) {
        mCurrentPage = currentPage
        notifyDataSetChanged()
    }
}
