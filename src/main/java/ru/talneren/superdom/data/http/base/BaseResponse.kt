package ru.talneren.superdom.data.http.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every server answer; the answer itself is in data.
 */
class BaseResponse<T>(
    @SerializedName("data")
    val data: T
)
