// Stand-in for ErrorResponse of the "pokedex" Sandwich sample app, whose model ErrorResponseMapper
// imports; no registry serves it. Only what the mapper builds: the status code and its message.
package com.skydoves.pokedex.core.network.model

data class ErrorResponse(
    val statusCode: Int,
    val message: String?
)
