/*
 * Fills named sprites of a Y2APlayer animation with rich text described by a JSON string of text
 * and image items. loadDynamicEffect turns the JSON into a map from sprite name to a list of item
 * attribute maps. It first has loadImageFirst download every uncached image into ImageLoader's
 * cache through Glide. It then builds one spanned string per sprite, lays it out in a StaticLayout
 * and passes that to setTextForSprite. All pending downloads live in one CompositeDisposable, and
 * clearing it before the downloads finish means the layout pass and the caller's callback never
 * run.
 */
package com.yy.mobile.liveapi.dynamictextplayer.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.imageloader.ImageLoader
import com.yy.mobile.liveapi.dynamictextplayer.DynamicEffectJsonConverter
import com.yy.mobile.liveapi.dynamictextplayer.span.DynamicImageSpan
import com.yy.mobile.liveapi.dynamictextplayer.span.DynamicTextSpan
import com.yy.mobile.util.log.MLog
import com.yy.y2aplayerandroid.Y2APlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DynamicEffectY2APlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Y2APlayer(context, attrs, defStyleAttr) {
    val TAG = "DynamicEffectY2APlayer"
    /**
     * Base paint for every StaticLayout built here; per-item colour, size and weight are carried
     * by the spans attached to the text.
     */
    private val mDefaultPaint = TextPaint()
    /**
     * Holds the subscription for the current batch of image downloads. It is cleared by
     * loadImageFirst, destroyDynamicEffect and onDetachedFromWindow.
     */
    private val mImageLoaderCd = CompositeDisposable()
    init {
        mDefaultPaint.set(TextPaint().apply {
            textSize = 20f
            color = Color.BLACK
            isFakeBoldText = false
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.FILL_AND_STROKE
        })
    }

    /**
     * Loads the images referenced by the attributes first, then builds a text layout for each sprite.
     */
    fun loadDynamicEffect(attrJson: String, block: (() -> Unit)?) {

        val attrs = DynamicEffectJsonConverter.convert(attrJson)
        MLog.info(TAG, "loadDynamicEffect attrJson:" + attrJson)

        // With no sprites described, the callback runs at once and no sprite text is changed.
        if (attrs.isEmpty()) {
            block?.invoke()
            return
        }
        // Runs after every download has succeeded or failed. Image items whose bitmap is still not
        // cached at that point are skipped.
        loadImageFirst(attrs) {
            attrs.forEach { entry ->
                val spriteName = entry.key
                val list = entry.value
                val ssb = SpannableStringBuilder()
                // Layout width is the sum of the measured widths of all spans in this sprite, e.g.
                // text measured at 80 plus an image at 40 gives a 120-wide layout.
                var width = 0
                list.forEach {
                    val type = it["type"]
                    if (type == "text") {
                        // The dataKey is the text that is displayed. An empty key adds nothing.
                        val dataKey = it["dataKey"] ?: ""
                        if (dataKey.isNotEmpty()) {
                            val fontColorStr = it["color"] ?: "#000000"
                            val fontName = it["fontName"] ?: ""
                            // A non-numeric size, bold, width or margin value throws here, as does
                            // an unparsable colour, and this ends the whole pass.
                            val fontSize = it["fontSize"]?.toFloat() ?: 20f
                            val isBold = it["bold"]?.toInt() == 1
                            val maxWidth = it["maxWidth"]?.toInt() ?: 0
                            val marginLeft = it["marginLeft"]?.toInt() ?: 0
                            val marginRight = it["marginRight"]?.toInt() ?: 0
                            ssb.append(dataKey)
                            val textSpan =  DynamicTextSpan() .apply {
                                this.fontColor = Color.parseColor(fontColorStr)
                                this.fontName = fontName
                                this.fontSize = fontSize
                                this.isBold = isBold
                                this.maxWidth = maxWidth
                                this.marginLeft = marginLeft
                                this.marginRight = marginRight
                            }
                            width += textSpan.measureLayoutWidth(dataKey)
                            // The span covers exactly the characters just appended, from the old
                            // length to the new length.
                            ssb.setSpan(textSpan, ssb.length - dataKey.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            MLog.info(TAG, "set textSpan: $textSpan")
                        }

                    } else if (type == "image") {
                        val dataKey = it["dataKey"] ?: ""
                        val imgWidth = it["width"]?.toInt() ?: 0
                        // An image is drawn only if it has both a key and a positive width.
                        if (dataKey.isNotEmpty() && imgWidth > 0) {
                            val marginLeft = it["marginLeft"]?.toInt() ?: 0
                            val marginRight = it["marginRight"]?.toInt() ?: 0
                            // Only a bitmap already in the cache is used. A failed download leaves
                            // no cache entry, so that item is dropped.
                            ImageLoader.getBitmapFromCache(dataKey)?.bitmap?.let {
                                // placeholder text that the image span is drawn over
                                val imgHolder = "[IMAGE_HOLDER]"
                                ssb.append(imgHolder)
                                val imgSpan =  DynamicImageSpan(context, it).apply {
                                    this.width = imgWidth
                                    this.marginLeft = marginLeft
                                    this.marginRight = marginRight
                                }
                                width += imgSpan.measureLayoutWidth(it)
                                ssb.setSpan(imgSpan, ssb.length - imgHolder.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                MLog.info(TAG, "set imageSpan: $imgSpan, url:$dataKey")
                            }
                        }

                    }
                }

                // A sprite whose items all produced nothing is left untouched.
                if (ssb.isNotEmpty()) {
                    // Line spacing multiplier 1, extra spacing 0, no font padding, with the text
                    // centred in the summed width.
                    val textLayout =  StaticLayout(ssb, 0, ssb.length, mDefaultPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
                    setTextForSprite(spriteName, textLayout)
                }
            }
            // Invoked once, after every sprite in the map has been processed.
            block?.invoke()
        }
    }


    private fun loadImageFirst(attrs: Map<String, List<Map<String, String>>>, block: (()-> Unit)? = null) {
        // Disposes any earlier batch still in flight, so its callback will no longer fire.
        mImageLoaderCd.clear()
        var isHandled = false
        val observables =  mutableListOf<Observable<Boolean>>()
        attrs.forEach {
            it.value.forEach { item ->
                val type = item["type"]
                val dataKey = item["dataKey"]
                // Only image items with a non-empty key that are missing from the cache are
                // fetched.
                if (type == "image" && dataKey != null && dataKey.isNotEmpty()){
                    if (ImageLoader.getBitmapFromCache(dataKey) == null) {
                        observables.add(loadImageInner(dataKey))
                    }
                }
            }
        }
        if (observables.isNotEmpty()) {
            isHandled = true
            // zip waits until every load has emitted once. Each load reports failure as false
            // rather than as an error, and the combined value is ignored, so a mix of successes
            // and failures still reaches the same callback.
            mImageLoaderCd.add(Observable.zip(observables) {
               return@zip true
            }.observeOn(AndroidSchedulers.mainThread()) .subscribe(
                    {
                        block?.invoke()
                    },
                    {
                        MLog.error(TAG, "ImageLoaderZip error:" + it)
                        // A stream error still lets the layout pass run with whatever images are
                        // cached.
                        block?.invoke()
                    }
            ))
        }
        // With nothing to download, the callback runs synchronously on the calling thread.
        if (!isHandled) {
            block?.invoke()
        }

    }

    /**
     * Wraps a single Glide bitmap request as an Observable that emits one Boolean and completes.
     * Glide.with(this) ties the request to this view.
     */
    private fun loadImageInner(url: String) : Observable<Boolean> {
        return Observable.create { emitter ->
            Glide.with(this).asBitmap().load(url).into( object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A cleared batch neither caches the bitmap nor emits.
                    if (emitter.isDisposed) {
                        return
                    }
                    // The bitmap is stored under the url, which is the same key the layout pass
                    // reads back.
                    ImageLoader.addBitmapToCache(url, BitmapDrawable(BasicConfig.getInstance().appContext.resources, resource))
                    emitter.onNext(true)
                    emitter.onComplete()
                    MLog.info(TAG, "loadImageInner url:$url succ")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (emitter.isDisposed) {
                        return
                    }
                    // Reporting failure as a value keeps zip from erroring, so the batch still
                    // completes.
                    emitter.onNext(false)
                    emitter.onComplete()
                }

            })
        }
    }

    /**
     * Only cancels pending image loads. Text already set on sprites stays in place.
     */
    fun destroyDynamicEffect() {
        MLog.info(TAG, "destroyDynamicEffect")

        mImageLoaderCd.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels loads so no layout pass or callback runs after the view has left the window.
        destroyDynamicEffect()
    }
}
