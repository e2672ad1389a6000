// Part of the stand-in for the maker's in-house image picker (com.brinedor.imagepicker): the
// transparent activity that ImagePicker.Builder.createIntent() starts. It asks the gallery
// (ACTION_GET_CONTENT, else ACTION_PICK) or the camera (ACTION_IMAGE_CAPTURE into a cache file shared
// through ImagePickerFileProvider) for an image, has the served Android Image Cropper crop it, and
// finishes with the image file in the app's files folder.
package com.brinedor.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File

class ImagePickerActivity : ComponentActivity() {

    private var cameraFile: File? = null
    private var outputFile: File? = null

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val uri = it.data?.data
        if (it.resultCode == Activity.RESULT_OK && uri != null) onPicked(uri) else cancel()
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = cameraFile
        if (taken && file != null && file.length() > 0) onPicked(Uri.fromFile(file)) else cancel()
    }

    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        val file = outputFile
        when {
            result.isSuccessful && file != null && file.length() > 0 -> finishWith(file)
            result === CropImage.CancelledResult -> cancel()
            else -> fail(R.string.error_failed_to_crop_image)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Re-created while the gallery, camera or cropper was in front: its result comes back
            // through the launchers.
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE)?.let { File(it) }
            outputFile = savedInstanceState.getString(STATE_OUTPUT_FILE)?.let { File(it) }
            return
        }
        if (intent.getStringExtra(ImagePicker.EXTRA_SOURCE) == ImagePicker.SOURCE_CAMERA) openCamera() else openGallery()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString(STATE_CAMERA_FILE, it.absolutePath) }
        outputFile?.let { outState.putString(STATE_OUTPUT_FILE, it.absolutePath) }
    }

    private fun openGallery() {
        val mimeTypes = intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES)?.takeIf { it.isNotEmpty() }
        val multiple = intent.getBooleanExtra(ImagePicker.EXTRA_MULTIPLE, false)
        val getContent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        mimeTypes?.let { getContent.putExtra(Intent.EXTRA_MIME_TYPES, it) }
        try {
            galleryLauncher.launch(getContent)
        } catch (e: ActivityNotFoundException) {
            try {
                galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            } catch (e: ActivityNotFoundException) {
                fail(R.string.error_failed_pick_gallery_image)
            }
        }
    }

    private fun openCamera() {
        val uri = try {
            val dir = File(cacheDir, "image_picker_camera").apply { mkdirs() }
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg").apply { createNewFile() }
            cameraFile = file
            FileProvider.getUriForFile(this, packageName + getString(R.string.image_picker_provider_authority_suffix), file)
        } catch (e: Exception) {
            fail(R.string.error_failed_to_create_camera_image_file)
            return
        }
        try {
            cameraLauncher.launch(uri)
        } catch (e: ActivityNotFoundException) {
            fail(R.string.error_camera_app_not_found)
        }
    }

    private fun onPicked(uri: Uri) {
        val output = newOutputFile()
        outputFile = output
        if (!intent.getBooleanExtra(ImagePicker.EXTRA_CROP, false)) {
            // No crop asked: the picked image is copied as it is.
            try {
                contentResolver.openInputStream(uri)!!.use { input -> output.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                fail(R.string.error_failed_pick_gallery_image)
                return
            }
            finishWith(output)
            return
        }
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val options = CropImageOptions().apply {
            cropShape = if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP_OVAL, false)) {
                CropImageView.CropShape.OVAL
            } else {
                CropImageView.CropShape.RECTANGLE
            }
            customOutputUri = Uri.fromFile(output)
            outputCompressFormat = Bitmap.CompressFormat.JPEG
            outputCompressQuality = 90
            if (maxWidth > 0 && maxHeight > 0) {
                outputRequestWidth = maxWidth
                outputRequestHeight = maxHeight
                outputRequestSizeOptions = if (intent.getBooleanExtra(ImagePicker.EXTRA_KEEP_RATIO, true)) {
                    CropImageView.RequestSizeOptions.RESIZE_INSIDE
                } else {
                    CropImageView.RequestSizeOptions.RESIZE_EXACT
                }
            }
        }
        try {
            cropLauncher.launch(CropImageContractOptions(uri, options))
        } catch (e: ActivityNotFoundException) {
            fail(R.string.error_failed_to_crop_image)
        }
    }

    private fun newOutputFile(): File {
        val dir = File(filesDir, "image_picker").apply { mkdirs() }
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg")
    }

    private fun finishWith(file: File) {
        cameraFile?.delete()
        setResult(
            Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath)
        )
        finish()
    }

    private fun fail(message: Int) {
        cameraFile?.delete()
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, getString(message)))
        finish()
    }

    private fun cancel() {
        cameraFile?.delete()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private companion object {
        const val STATE_CAMERA_FILE = "state.camera_file"
        const val STATE_OUTPUT_FILE = "state.output_file"
    }
}
