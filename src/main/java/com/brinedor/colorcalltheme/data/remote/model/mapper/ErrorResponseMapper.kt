/*
 * Sandwich error-model mapper that turns an ApiResponse.Failure.Error of any payload type into an
 * ErrorResponse holding the numeric HTTP status and the text from message().
 */
package com.brinedor.colorcalltheme.data.remote.model.mapper

import com.skydoves.pokedex.core.network.model.ErrorResponse
import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

object ErrorResponseMapper : ApiErrorModelMapper<ErrorResponse> {

    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): ErrorResponse {
        return ErrorResponse(
            statusCode = apiErrorResponse.statusCode.code,
            message = apiErrorResponse.message()
        )
    }
}
