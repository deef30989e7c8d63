package com.draneTix.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

class Util {
    companion object {
        /** Binding adapter of the list rows: shows the image at url, or placeholder while none is loaded. */
        @JvmStatic
        fun loadImage(view: ImageView?, url: String?, placeholder: Int) {
            if (view == null) return
            Glide.with(view.context).load(url).placeholder(placeholder).into(view)
        }
    }
}
