/*
 * Shows the language choices as a list of cards and marks the card whose locale code equals
 * selectedLanguageLocal with a medium font, a gray_6 background, a purple stroke and a checked
 * icon. updateDataList replaces the whole list. A tap on a card reports that row's Language and
 * position to onLanguageItemClickListener. The listener is expected to write the tapped code back
 * into selectedLanguageLocal, whose setter redraws every row, so the marked card follows the tap.
 */
package com.brinedor.colorcalltheme.features.settings.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Language
import com.brinedor.colorcalltheme.databinding.ItemLanguageBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.language.OnItemLanguageClickListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class LanguageInAppAdapter :
    RecyclerView.Adapter<LanguageInAppAdapter.LanguageViewHolder>() {

    /**
     * Holds its own copy of the items: updateDataList copies what it is given, so later changes to
     * the caller's list show only after the next call.
     */
    private val languageList = mutableListOf<Language>()
    var onLanguageItemClickListener: OnItemLanguageClickListener? = null

    /**
     * Starts from LanguageGenerator.localeCode as it is when the adapter is built. bind compares
     * codes by exact string match, so a code that matches no item leaves every row unmarked.
     */
    var selectedLanguageLocal: String = LanguageGenerator.localeCode
        set(locale) {
            field = locale
            // A full refresh is needed because the row that was marked before is not tracked, and
            // both that row and the new one must rebind.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(languages: List<Language>) {
        languageList.clear()
        this.languageList.addAll(languages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languageList[position])
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is set once per holder. It reads the holder's position when the
            // tap happens, so a recycled holder reports the row it shows now. With no listener
            // set, the tap is dropped.
            binding.cardLanguage.setOnClickWithDebounce {
                onLanguageItemClickListener?.onItemLanguageClick(
                    languageList[position], position
                )
            }
        }

        fun bind(language: Language) {
            binding.imgFlagNation.load(language.flag)
            binding.txtLanguage.text = language.title
            // Both branches set all four visuals because recycled views keep the styling of
            // whatever row they showed last.
            if (language.localeCode == selectedLanguageLocal) {
                binding.txtLanguage.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.montserrat_medium)
                binding.cardLanguage.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_6
                    )
                )
                binding.cardLanguage.strokeColor = ContextCompat.getColor(
                    binding.root.context, R.color.purple_1
                )
                binding.rbChosen.load(R.drawable.ic_cb_checked)
            } else {
                binding.txtLanguage.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.montserrat)
                binding.cardLanguage.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_7
                    )
                )
                binding.cardLanguage.strokeColor = ContextCompat.getColor(
                    binding.root.context, R.color.gray_7
                )
                binding.rbChosen.load(R.drawable.ic_cb_unchecked)
            }
        }
    }
}
