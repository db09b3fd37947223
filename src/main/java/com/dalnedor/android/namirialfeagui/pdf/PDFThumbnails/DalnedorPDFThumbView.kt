/*
 * Shows PDF page thumbnails in a vertical list and reports taps on them. Callers push each
 * rendered page through newThumb, which turns a raw ARGB pixel buffer into a bitmap and hands it
 * to ThumbImageAdapter keyed by page number. A tap on a list item goes from the adapter to the
 * listener built in initView. That listener highlights the page and scrolls to it, then forwards
 * the one-based page number to the listener set with setClickListener. Page numbers here are
 * one-based, while list positions are zero-based.
 */
package com.dalnedor.android.namirialfeagui.pdf.PDFThumbnails

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnedor.android.namirialfeagui.R

class DalnedorPDFThumbView : FrameLayout {

    private lateinit var mThumbImageList: RecyclerView
    private lateinit var mThumbImageAdapter: ThumbImageAdapter
    private var mClickListener: ThumbImageClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        val root: View = View.inflate(context, R.layout.nam_pdf_thumb_layout, this)
        mThumbImageList = root.findViewById(R.id.thumb_images_list)
        mThumbImageList.layoutManager = LinearLayoutManager(context)
        mThumbImageAdapter = ThumbImageAdapter(object : ThumbImageClickListener {
            override fun onThumbClicked(pageNumber: Int) {
                setCurrentThumbPage(pageNumber)
                mClickListener?.onThumbClicked(pageNumber)
            }

        })
        mThumbImageList.adapter = mThumbImageAdapter

        mThumbImageList.setOnClickListener { view ->
            setCurrentThumbPage(mThumbImageList.getChildLayoutPosition(view) + 1)
        }
    }

    fun setClickListener(listener: ThumbImageClickListener) {
        mClickListener = listener
    }

    /**
     * buf holds width*height colours row by row with a stride of width. A shorter buffer makes
     * setPixels throw, and a non-positive size makes createBitmap throw.
     */
    fun newThumb(page: Int, buf: IntArray, width: Int, height: Int) {

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(buf, 0, width, 0, 0, width, height)

        mThumbImageAdapter.setImage(page, bitmap)
    }

    /**
     * Takes a one-based page: page 3 highlights the item labelled 3 and scrolls to list position
     * 2.
     */
    public fun setCurrentThumbPage(currentPage: Int) {
        mThumbImageAdapter.setCurrentPage(currentPage)
        mThumbImageList.smoothScrollToPosition(currentPage - 1)
    }

    public fun thumbClose() {
    }

    public interface ThumbImageClickListener {
        public fun onThumbClicked(pageNumber: Int)
    }
}
