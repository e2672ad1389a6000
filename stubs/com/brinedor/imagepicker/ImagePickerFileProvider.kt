// Part of the stand-in for the maker's in-house image picker (com.brinedor.imagepicker): the
// FileProvider through which the camera app writes the photo into the app's cache. A class of its
// own so that it does not clash with another FileProvider in the app's manifest.
package com.brinedor.imagepicker

import androidx.core.content.FileProvider

class ImagePickerFileProvider : FileProvider()
