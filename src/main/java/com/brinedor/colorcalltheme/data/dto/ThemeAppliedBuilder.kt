/*
 * ThemeAppliedBuilder gathers ThemeApplied fields in private mutable state through setters that
 * each return the same builder, so calls can be chained in any order, and build() copies the
 * current values into a new ThemeApplied. Every default matches ThemeApplied's default, except
 * that the timestamp is taken when the builder is created. Setting a field again overwrites it, so
 * the last call wins. A builder can be built more than once, and each result gets the same list
 * and object references the builder holds.
 */
package com.brinedor.colorcalltheme.data.dto

class ThemeAppliedBuilder {
    private var id: Long = 0L
    private var isCustom: Boolean = false
    private var avatarPath: String = ""
    private var avatarURL: String = ""
    private var contactName: String = ""
    private var contactFont: String = ""
    private var callIcon: CallIcon = CallIcon()
    private var note: String = ""
    private var noteFont: String = ""
    private var backgroundPath: String = ""
    private var backgroundURL: String = ""
    private var backgroundPreviewPath: String = ""
    private var stepList: List<StepEditor> = emptyList()
    private var drawViewBitmapPath: String = ""
    private var chosenContacts: List<String> = emptyList()
    private var ringtone: Ringtone = Ringtone()
    /**
     * Fixed at builder creation, not at build(): a builder made at time 1000 and built at 5000
     * yields timestamp 1000 unless setTimestamp is called.
     */
    private var timestamp: Long = System.currentTimeMillis()

    fun setId(id: Long): ThemeAppliedBuilder {
        this.id = id
        return this
    }

    fun setIsCustom(isCustom: Boolean): ThemeAppliedBuilder {
        this.isCustom = isCustom
        return this
    }

    fun setAvatarURL(avatarURL: String): ThemeAppliedBuilder {
        this.avatarURL = avatarURL
        return this
    }

    /**
     * Getters are provided only for the avatar URL and path, the call icon and the chosen
     * contacts; the other fields can be written but not read back.
     */
    fun getAvatarURL() = this.avatarURL

    fun setAvatarPath(avatarPath: String): ThemeAppliedBuilder {
        this.avatarPath = avatarPath
        return this
    }

    fun getAvatarPath() = this.avatarPath

    fun setCallIcon(callIcon: CallIcon): ThemeAppliedBuilder {
        this.callIcon = callIcon
        return this
    }

    fun getCallIcon() = this.callIcon

    fun setContactName(contactName: String): ThemeAppliedBuilder {
        this.contactName = contactName
        return this
    }

    fun setContactFont(contactFont: String): ThemeAppliedBuilder {
        this.contactFont = contactFont
        return this
    }

    fun setNote(note: String): ThemeAppliedBuilder {
        this.note = note
        return this
    }

    fun setNoteFont(noteFont: String): ThemeAppliedBuilder {
        this.noteFont = noteFont
        return this
    }

    /**
     * The caller's list is kept as a reference, not copied, so changes made afterward to a mutable
     * list passed here also appear in themes built later.
     */
    fun setChosenContacts(listContacts: List<String>): ThemeAppliedBuilder {
        this.chosenContacts = listContacts
        return this
    }

    fun getChosenContacts() = this.chosenContacts

    fun setBackgroundPath(backgroundPath: String): ThemeAppliedBuilder {
        this.backgroundPath = backgroundPath
        return this
    }

    fun setBackgroundURL(backgroundURL: String): ThemeAppliedBuilder {
        this.backgroundURL = backgroundURL
        return this
    }

    fun setBackgroundPreviewPath(backgroundPreviewPath: String): ThemeAppliedBuilder {
        this.backgroundPreviewPath = backgroundPreviewPath
        return this
    }

    fun setStepList(stepList: List<StepEditor>): ThemeAppliedBuilder {
        this.stepList = stepList
        return this
    }

    fun setDrawViewBitmapPath(drawViewBitmapPath: String): ThemeAppliedBuilder {
        this.drawViewBitmapPath = drawViewBitmapPath
        return this
    }

    fun setRingtone(ringtone: Ringtone): ThemeAppliedBuilder {
        this.ringtone = ringtone
        return this
    }

    fun setTimestamp(timestamp: Long): ThemeAppliedBuilder {
        this.timestamp = timestamp
        return this
    }

    /**
     * Named arguments tie each builder field to its ThemeApplied parameter, so this keeps working
     * if the constructor's parameter order changes.
     */
    fun build(): ThemeApplied {
        return ThemeApplied(
            id = id,
            isCustom = isCustom,
            avatarPath = avatarPath,
            avatarURL = avatarURL,
            contactName = contactName,
            contactFont = contactFont,
            note = note,
            noteFont = noteFont,
            backgroundPath = backgroundPath,
            backgroundURL = backgroundURL,
            backgroundPreviewPath = backgroundPreviewPath,
            callIcon = callIcon,
            stepList = stepList,
            drawViewBitmapPath = drawViewBitmapPath,
            chosenContacts = chosenContacts,
            ringtone = ringtone,
            timestamp = timestamp
        )
    }

    /**
     * Lists all seventeen fields in ThemeApplied's parameter order, using the nested objects' and
     * lists' own toString output.
     */
    override fun toString(): String {
        return "id = $id, isCustom = $isCustom, avatarPath = $avatarPath, " +
                "avatarURL = $avatarURL, contactName = $contactName, contactFont = $contactFont, " +
                "note = $note, noteFont = $noteFont, backgroundPath = $backgroundPath, " +
                "backgroundURL = $backgroundURL, backgroundPreviewPath = $backgroundPreviewPath, callIcon = $callIcon, " +
                "stepList = $stepList" +
                "drawViewBitmapPath = $drawViewBitmapPath, chosenContacts = $chosenContacts, ringtone = $ringtone, " +
                "timestamp = $timestamp"
    }
}
