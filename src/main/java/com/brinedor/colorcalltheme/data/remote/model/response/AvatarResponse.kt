/*
 * Moshi reads the code, data and name keys of the avatar JSON into this mutable holder of Avatar
 * items.
 */
package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Avatar
import com.squareup.moshi.Json

data class AvatarResponse(
    @Json(name = "code")
    var code: Int,
    @Json(name = "data")
    var data: List<Avatar>,
    @Json(name = "name")
    var name: String
)
