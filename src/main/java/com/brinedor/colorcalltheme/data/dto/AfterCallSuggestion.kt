/*
 * Holds a title, a description and a list of thumbnail image URLs, all with built-in defaults, so
 * a no-argument instance comes fully populated.
 */
package com.brinedor.colorcalltheme.data.dto

/**
 * Unlike the other DTOs here, it has no Moshi adapter annotation and is not Parcelable.
 */
data class AfterCallSuggestion(
    val title: String = "Halloween Party",
    val description: String = "AI has generated amazing themes just for you ! Come and see now !",
    val thumbnailList: List<String> = listOf(
        "http://data.example/mai/Frame 26080096.png",
        "http://data.example/mai/Frame 26080099.png",
        "http://data.example/mai/Frame 26080095.png",
        "http://data.example/mai/Frame 26080102.png",
        "http://data.example/mai/Frame 26080098.png",
        "http://data.example/mai/Frame 26080103.png",
        "http://data.example/mai/Frame 26080101.png",
        "http://data.example/mai/Frame 26080097.png",
        "http://data.example/mai/Frame 26080100.png",
    )
)
