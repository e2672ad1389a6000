/*
 * Shows languages in a RecyclerView, each row with a flag, a title and a check icon. A row is
 * drawn as chosen only when its localeCode equals LanguageGenerator.localeCode and
 * selectedLanguage(true) was called; in every other case all rows look unselected. updateDataList
 * replaces the whole list and redraws every row. Row clicks go through a debounced listener that
 * reports the language and its position.
 */
package com.brinedor.colorcalltheme.features.splash.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Language
import com.brinedor.colorcalltheme.databinding.ItemLanguageBinding
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Click handling reads items from this same list by position, so it has to stay in step with
     * the rows that are shown.
     */
    val languageList = arrayListOf<Language>()

    private var onLanguageItemClickListener: OnItemLanguageClickListener? = null
    private var hasLanguageSelected = false

    /**
     * Only stores the flag. Rows that are already bound keep their look until they are bound
     * again.
     */
    fun selectedLanguage(hasSelected: Boolean){
        hasLanguageSelected = hasSelected
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(languages: List<Language>){
        languageList.clear()
        languageList.addAll(languages)
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language){
            binding.imgFlagNation.load(language.flag)

            binding.txtLanguage.text = language.title
            // Example: if a row's localeCode equals LanguageGenerator.localeCode but
            // hasLanguageSelected is false, that row still gets the regular font, the gray_7 card
            // and the unchecked icon.
            if (language.localeCode == LanguageGenerator.localeCode && hasLanguageSelected){

                binding.txtLanguage.typeface = ResourcesCompat.getFont(binding.root.context, R.font.montserrat_medium)
                binding.cardLanguage.setCardBackgroundColor(binding.root.context.getColor(R.color.gray_6))
                binding.cardLanguage.setStrokeColor(binding.root.context.getColor(R.color.purple_1))
                binding.rbChosen.load(R.drawable.ic_cb_checked)

            }
            else {

                binding.txtLanguage.typeface = ResourcesCompat.getFont(binding.root.context, R.font.montserrat)
                binding.cardLanguage.setCardBackgroundColor(binding.root.context.getColor(R.color.gray_7))
                binding.cardLanguage.setStrokeColor(binding.root.context.getColor(R.color.gray_7))
                binding.rbChosen.load(R.drawable.ic_cb_unchecked)

            }

        }
        /**
         * The listener is attached once per holder and is not set again on each bind, so it has to
         * look up the item when the click happens.
         */
        init {
            binding.cardLanguage.setOnClickWithDebounce{
                // Uses the holder's position at click time, so the reported language matches what
                // the row currently shows.
                onLanguageItemClickListener?.onItemLanguageClick(languageList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val language = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(language)
    }

    override fun getItemCount() = languageList.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languageList[position])
    }

    fun setOnLanguageItemClickListener(listener: OnItemLanguageClickListener) {
        onLanguageItemClickListener = listener
    }
}
