// Stand-in for the maker's in-house image picker (com.brinedor.imagepicker, not served by any
// registry): builds the Intent that starts ImagePickerActivity, which picks an image from the gallery
// or the camera through the platform's intents, crops it (served Android Image Cropper) and returns
// it as RESULT_OK with data = the file's Uri and the extra "extra.file_path", or RESULT_ERROR (64)
// with an error message.
package com.brinedor.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_FILE_PATH = "extra.file_path"
        const val EXTRA_ERROR = "extra.error"

        internal const val EXTRA_SOURCE = "extra.image_provider"
        internal const val EXTRA_CROP = "extra.crop"
        internal const val EXTRA_CROP_OVAL = "extra.crop_oval"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_KEEP_RATIO = "extra.keep_ratio"
        internal const val EXTRA_MULTIPLE = "extra.multiple"
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"
        internal const val SOURCE_GALLERY = "gallery"
        internal const val SOURCE_CAMERA = "camera"

        fun with(activity: Activity): Builder = Builder(activity)

        /** The error message of a RESULT_ERROR result. */
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder internal constructor(private val activity: Activity) {
        private var source = SOURCE_GALLERY
        private var crop = false
        private var cropOval = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = true
        private var multiple = false
        private var mimeTypes = emptyArray<String>()

        fun crop(): Builder = apply { crop = true }

        fun cropOval(): Builder = apply { cropOval = true }

        /** Caps the result at [width] x [height] px, keeping the crop's aspect ratio when [keepRatio]. */
        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean): Builder = apply {
            maxWidth = width
            maxHeight = height
            this.keepRatio = keepRatio
        }

        fun galleryOnly(): Builder = apply { source = SOURCE_GALLERY }

        fun cameraOnly(): Builder = apply { source = SOURCE_CAMERA }

        fun setMultipleAllowed(isMultiple: Boolean): Builder = apply { multiple = isMultiple }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        fun createIntent(): Intent = Intent(activity, ImagePickerActivity::class.java)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_CROP, crop)
            .putExtra(EXTRA_CROP_OVAL, cropOval)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            .putExtra(EXTRA_KEEP_RATIO, keepRatio)
            .putExtra(EXTRA_MULTIPLE, multiple)
            .putExtra(EXTRA_MIME_TYPES, mimeTypes)
    }
}
