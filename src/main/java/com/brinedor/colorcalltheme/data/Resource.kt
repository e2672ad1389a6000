/*
 * Models a result as Success with data, Loading with optional data, or DataError carrying only an
 * integer code.
 */
package com.brinedor.colorcalltheme.data

sealed class Resource<T>(
    val data: T? = null,
    val errorCode: Int? = null
) {
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError<*> -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
        }
    }

    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    /**
     * Data stays null here; only errorCode is set.
     */
    class DataError<T>(errorCode: Int, ) : Resource<T>(errorCode = errorCode)
}
