/*
 * Converts lists of ThemeApplied to and from ThemeAppliedEntity one element at a time, copying all
 * seventeen fields across as they are. The output keeps the input's order and size, and an empty
 * list maps to an empty list.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity

internal object ThemeAppliedListEntityMapper : EntityMapper<List<ThemeApplied>, List<ThemeAppliedEntity>> {
    override fun asEntity(domain: List<ThemeApplied>) = domain.map {
        // Arguments are positional, so they must follow the order of ThemeAppliedEntity's
        // constructor, which takes callIcon right after contactFont.
        ThemeAppliedEntity(
            it.id,
            it.isCustom,
            it.avatarPath,
            it.avatarURL,
            it.contactName,
            it.contactFont,
            it.callIcon,
            it.note,
            it.noteFont,
            it.backgroundPath,
            it.backgroundURL,
            it.backgroundPreviewPath,
            it.stepList,
            it.drawViewBitmapPath,
            it.chosenContacts,
            it.ringtone,
            it.timestamp
        )
    }

    override fun asDomain(entity: List<ThemeAppliedEntity>) = entity.map {
        // ThemeApplied takes callIcon after backgroundPreviewPath instead, so the two argument
        // lists are not in the same order.
        ThemeApplied(
            it.id,
            it.isCustom,
            it.avatarPath,
            it.avatarURL,
            it.contactName,
            it.contactFont,
            it.note,
            it.noteFont,
            it.backgroundPath,
            it.backgroundURL,
            it.backgroundPreviewPath,
            it.callIcon,
            it.stepList,
            it.drawViewBitmapPath,
            it.chosenContacts,
            it.ringtone,
            it.timestamp
        )
    }
}
